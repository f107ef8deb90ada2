/*
 * Builds the settings dialog from an inflated layout. Each control's current value is loaded from
 * the "settings" preferences, and each control gets a listener that writes changes through one
 * shared editor. Every preference key is a base name with l0 appended, so each l0 value keeps its
 * own sensor level, background, sound and vibration entries. The background choices appear only
 * when l0 is "EmfDetectorActivity", and the view is placed in a dialog with one OK button and
 * empty negative text.
 */
package keum.daniel25.hiddencameradetector;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import java.util.Objects;

import common.DialogClickListener;
import core.AppDialogParams;

public class SettingsDialogFragment extends DialogFragment {
    /**
     * Set by the caller before the dialog is shown, as SoundToggleClickListener does with a
     * SettingsStore.
     */
    public SettingsCallback listener;
    /**
     * Inflated anew on each onCreateDialog call and used as the dialog's custom view.
     */
    public View mView;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState).requestWindowFeature(1);
        this.mView = View.inflate(G(), R.layout.settings_dialog_fragment, null);
        SharedPreferences settings = G().getSharedPreferences("settings", 0);
        SharedPreferences.Editor editor = settings.edit();
        Slider discreteSlider = this.mView.findViewById(R.id.discreteSlider);
        // Only stored values from -2 to 2 move the slider. A missing key reads as 0, and any other
        // number leaves the slider at its layout value.
        switch (settings.getInt("sensorVal" + l0, 0)) {
            case -2:
                discreteSlider.setValue(-2.0f);
                break;
            case -1:
                discreteSlider.setValue(-1.0f);
                break;
            case 0:
                discreteSlider.setValue(0.0f);
                break;
            case 1:
                discreteSlider.setValue(1.0f);
                break;
            case 2:
                discreteSlider.setValue(2.0f);
                break;
        }
        // A SensorSliderListener is added to the slider's c0 collection and shares the editor with
        // the listeners below.
        discreteSlider.c0.add(new SensorSliderListener(this, editor));
        if (!Objects.equals(l0, "EmfDetectorActivity")) {
            // Any other l0 value hides the background section, so no background key is read or
            // written for it.
            this.mView.findViewById(R.id.background_setting_layout).setVisibility(8);
        } else {
            // A missing key defaults to image_00; an unknown stored name leaves every radio button
            // unchecked.
            String backgroundDB = settings.getString("background" + l0, "image_00");
            RadioButton radioBtn_00 = this.mView.findViewById(R.id.radio_button_00);
            RadioButton radioBtn_01 = this.mView.findViewById(R.id.radio_button_01);
            RadioButton radioBtn_02 = this.mView.findViewById(R.id.radio_button_02);
            RadioButton radioBtn_03 = this.mView.findViewById(R.id.radio_button_03);
            switch (backgroundDB) {
                case "image_00":
                    radioBtn_00.setChecked(true);
                    break;
                case "image_01":
                    radioBtn_01.setChecked(true);
                    break;
                case "image_02":
                    radioBtn_02.setChecked(true);
                    break;
                case "image_03":
                    radioBtn_03.setChecked(true);
                    break;
            }
            ((RadioGroup) this.mView.findViewById(R.id.radioGroupSelectBackgound))
                    .setOnCheckedChangeListener(new BackgroundRadioListener(this, editor));
        }
        MaterialSwitch soundSwitch = this.mView.findViewById(R.id.sound_switch);
        // With l0 "EmfDetectorActivity" this key becomes "soundEmfDetectorActivity", the same key
        // name SoundToggleClickListener toggles. Sound defaults to off and vibration to on.
        soundSwitch.setChecked(settings.getBoolean("sound" + l0, false));
        soundSwitch.setOnCheckedChangeListener(new SoundVibrationSwitchListener(this, editor, 0));
        MaterialSwitch vibrationSwitch = this.mView.findViewById(R.id.vibration_switch);
        vibrationSwitch.setChecked(settings.getBoolean("vibration" + l0, true));
        vibrationSwitch.setOnCheckedChangeListener(new SoundVibrationSwitchListener(this, editor, 1));
        ((Button) this.mView.findViewById(R.id.initialization_button))
                .setOnClickListener(new ResetSettingsClickListener(this, discreteSlider, editor, soundSwitch, vibrationSwitch));
        AlertDialog.Builder builder = new AlertDialog.Builder(F(), R.style.SettingDialogTheme);
        // The builder's Q object, cast to AppDialogParams, receives the custom view and both
        // button settings directly.
        AppDialogParams appDialogParams = (AppDialogParams) builder.Q;
        appDialogParams.customView = this.mView;
        String ok = G().getResources().getString(R.string.ok);
        DialogClickListener okListener = new DialogClickListener(3, this);
        appDialogParams = (AppDialogParams) builder.Q;
        appDialogParams.positiveText = ok;
        appDialogParams.positiveListener = okListener;
        appDialogParams.negativeText = "";
        appDialogParams.negativeListener = null;
        return builder.g();
    }
}
