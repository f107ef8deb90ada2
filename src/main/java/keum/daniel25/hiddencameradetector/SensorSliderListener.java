/*
 * Turns a slider value into a whole sensor value, hands it to the host's SettingsStore listener,
 * and stores it under "sensorVal" followed by the host's l0.
 */
package keum.daniel25.hiddencameradetector;

import android.content.SharedPreferences;

import com.google.android.material.slider.Slider;

import settings.SettingsStore;

public final class SensorSliderListener implements Slider.OnChangeListener {

    public final SettingsDialogFragment host;

    public final SharedPreferences.Editor editor;

    public SensorSliderListener(SettingsDialogFragment settingsBottomSheet, SharedPreferences.Editor editor) {
        this.host = settingsBottomSheet;
        this.editor = editor;
    }

    public final void saveSensorValue(Object slider, float value) {
        Slider source = (Slider) slider;
        SettingsDialogFragment host = this.host;
        SettingsCallback listener = host.listener;
        // The cast truncates toward zero, so 7.9 becomes 7 and -0.5 becomes 0, and the same whole
        // number is both applied and stored.
        int sensorValue = (int) value;
        ((SettingsStore) listener).applySetting("sensorVal", sensorValue, null, true);
        String key = "sensorVal" + host.l0;
        SharedPreferences.Editor editor = this.editor;
        editor.putInt(key, sensorValue);
        editor.apply();
    }
}
