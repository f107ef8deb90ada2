// Stand-in for AndroidX FragmentManager: holds the activity that shows its fragments and the fragments
// added to it.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public final class FragmentManager {
    public final Activity activity;
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }
}
