// Stand-in for AndroidX WorkManager's WorkDatabase: the transaction and the two DAOs
// SpeedTestRunnable case 3 uses. Compile-level: only app/core, app/settings and SpeedTestRunnable
// cases 0-9 name it, and the app never reaches it.
package model;

public interface WorkDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    WorkSpecDao workSpecDao();

    WorkProgressDao workProgressDao();
}
