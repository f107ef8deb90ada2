// Stand-in for Play services' app set id source: fetchInfo hands back its task. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it.
package appset;

import tasks.TaskState;

public interface AppSetSource {
    TaskState fetchInfo();
}
