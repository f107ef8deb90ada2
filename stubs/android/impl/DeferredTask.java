// Stand-in for AndroidX emoji2's background metadata load task (kind 6). Compile-level: only
// app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it. No
// emoji metadata is loaded here; the task only shuts down the executor it ran on, as the load does
// when it ends.
package impl;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Object executor;
    public final int kind;

    public DeferredTask(Object owner, Object callback, Object executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((ThreadPoolExecutor) executor).shutdown();
        }
    }
}
