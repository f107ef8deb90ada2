// Stand-in for AndroidX core's LocaleListPlatformWrapper: holds an android.os.LocaleList.
// Compile-level: only app.core.LocaleMetadataSyncTask name it, and the app never reaches it.
package locales;

import android.os.LocaleList;

public final class PlatformLocaleList {
    public final LocaleList locales;

    public PlatformLocaleList(LocaleList locales) {
        this.locales = locales;
    }
}
