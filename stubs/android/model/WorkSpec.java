// Stand-in for AndroidX WorkManager's WorkSpec: its state. Compile-level: only app/core,
// app/settings and SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package model;

import work.WorkState;

public final class WorkSpec {
    public WorkState state;
}
