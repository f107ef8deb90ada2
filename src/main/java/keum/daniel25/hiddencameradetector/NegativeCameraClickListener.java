/*
 * Handles three buttons on the negative-camera screen, chosen by kind. Kind 0 shares a text with
 * the app name through a system chooser. Kind 1 toggles the torch directly. Any other kind starts
 * or stops a flasher that runs NegativeCameraTask kind 1 on a worker thread. The flasher's state
 * lives on the activity in flasherRunning and workerThread. Torch mode and flasher mode each
 * disable the other's button while they are active. Both camera branches need
 * activity.activeCamera to be set; when it is null, the checkNotNull calls throw, the catch blocks
 * handle it, and the user gets a toast instead of a crash.
 */
package keum.daniel25.hiddencameradetector;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import camera.CameraHandle;
import databinding.NegativeCameraBinding;
import dialog.AlertDialogBuilder;

public final class NegativeCameraClickListener implements View.OnClickListener {
    public final int kind;
    public final NegativeCameraActivity activity;

    public NegativeCameraClickListener(NegativeCameraActivity negativeCameraActivity, int kind) {
        this.kind = kind;
        this.activity = negativeCameraActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        NegativeCameraActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultMode = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The shared text is the localized app name followed by the store listing address.
                String str = activity.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=com.example.hiddencameradetector";
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                // createChooser forces the system picker even when the user has set a default app
                // for plain-text sends.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_message_for_app)));
                return;
            case 1:
                int defaultMode2 = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    CameraHandle handle = activity.activeCamera;
                    Intrinsics.checkNotNull(handle);
                    // A camera without a flash unit skips the whole toggle and returns without any
                    // message.
                    if (handle.getCameraInfo().hasFlashUnit()) {
                        CameraHandle handle2 = activity.activeCamera;
                        Intrinsics.checkNotNull(handle2);
                        Integer num = (Integer) handle2.getCameraInfo().getTorchState().getValue();
                        // Any torch state other than 1, including null, turns the torch on; a
                        // state of 1 turns it off.
                        if (num == null || num.intValue() != 1) {
                            CameraHandle handle3 = activity.activeCamera;
                            Intrinsics.checkNotNull(handle3);
                            handle3.getCameraControl().enableTorch(true);
                            view.setBackgroundResource(R.drawable.button_background_blue);
                            NegativeCameraBinding negativeCameraBinding = activity.binding;
                            if (negativeCameraBinding != null) {
                                // With the torch on, the flasher button is disabled so both modes
                                // never switch the torch at once.
                                negativeCameraBinding.flasherButton.setEnabled(false);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        CameraHandle handle4 = activity.activeCamera;
                        Intrinsics.checkNotNull(handle4);
                        handle4.getCameraControl().enableTorch(false);
                        view.setBackgroundResource(R.drawable.button_background_white);
                        NegativeCameraBinding negativeCameraBinding2 = activity.binding;
                        if (negativeCameraBinding2 != null) {
                            // Turning the torch off gives the flasher button back, ending the
                            // lockout set in the other branch.
                            negativeCameraBinding2.flasherButton.setEnabled(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (Exception e) {
                    Toast.makeText(activity.getApplicationContext(), "Flash light is not available.", 1).show();
                    return;
                }
            default:
                int defaultMode3 = NegativeCameraActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    CameraHandle handle5 = activity.activeCamera;
                    Intrinsics.checkNotNull(handle5);
                    // As in torch mode, no flash unit means the click does nothing.
                    if (handle5.getCameraInfo().hasFlashUnit()) {
                        // flasherRunning is the state of this toggle: true means the branch below
                        // started the worker thread.
                        if (activity.flasherRunning) {
                            // The flag is cleared before the torch is switched off, with a 50 ms
                            // pause in between. An interrupt during the pause is ignored and the
                            // stop continues.
                            activity.flasherRunning = false;
                            try {
                                Thread.sleep(50L);
                            } catch (InterruptedException interrupted) {
                            }
                            CameraHandle handle6 = activity.activeCamera;
                            Intrinsics.checkNotNull(handle6);
                            handle6.getCameraControl().enableTorch(false);
                            view.setBackgroundResource(R.drawable.button_background_white);
                            try {
                                Thread thread = activity.workerThread;
                                // The worker is interrupted and joined for at most 100 ms, so this
                                // click blocks the UI thread for no more than that. The reference
                                // is cleared only when the thread was still alive.
                                if (thread != null && thread.isAlive()) {
                                    Thread thread2 = activity.workerThread;
                                    Intrinsics.checkNotNull(thread2);
                                    thread2.interrupt();
                                    Thread thread3 = activity.workerThread;
                                    Intrinsics.checkNotNull(thread3);
                                    thread3.join(100L);
                                    activity.workerThread = null;
                                }
                            } catch (Exception ignored) {
                                return;
                            }
                            try {
                                NegativeCameraBinding negativeCameraBinding3 = activity.binding;
                                if (negativeCameraBinding3 != null) {
                                    // Stopping the flasher re-enables the torch button that the
                                    // start branch disabled.
                                    negativeCameraBinding3.flashButton.setEnabled(true);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } catch (Exception bindingError) {
                                Toast.makeText(activity.getApplicationContext(), "Flash light is not available.", 1).show();
                                return;
                            }
                        } else {
                            NegativeCameraBinding negativeCameraBinding4 = activity.binding;
                            if (negativeCameraBinding4 != null) {
                                negativeCameraBinding4.flashButton.setEnabled(false);
                                activity.workerThread = null;
                                // A fresh Thread is made on every start because a Java Thread can
                                // be started only once; the stop branch drops the old one.
                                activity.workerThread = new Thread(new NegativeCameraTask(activity, 1));
                                // The disclaimer shows each time until its "don't show again"
                                // button stores the flag in "disclaimer_flasher" through
                                // PreferencesClickListener kind 1. Its confirm button only
                                // dismisses the dialog.
                                SharedPreferences sharedPreferences = activity.getSharedPreferences("disclaimer_flasher", 0);
                                if (!sharedPreferences.getBoolean("dont_show_again", false)) {
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                                    alertDialogBuilder.setMessage(R.string.flash_information);
                                    alertDialogBuilder.setPositiveButton(R.string.confirm, new DismissDialogListener(4));
                                    alertDialogBuilder.setDontShowAgainButton(new PreferencesClickListener(editor, 1));
                                    alertDialogBuilder.create().show();
                                }
                                // The flag is set before the thread starts, so the next click
                                // takes the stop branch above.
                                activity.flasherRunning = true;
                                view.setBackgroundResource(R.drawable.button_background_blue);
                                Thread thread4 = activity.workerThread;
                                Intrinsics.checkNotNull(thread4);
                                thread4.start();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.getApplicationContext(), "Flash light is not available.", 1).show();
                    return;
                }
        }
    }
}
