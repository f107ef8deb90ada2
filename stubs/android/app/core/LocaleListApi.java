// Stand-in for AndroidX AppCompat's API 24 LocaleList helper: hands on to android.os.LocaleList.
// Compile-level: only app/core, app/settings and SpeedTestRunnable cases 0-9 name it, and the app
// never reaches it.
package app.core;

import android.os.LocaleList;

public final class LocaleListApi {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
