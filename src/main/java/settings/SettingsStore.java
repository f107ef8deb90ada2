/*
 * Copies a setting the dialog has just changed into fields of the open detector activity and into
 * the speaker button's image, so the change shows before the screen next runs onResume. The caller
 * passes a key with an int, a drawable and a boolean. kind decides which activity host is cast to,
 * and key decides which field changes. A key that a kind does not handle, a kind other than 7 or
 * 8, or a sensor value outside -2..2 changes nothing.
 */
package settings;

import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.widget.ImageButton;

import keum.daniel25.hiddencameradetector.CompositeDetectorActivity;
import keum.daniel25.hiddencameradetector.EmfDetectorActivity;
import keum.daniel25.hiddencameradetector.R;
import keum.daniel25.hiddencameradetector.SettingsCallback;

/**
 * Applies a setting changed in the settings dialog to the open screen at once; the dialog's
 * listeners store it. Kind 8 is the EMF detector, kind 7 the composite detector. The vibration
 * keys need nothing here, because the sensor listener reads that preference on every reading.
 */
public final class SettingsStore implements SettingsCallback {
    /**
     * Cast to EmfDetectorActivity for kind 8 and to CompositeDetectorActivity for kind 7; any
     * other pairing throws ClassCastException on the first call.
     */
    public final Object host;
    public final int kind;
    /**
     * The screen's speaker button; only "sound" keys touch it, so it must be non-null for them.
     */
    public final ImageButton speakerButton;

    public SettingsStore(Object host, int kind, ImageButton speakerButton) {
        this.host = host;
        this.kind = kind;
        this.speakerButton = speakerButton;
    }

    /**
     * value is read only for "sensorVal", drawable only for "background" and flag only for
     * "sound"; each key ignores the other arguments.
     */
    public final void applySetting(String key, int value, Drawable drawable, boolean flag) {
        switch (this.kind) {
            case 8: {
                EmfDetectorActivity activity = (EmfDetectorActivity) this.host;
                switch (key) {
                    case "sensorVal":
                        // Same table as EmfDetectorActivity.onResume.
                        switch (value) {
                            // Each slider step lowers the limit by 3: -2 gives 60, 0 gives 54 and
                            // 2 gives 48.
                            case -2:
                                activity.gaugeLimit = 60;
                                break;
                            case -1:
                                activity.gaugeLimit = 57;
                                break;
                            case 0:
                                activity.gaugeLimit = 54;
                                break;
                            case 1:
                                activity.gaugeLimit = 51;
                                break;
                            case 2:
                                activity.gaugeLimit = 48;
                                break;
                        }
                        break;
                    // Only kind 8 handles "background"; kind 7 ignores it.
                    case "background":
                        activity.drawerLayout.setBackground(drawable);
                        break;
                    case "sound":
                        // Switching on only sets the flag and the icon; switching off also stops
                        // the stream already playing and clears volumeAdjusted.
                        activity.soundEnabled = flag;
                        if (flag) {
                            this.speakerButton.setImageResource(R.drawable.speaker_on_button);
                        } else {
                            SoundPool soundPool = activity.soundPool;
                            if (soundPool != null) {
                                soundPool.stop(activity.soundStreamId);
                            }
                            activity.volumeAdjusted = false;
                            this.speakerButton.setImageResource(R.drawable.speaker_off_button);
                        }
                        break;
                }
                break;
            }
            case 7: {
                CompositeDetectorActivity activity = (CompositeDetectorActivity) this.host;
                switch (key) {
                    case "sensorVal":
                        // Same table as CompositeDetectorActivity.onResume.
                        switch (value) {
                            // These are the same steps as kind 8, written to REFERENCE_VAL: slider
                            // value 2 gives 48.
                            case -2:
                                activity.REFERENCE_VAL = 60;
                                break;
                            case -1:
                                activity.REFERENCE_VAL = 57;
                                break;
                            case 0:
                                activity.REFERENCE_VAL = 54;
                                break;
                            case 1:
                                activity.REFERENCE_VAL = 51;
                                break;
                            case 2:
                                activity.REFERENCE_VAL = 48;
                                break;
                        }
                        break;
                    case "sound":
                        activity.isSpeakerOn = flag;
                        if (flag) {
                            this.speakerButton.setImageResource(R.drawable.speaker_on_button);
                        } else {
                            // Switching off stops soundStreamId2 and clears isDefaultSoundOn as
                            // well as changing the icon.
                            activity.soundPool.stop(activity.soundStreamId2);
                            activity.isDefaultSoundOn = false;
                            this.speakerButton.setImageResource(R.drawable.speaker_off_button);
                        }
                        break;
                }
                break;
            }
        }
    }
}
