// Stand-in for CameraX's Futures.propagate: hands a future's value to a completer. Compile-level:
// only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches
// it.
package futures;

import futureadapter.ResultCompleter;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureChains {
    public static void propagate(boolean cancelWithCompleter, Future future, ResultCompleter completer, Executor executor) {
        if (future == null) {
            return;
        }
        executor.execute(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException | InterruptedException e) {
                // The stand-in completer has no failure path; the value stays unset.
            }
        });
    }
}
