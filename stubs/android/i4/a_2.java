// Stand-in for AndroidX ViewBinding's ViewBindings under an obfuscated name: h is findChildViewById, the
// one function viewutil.ViewFinder.findChildViewById.
package i4;

import android.view.View;

import viewutil.ViewFinder;

public final class a_2 {
    private a_2() {
    }

    public static View h(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
