// Stand-in for AppCompat's AlertDialog.Builder: the one builder dialog.AlertDialogBuilder (l is
// setPositiveButton, j setNeutralButton, g create, Q the params).
package androidx.appcompat.app;

import android.content.Context;

import dialog.AlertDialogBuilder;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static final class Builder extends AlertDialogBuilder {
        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int theme) {
            super(context, theme);
        }
    }
}
