// Stand-in for the session state app.settings.StatusCode reads. Compile-level: only app/core and
// app/settings name it, and the app never reaches it.
package session;

public final class SessionInfo {
    public boolean ready;
    public boolean waiting;
    public boolean inactive;
    public int count;
    public int index;
}
