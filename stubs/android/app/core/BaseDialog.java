// Stand-in for AppCompat's AlertDialog: a framework android.app.AlertDialog. The builders return its
// subclass core.AppDialog.
package app.core;

import android.app.AlertDialog;
import android.content.Context;

public class BaseDialog extends AlertDialog {
    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
