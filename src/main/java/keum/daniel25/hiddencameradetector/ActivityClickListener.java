/*
 * Routes a click to a save or menu action chosen by kind, using the host activity and a second
 * object whose type depends on kind. Kinds 0 and 1 go to static handlers on
 * CompositeDetectorActivity with a dialog or a drawer. Every other kind saves the negative-camera
 * photo in filteredBitmap, or shows a permission dialog when storage writes are not allowed yet.
 */
package keum.daniel25.hiddencameradetector;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import app.core.BaseActivity;
import app.core.BaseDialog;
import permissions.PermissionCompat;
import util.AppUtils;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity host;
    public final KeyEvent.Callback callback;

    public ActivityClickListener(BaseActivity baseActivity, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.host = baseActivity;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.callback;
        BaseActivity baseActivity = this.host;
        // Each branch casts host and callback to the types it needs, so a kind paired with the
        // wrong activity or callback type fails with ClassCastException on click.
        switch (kind) {
            case 0:
                CompositeDetectorActivity.onSaveClick((CompositeDetectorActivity) baseActivity, (BaseDialog) callback, view);
                return;
            case 1:
                CompositeDetectorActivity.onMenuClick((CompositeDetectorActivity) baseActivity, (DrawerLayout) callback, view);
                return;
            default:
                NegativeCameraActivity negativeCameraActivity = (NegativeCameraActivity) baseActivity;
                BaseDialog permissionDialog = (BaseDialog) callback;
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(negativeCameraActivity, "this$0");
                Intrinsics.checkNotNullParameter(permissionDialog, "$permissionDialog");
                // Saving goes ahead above API 28, or when the storage permission check returns 0
                // (granted). For example, on API 28 without the permission the else path shows the
                // dialog and nothing is written.
                if (Build.VERSION.SDK_INT > 28 || PermissionCompat.checkSelfPermission(negativeCameraActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    Bitmap bitmap = negativeCameraActivity.filteredBitmap;
                    // filteredBitmap is filled by the capture click in CaptureClickListener; if no
                    // capture happened, this check throws instead of saving.
                    Intrinsics.checkNotNull(bitmap);
                    AppUtils.saveBitmap(bitmap, negativeCameraActivity);
                    Toast.makeText(negativeCameraActivity, "Photo has been saved", 0).show();
                    return;
                }
                // Only the dialog is shown here; the photo is not retried automatically once
                // permission is granted.
                permissionDialog.show();
                return;
        }
    }
}
