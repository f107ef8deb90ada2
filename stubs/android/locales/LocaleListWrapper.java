// Stand-in for AndroidX core's LocaleListCompat: wraps a PlatformLocaleList (impl). Compile-level:
// only app.core.LocaleMetadataSyncTask name it, and the app never reaches it.
package locales;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public static final LocaleListWrapper EMPTY = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));

    public final Object impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}
