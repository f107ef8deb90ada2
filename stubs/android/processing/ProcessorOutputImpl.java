// Stand-in for CameraX's SurfaceOutputImpl: close-request handling for DispatchTask cases 19 and
// 22. Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the
// app never reaches it.
package processing;

import android.view.Surface;
import app.core.DispatchTask;
import cameracore.ProcessorOutput;
import functional.ValueConsumer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ProcessorOutputImpl implements ProcessorOutput {
    public final Object lock = new Object();
    public Executor callbackExecutor;
    public ValueConsumer closeCallback;
    public boolean closeRequested;
    public Surface surface;

    /** Tells the close callback on its executor; without one yet, the request is kept for later. */
    public void onCloseRequested() {
        Executor executor;
        ValueConsumer callback;
        synchronized (lock) {
            closeRequested = true;
            executor = callbackExecutor;
            callback = closeCallback;
        }
        if (executor != null && callback != null) {
            executor.execute(new DispatchTask(this, 22, new AtomicReference(callback)));
        }
    }
}
