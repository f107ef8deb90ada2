// Stand-in for two AndroidX pieces app.core names under one class: AppCompat's stored-locales
// reader (readStoredLocales) and core's ResourcesCompat.FontCallback (applyTypeface).
// Compile-level: only app.core.LocaleMetadataSyncTask and DispatchTask name it, and the app never
// reaches it. No locales are stored by this app, so the stored list is empty.
package common;

import android.content.Context;
import android.graphics.Typeface;

public abstract class ResourceHelper {
    public static String readStoredLocales(Context context) {
        return "";
    }

    public abstract void applyTypeface(Typeface typeface);
}
