// Stand-in for CameraX's ListFuture: its completer. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package futures;

import completion.Completer;

public class CombinedFuture {
    public Completer completer;
}
