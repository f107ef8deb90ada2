/*
 * Handles a menu click that opens one of two camera screens: caseIndex 0 targets
 * NegativeCameraActivity and any other value targets CompositeDetectorActivity. Each branch clears
 * the application's serverError flag and stores the target intent on MainActivity. It then starts
 * that intent at once if CAMERA is granted, or otherwise shows the permission dialog at the bottom
 * of the screen.
 */
package keum.daniel25.hiddencameradetector

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.View
import compat.ResourceHolder
import core.PermissionDialog

class CameraPermissionClickListener(
    private val activity: MainActivity,
    private val permissionDialog: PermissionDialog,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex){
            0 ->{ //Negative Camera
                (activity.application as GlobalVal).serverError = false
                // The intent is stored before the permission check, so it is set on both paths,
                // including when only the dialog is shown.
                activity.startActivityIntent = Intent(activity, NegativeCameraActivity::class.java)
                if (ResourceHolder.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                    activity.startActivity(activity.startActivityIntent)
                } else {
                    permissionDialog.show()
                    // Gravity is set after show(); if window is null, this step is skipped.
                    permissionDialog.window?.setGravity(Gravity.BOTTOM)
                }
            }
            else ->{ //Composite Detector
                (activity.application as GlobalVal).serverError = false
                activity.startActivityIntent = Intent(activity, CompositeDetectorActivity::class.java)
                if (ResourceHolder.checkSelfPermission(activity, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                    activity.startActivity(activity.startActivityIntent)
                } else {
                    permissionDialog.show()
                    permissionDialog.window?.setGravity(Gravity.BOTTOM)
                }
            }
        }
    }

}
