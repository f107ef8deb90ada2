// Stand-in for CameraX's SurfaceRequest: its resolution and provideSurface. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it. No
// camera consumes the surface, so the result callback is not called.
package cameracore;

import android.util.Size;
import android.view.Surface;
import functional.ValueConsumer;
import java.util.concurrent.Executor;

public final class SurfaceRequestInfo {
    public Size resolution;

    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
    }
}
