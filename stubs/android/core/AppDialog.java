// Stand-in for AppCompat's AlertDialog as the dialog builders create it (also named core.PermissionDialog,
// a Kotlin type alias of this class): a framework AlertDialog.
package core;

import android.content.Context;

import app.core.BaseDialog;

public final class AppDialog extends BaseDialog {
    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
