/*
 * Saves the background chosen in the settings radio group and applies it at once. Each of four
 * radio button ids maps to a stored name and to an ImageView whose background drawable is passed
 * to the host's SettingsStore listener. The preference key is "background" followed by the host's
 * l0 value.
 */
package keum.daniel25.hiddencameradetector;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import settings.SettingsStore;

public final class BackgroundRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsDialogFragment host;
    public final SharedPreferences.Editor editor;

    public BackgroundRadioListener(SettingsDialogFragment settingsBottomSheet, SharedPreferences.Editor editor) {
        this.host = settingsBottomSheet;
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        View view;
        SharedPreferences.Editor editor = this.editor;
        SettingsDialogFragment host = this.host;
        if (i == R.id.radio_button_00) {
            editor.putString("background" + host.l0, "image_00");
            view = (ImageView) host.mView.findViewById(R.id.background_image_00);
        } else if (i == R.id.radio_button_01) {
            editor.putString("background" + host.l0, "image_01");
            view = (ImageView) host.mView.findViewById(R.id.background_image_01);
        } else if (i == R.id.radio_button_02) {
            editor.putString("background" + host.l0, "image_02");
            view = (ImageView) host.mView.findViewById(R.id.background_image_02);
        } else if (i != R.id.radio_button_03) {
            editor.apply();
            return;
        } else {
            editor.putString("background" + host.l0, "image_03");
            view = (ImageView) host.mView.findViewById(R.id.background_image_03);
        }
        ((SettingsStore) host.listener).applySetting("background", 0, view.getBackground(), true);
        editor.apply();
    }
}
