// Stand-in for AndroidX ViewBinding's ViewBindings: findChildViewById, the one function
// viewutil.ViewFinder.findChildViewById.
package androidx.viewbinding;

import android.view.View;

import viewutil.ViewFinder;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
