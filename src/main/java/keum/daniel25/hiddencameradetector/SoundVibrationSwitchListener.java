/*
 * Saves a settings switch as soon as it flips: kind 0 handles sound and any other kind handles
 * vibration. Each passes the new state to the host's SettingsStore listener, then stores it under
 * the setting name followed by the host's l0.
 */
package keum.daniel25.hiddencameradetector;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import settings.SettingsStore;

public final class SoundVibrationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final SettingsDialogFragment host;
    public final SharedPreferences.Editor editor;

    public SoundVibrationSwitchListener(SettingsDialogFragment settingsBottomSheet, SharedPreferences.Editor editor, int i) {
        this.kind=i;
        this.host = settingsBottomSheet;
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.kind) {
            case 0:
                ((SettingsStore) this.host.listener).applySetting("sound", 0, null, checked);
                SharedPreferences.Editor editor = this.editor;
                editor.putBoolean("sound" + this.host.l0, checked);
                editor.apply();
                break;
            default:
                ((SettingsStore) this.host.listener).applySetting("vibration", 0, null, checked);
                SharedPreferences.Editor editor2 = this.editor;
                editor2.putBoolean("vibration" + this.host.l0, checked);
                editor2.apply();
                break;
        }
    }
}
