/*
 * Restores the settings sheet to fixed values when clicked: sensor value 0, sound off and
 * vibration on. Only when the host's l0 equals "EmfDetectorActivity" is the first background also
 * restored. Each value is shown on its control, passed to the host's SettingsStore listener and
 * put into the editor under the setting name followed by l0, with apply called after each group.
 */
package keum.daniel25.hiddencameradetector;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import java.util.Objects;

import settings.SettingsStore;

public final class ResetSettingsClickListener implements View.OnClickListener {

    public final SettingsDialogFragment host;

    public final Slider sensorSlider;
    public final SharedPreferences.Editor editor;
    public final MaterialSwitch soundSwitch;
    public final MaterialSwitch vibrationSwitch;

    public ResetSettingsClickListener(SettingsDialogFragment settingsBottomSheet,
                                      Slider slider, SharedPreferences.Editor editor,
                                      MaterialSwitch soundSwitch, MaterialSwitch vibrationSwitch) {
        this.host = settingsBottomSheet;
        this.sensorSlider = slider;
        this.editor = editor;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
    }

    @Override
    public final void onClick(View view) {
        int defSensorValue = 0;
        this.sensorSlider.setValue(defSensorValue);

        ((SettingsStore) this.host.listener).applySetting("sensorVal", defSensorValue, null, true);
        SharedPreferences.Editor editor = this.editor;
        editor.putInt("sensorVal" + this.host.l0, defSensorValue);
        editor.apply();

        // Objects.equals also handles a null l0, which just skips the background reset.
        if (Objects.equals(this.host.l0, "EmfDetectorActivity")) {
            RadioButton radioButton = (RadioButton)this.host.mView.findViewById(R.id.radio_button_00);
            // The first radio button and background_image_00 together stand for the default
            // background stored as image_00.
            radioButton.setChecked(true);

            ImageView imageView = (ImageView)this.host.mView.findViewById(R.id.background_image_00);
            SettingsStore settingsStore = (SettingsStore)this.host.listener;
            settingsStore.applySetting("background", 0, imageView.getBackground(), true);

            editor.putString("background" + this.host.l0, "image_00");
            editor.apply();
        }

        this.soundSwitch.setChecked(false);
        ((SettingsStore) this.host.listener).applySetting("sound", 0, null, false);
        editor.putBoolean("sound" + this.host.l0, false);
        editor.apply();

        // Unlike sound, vibration resets to on, and the listener receives the name "indicator" for
        // it.
        this.vibrationSwitch.setChecked(true);
        ((SettingsStore) this.host.listener).applySetting("indicator", 0, null, true);
        editor.putBoolean("vibration" + this.host.l0, true);
        editor.apply();
    }
}
