// Stand-in for Material's Slider: a framework SeekBar whose positions are the values (step 1). In layouts
// android:min and android:max give the range (e.g. -2 to 2). Every change of the value, by the user or by setValue, is reported to the
// listeners in c0.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;

public class Slider extends SeekBar {
    /** A change listener: the slider and its new value. */
    public interface OnChangeListener {
        void saveSensorValue(Object slider, float value);
    }

    /** The change listeners. */
    public final ArrayList<OnChangeListener> c0 = new ArrayList<>();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (OnChangeListener listener : c0) {
                    listener.saveSensorValue(Slider.this, getValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public float getValue() {
        return getProgress();
    }

    public void setValue(float value) {
        setProgress(Math.round(value));
    }
}
