// Stand-in for Material's Slider: a framework SeekBar whose positions are steps of stepSize. In layouts
// android:min and android:max give the range in steps (with the default step 1 they are the values, e.g.
// -2 to 2). Every change of the value, by the user or by setValue, is reported to the listeners in c0.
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
    private float stepSize = 1.0f;

    public Slider(Context context) {
        this(context, null);
    }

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
        return getProgress() * stepSize;
    }

    public void setValue(float value) {
        setProgress(Math.round(value / stepSize));
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public float getValueFrom() {
        return getMin() * stepSize;
    }

    public float getValueTo() {
        return getMax() * stepSize;
    }
}
