// Stand-in for AndroidX AppCompat's API 33 LocaleManager helper: hands on to
// android.app.LocaleManager. Compile-level: only app/core, app/settings and SpeedTestRunnable cases
// 0-9 name it, and the app never reaches it.
package app.core;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerApi {
    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
