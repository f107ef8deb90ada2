/*
 * Shared positive-button handler for simple dialogs, chosen by kind. Kind 0 hands off to
 * CompositeDetectorActivity.onDialogConfirm. Every other kind, 1 to 6 and any higher value, only
 * dismisses the dialog. The flasher disclaimer in NegativeCameraClickListener uses kind 4.
 */
package keum.daniel25.hiddencameradetector;

import android.content.DialogInterface;

import keum.daniel25.hiddencameradetector.internetSpeedTest.InternetSpeedTestActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        // None of the constants read in these cases affects the result; the only effect from kind
        // 1 upward is the dismiss call.
        switch (kind) {
            case 0:
                CompositeDetectorActivity.onDialogConfirm(dialog, which);
                return;
            case 1:
                int emfFlag = EmfDetectorActivity.INITIAL_STATE;
                dialog.dismiss();
                return;
            case 2:
                int mainFlag = MainActivity.defaultFlag;
                dialog.dismiss();
                return;
            case 3:
                int mainFlag2 = MainActivity.defaultFlag;
                dialog.dismiss();
                return;
            case 4:
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 6:
                int defaultFlag = InternetSpeedTestActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            default:
                int defaultFlag2 = InternetSpeedTestActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
        }
    }
}
