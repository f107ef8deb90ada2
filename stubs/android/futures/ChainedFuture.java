// Stand-in for CameraX's FutureChain: its completer. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package futures;

import completion.Completer;

public class ChainedFuture {
    public Completer completer;
}
