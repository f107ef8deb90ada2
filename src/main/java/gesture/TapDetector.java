package gesture;

/**
 * Tap state that GestureTouchListener (kinds 2 and above) updates on each ACTION_UP: the time of the
 * last tap and whether the current tap came within 300 ms of it. handleTap is what a tap does.
 */
public abstract class TapDetector {
    public long lastTapTime;
    public boolean quickTap;

    public abstract void handleTap();
}
