// Stand-in for CameraX's DefaultSurfaceProcessor input-surface result lambda: releases the texture
// and surface and counts the input down. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import functional.ValueConsumer;

public final class SurfaceReleaseCallback implements ValueConsumer {
    public final FrameProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseCallback(FrameProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object value) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputSurfaceCount--;
    }
}
