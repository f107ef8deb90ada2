// Stand-in for CameraX's OpenGlRenderer: the state checks and output map DispatchTask cases 19-20
// use. Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the
// app never reaches it.
package processing;

import java.util.HashMap;

public final class GlRenderer {
    /** Placeholder stored for an output surface that has no EGL surface yet. */
    public static final Object NO_OUTPUT_SURFACE = new Object();

    public final HashMap outputSurfaceMap = new HashMap();
    public int externalTextureId;
    public boolean initialized;
    public Thread glThread;

    public void checkInitialized(boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "Renderer is not initialized" : "Renderer is already initialized");
        }
    }

    public void checkGlThread() {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the GL thread");
        }
    }
}
