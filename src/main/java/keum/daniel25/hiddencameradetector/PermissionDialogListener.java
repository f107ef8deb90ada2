/*
 * Positive-button handler for permission prompts, chosen by kind. Kind 0 hands off to
 * CompositeDetectorActivity. Kind 1 requests the camera permission through MainActivity's
 * launcher. Any other kind requests storage write permission through NegativeCameraActivity's
 * launcher.
 */
package keum.daniel25.hiddencameradetector;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseActivity host;

    public PermissionDialogListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        BaseActivity baseActivity = this.host;
        // The host is cast to the activity each kind expects, so creating this listener with a
        // mismatched activity throws ClassCastException on click.
        switch (kind) {
            case 0:
                CompositeDetectorActivity.onPermissionDialogConfirm((CompositeDetectorActivity) baseActivity, dialog, which);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) baseActivity;
                int mainFlag = MainActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Only the launch happens here; the grant or denial is handled by whatever
                // callback the launcher was registered with.
                mainActivity.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return;
            default:
                NegativeCameraActivity negativeCameraActivity = (NegativeCameraActivity) baseActivity;
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(negativeCameraActivity, "this$0");
                negativeCameraActivity.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                return;
        }
    }
}
