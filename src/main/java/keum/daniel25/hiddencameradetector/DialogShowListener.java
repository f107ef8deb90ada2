/*
 * Restyles the stored AppDialog once it is shown: the buttons with ids -1, -2 and -3 each get
 * their own fixed text color and a text size of 15.
 */
package keum.daniel25.hiddencameradetector;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import core.AppDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AppDialog dialog;

    public DialogShowListener(AppDialog appDialog) {
        this.dialog = appDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AppDialog dialog = this.dialog;
        // A null dialog fails here with an exception before any button is touched.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.getButton(-1).setTextColor(-16776961);
        dialog.getButton(-1).setTextSize(15.0f);
        dialog.getButton(-2).setTextColor(-12303292);
        dialog.getButton(-2).setTextSize(15.0f);
        dialog.getButton(-3).setTextColor(-7829368);
        dialog.getButton(-3).setTextSize(15.0f);
    }
}
