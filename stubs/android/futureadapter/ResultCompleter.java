// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer with its set: keeps
// the first value set. Compile-level: only app.core.DispatchTask/SwitchingDelegate/ContextDelegate
// name it, and the app never reaches it.
package futureadapter;

import completion.Completer;

public class ResultCompleter extends Completer {
    public Object value;
    public boolean done;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }
}
