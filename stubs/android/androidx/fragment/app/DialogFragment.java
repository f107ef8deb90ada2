// Stand-in for AndroidX DialogFragment: O(manager, tag) adds the fragment and shows the dialog that
// onCreateDialog builds; the fragment is removed again when that dialog is dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(G());
    }

    /** show(manager, tag). */
    public void O(FragmentManager manager, String tag) {
        this.manager = manager;
        this.l0 = tag;
        manager.fragments.add(this);
        Dialog dialog = onCreateDialog(null);
        dialog.setOnDismissListener(d -> manager.fragments.remove(this));
        dialog.show();
    }
}
