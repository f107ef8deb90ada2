/*
 * Saves the "don't show again" choice for a disclaimer dialog and closes it. Both kinds do the
 * same thing; the SharedPreferences instance passed in decides which disclaimer stays hidden
 * later.
 */
package keum.daniel25.hiddencameradetector;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;

public final class DisclaimerClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SharedPreferences preferences;

    public DisclaimerClickListener(SharedPreferences sharedPreferences, int kind) {
        this.kind = kind;
        this.preferences = sharedPreferences;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        SharedPreferences sharedPreferences = this.preferences;
        switch (kind) {
            case 0:
                int mainFlag = MainActivity.defaultFlag;
                // apply() writes asynchronously, so the flag is visible in memory at once but may
                // reach disk after the dialog is gone.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                if (editor != null) {
                    editor.putBoolean("dont_show_again", true);
                    editor.apply();
                    dialog.dismiss();
                    return;
                }
                // When edit() yields null nothing is stored and the dialog is not dismissed, so it
                // stays on screen.
                return;
            default:
                int speedTestFlag = InternetSpeedTestActivity.DEFAULT_FLAG;
                SharedPreferences.Editor editor2 = sharedPreferences.edit();
                if (editor2 != null) {
                    editor2.putBoolean("dont_show_again", true);
                    editor2.apply();
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
