// Stand-in for Google Mobile Ads' overlay event sink. An ad service is not rebuilt. Compile-level:
// only app/core and app/settings name it, and the app never reaches it. Events go nowhere but the
// log.
package impl;

import android.util.Log;
import java.util.Map;

public final class OverlayEventSink {
    public String sessionToken;
    public Object pendingRequest;
    public boolean active;

    public void sendEvent(String event) {
        Log.d("Ads", event);
    }

    public void sendEventWithParams(String event, Map params) {
        Log.d("Ads", event + " " + params);
    }
}
