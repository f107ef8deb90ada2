/*
 * Handles two buttons of EmfDetectorActivity, with the action chosen by mode. Mode 0 toggles the
 * stored sound setting and the button's speaker icon, and every other mode opens
 * SettingsDialogFragment. The sound state is read from the activity's pref on each click, not from
 * soundEnabled, and written through the activity's prefsEditor, so both must be initialized before
 * the first click.
 */
package keum.daniel25.hiddencameradetector;

import android.content.SharedPreferences;
import android.media.SoundPool;
import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;

import settings.SettingsStore;

public final class SoundToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the sound toggle; any other value opens the settings dialog.
     */
    public final int mode;
    public final EmfDetectorActivity activity;
    /**
     * The button whose image is swapped in mode 0, and which is handed to the SettingsStore in the
     * other mode.
     */
    public final ImageButton button;

    public SoundToggleClickListener(EmfDetectorActivity emfDetectorActivity, ImageButton imageButton, int mode) {
        this.mode = mode;
        this.activity = emfDetectorActivity;
        this.button = imageButton;
    }

    @Override
    public final void onClick(View view) {
        int iconRes;
        switch (this.mode) {
            case 0: {
                int i2 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                SharedPreferences sharedPreferences = this.activity.pref;
                if (sharedPreferences != null) {
                    // The stored value decides the direction, with a missing key read as off.
                    // Example: a stored true means this click turns sound off.
                    if (sharedPreferences.getBoolean("soundEmfDetectorActivity", false)) {
                        this.activity.soundEnabled = false;
                        SharedPreferences.Editor editor3 = this.activity.prefsEditor;
                        if (editor3 != null) {
                            editor3.putBoolean("soundEmfDetectorActivity", false);
                            SoundPool soundPool = this.activity.soundPool;
                            if (soundPool != null) {
                                // Stops the stream that is playing so the sound ends at once; this
                                // is skipped when no SoundPool exists.
                                soundPool.stop(this.activity.soundStreamId);
                            }
                            this.activity.soundEnabled = false;
                            // volumeAdjusted is cleared only when sound is turned off.
                            this.activity.volumeAdjusted = false;
                            iconRes = R.drawable.speaker_off_button;
                            this.button.setImageResource(iconRes);
                            SharedPreferences.Editor editor4 = this.activity.prefsEditor;
                            if (editor4 != null) {
                                // Both paths write through apply(), which does not block the click
                                // on the disk write.
                                editor4.apply();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                    } else {
                        // Turning sound on only sets the flag, the preference and the icon; no
                        // stream is started here.
                        this.activity.soundEnabled = true;
                        SharedPreferences.Editor editor5 = this.activity.prefsEditor;
                        if (editor5 != null) {
                            editor5.putBoolean("soundEmfDetectorActivity", true);
                            iconRes = R.drawable.speaker_on_button;
                            this.button.setImageResource(iconRes);
                            SharedPreferences.Editor editor4 = this.activity.prefsEditor;
                            if (editor4 != null) {
                                editor4.apply();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }
            }
            default:
                int i3 = EmfDetectorActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A new SettingsStore and a new fragment are made on every click; the store gets
                // the activity, 8 and the button.
                SettingsStore callback = new SettingsStore(this.activity, 8, this.button);
                SettingsDialogFragment settingsDialog = new SettingsDialogFragment();
                settingsDialog.listener = callback;
                settingsDialog.O(this.activity.getSupportFragmentManager(), "EmfDetectorActivity");
                break;
        }
    }
}
