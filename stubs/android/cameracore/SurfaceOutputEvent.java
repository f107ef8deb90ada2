// Stand-in for CameraX's SurfaceOutput.Event: the output asked to close. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package cameracore;

import processing.ProcessorOutputImpl;

public final class SurfaceOutputEvent {
    public final ProcessorOutput output;

    public SurfaceOutputEvent(ProcessorOutputImpl output) {
        this.output = output;
    }
}
