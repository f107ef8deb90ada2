/*
 * Records a dialog choice through the editor it was given, then dismisses the dialog, except for
 * kind 0, which hands off to CompositeDetectorActivity. Kinds other than 0 dismiss even when the
 * editor is null, and in that case nothing is stored.
 */
package keum.daniel25.hiddencameradetector;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import util.AppUtils;

public final class PreferencesClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SharedPreferences.Editor editor;

    public PreferencesClickListener(SharedPreferences.Editor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        SharedPreferences.Editor editor = this.editor;
        switch (kind) {
            case 0:
                CompositeDetectorActivity.onDontShowAgain(editor, dialog, which);
                return;
            case 1:
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                if (editor != null) {
                    editor.putBoolean("dont_show_again", true);
                    // apply() saves asynchronously, which is enough for a flag that is read later.
                    editor.apply();
                }
                dialog.dismiss();
                return;
            case 2:
                if (editor != null) {
                    // The in-memory counter and the stored launch_count both become -5, and
                    // commit() writes synchronously before the dialog closes.
                    AppUtils.launchCount = -5L;
                    editor.putLong("launch_count", -5L);
                    editor.commit();
                }
                dialog.dismiss();
                return;
            default:
                if (editor != null) {
                    editor.putBoolean("dont_show_again", true);
                    // This kind stores dont_show_again; launch_count itself is only changed in
                    // memory, to -9000, through AppUtils.launchCount.
                    AppUtils.launchCount = -9000L;
                    editor.commit();
                }
                dialog.dismiss();
                return;
        }
    }
}
