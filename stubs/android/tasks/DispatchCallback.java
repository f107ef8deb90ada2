// Stand-in for CameraX's merged result lambdas: kind 1 releases a Surface and then its
// SurfaceTexture (as DispatchTask case 8); kind 2 drops a closed output from its FrameProcessor.
// Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app
// never reaches it.
package tasks;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import functional.ValueConsumer;
import processing.FrameProcessor;

public final class DispatchCallback implements ValueConsumer {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                ((Surface) first).release();
                ((SurfaceTexture) second).release();
                return;
            default:
                ((FrameProcessor) first).outputSurfaces.remove(second);
                return;
        }
    }
}
