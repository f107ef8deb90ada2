// Stand-in for AndroidX WorkManager's SettableFuture: a CompletableFuture that set/setException
// complete. Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and
// the app never reaches it.
package futures;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
