// Stand-in for two library helpers app.core.SwitchingDelegate names under one class: CameraX's
// mainThreadExecutor and a Google Mobile Ads event report. Compile-level: only
// app.core.DispatchTask/SwitchingDelegate/ContextDelegate name it, and the app never reaches it. Ad
// events are not sent anywhere: an ad service is not rebuilt.
package support;

import android.util.Pair;
import util.UiExecutor;

public final class Helpers {
    private static final UiExecutor MAIN = new UiExecutor();

    public static UiExecutor mainExecutor() {
        return MAIN;
    }

    public static void reportEvent(Object reporter, Object requestInfo, String event, Pair... params) {
    }
}
