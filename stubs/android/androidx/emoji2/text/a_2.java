// Stand-in for AndroidX emoji2's named thread factory: threads carry the given name. Compile-level:
// only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches
// it.
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
