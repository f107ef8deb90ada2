// Stand-in for AndroidX AppCompat's AppCompatDelegate statics: live delegates, requested app
// locales and the locales-synced flag. Compile-level: only app/core, app/settings and
// SpeedTestRunnable cases 0-9 name it, and the app never reaches it.
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import locales.LocaleListWrapper;

public class ButtonClickListener {
    public static final List<WeakReference<ButtonClickListener>> activeListeners = new ArrayList<>();
    public static LocaleListWrapper requestedLocales;
    public static boolean localesSynced;
}
