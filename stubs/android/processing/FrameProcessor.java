// Stand-in for CameraX's DefaultSurfaceProcessor: the fields DispatchTask cases 19-21 use.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it. No renderer draws here, so a new frame is not drawn anywhere.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import common.ThreadExecutor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public ThreadExecutor glExecutor;
    public GlRenderer renderer;
    public Handler glHandler;
    public final Map outputSurfaces = new LinkedHashMap();
    public final List pendingCaptures = new ArrayList();
    public int inputSurfaceCount;

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
