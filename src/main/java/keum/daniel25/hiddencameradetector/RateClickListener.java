/*
 * Handles a dialog button, with the action and the payload type chosen by mode. Mode 0 stores true
 * under a preference key given by the caller, then closes the dialog. Any other mode sets
 * dont_show_again, resets AppUtils.launchCount and opens the app's store page.
 */
package keum.daniel25.hiddencameradetector;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class RateClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SharedPreferences.Editor editor;
    /**
     * Holds a String preference key in mode 0 and a Context in every other mode; the wrong type
     * throws ClassCastException.
     */
    public final Object payload;

    public RateClickListener(SharedPreferences.Editor editor, Object payload, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                SharedPreferences.Editor editor = this.editor;
                String dontShow = (String) this.payload;
                Intrinsics.checkNotNullParameter(dontShow, "$dontShow");
                // A null editor skips the write, but the dialog is still dismissed.
                if (this.editor != null) {
                    editor.putBoolean(dontShow, true);
                    editor.apply();
                }
                dialog.dismiss();
                break;
            }
            default: {
                SharedPreferences.Editor editor2 = this.editor;
                Context mContext = (Context) this.payload;
                Intrinsics.checkNotNullParameter(mContext, "$mContext");
                if (this.editor != null) {
                    editor2.putBoolean("dont_show_again", true);
                    // The flag is written synchronously with commit(), and launchCount is reset,
                    // before leaving for the store.
                    AppUtils.launchCount = -9000L;
                    editor2.commit();
                }
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.hiddencameradetector"));
                // The VIEW intent is limited to that one package. If nothing there can handle it,
                // startActivity throws ActivityNotFoundException and the dialog stays open.
                intent3.setPackage("com.android.vending");
                mContext.startActivity(intent3);
                dialog.dismiss();
                break;
            }
        }
    }
}
