// Stand-in for Google Mobile Ads' flag store: a flag reads as its default value (no remote flags).
// An ad service is not rebuilt. Compile-level: only app/core and app/settings name it, and the app
// never reaches it.
package flags;

import com.google.android.gms.internal.ads.mf;

public final class FlagStore {
    public Object read(Object flag) {
        return ((mf) flag).l();
    }
}
