// Stand-in for AndroidX Fragment: the tag (l0) it was added under and the activity that hosts it.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment {
    /** The tag given when the fragment was added. */
    public String l0;
    FragmentManager manager;

    /** requireActivity. */
    public final Activity F() {
        return manager.activity;
    }

    /** requireContext. */
    public final Context G() {
        return F();
    }
}
