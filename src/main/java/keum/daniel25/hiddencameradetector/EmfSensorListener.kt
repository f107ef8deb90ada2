/*
 * Turns magnetometer events into one field-strength number and drives the whole detector screen
 * from it. onSensorChanged smooths the three axis values against the previous smoothed vector kept
 * in EmfSignalState and stores their magnitude in the activity's lastReading. That reading then
 * drives the progress bar, needle, gauge, colours, sound, stream volume, running statistics and
 * vibration. The state object owns the filter data and signal views; the activity owns readings,
 * flags and audio objects. Both are read and written by this handler.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.graphics.PorterDuff
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.core.content.ContextCompat
import filters.LowPassFilter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Holds the state object and activity it mutates; EmfSignalState builds it, passing itself as
 * detector.
 */
class EmfSensorListener(
    private val detector: EmfSignalState,
    private val activity: EmfDetectorActivity,
) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // nothing to do here
    }

    /**
     * Events of any other sensor type skip the filtering but still repaint and resound using the
     * previous lastReading.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val detector = detector
        val act = activity
        // Locks on the listener so concurrent calls cannot interleave their reads and writes of
        // the shared fields.
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                var fe = event.values
                // When filtered is null the raw values pass through unchanged and become the next
                // baseline; otherwise ff must have at least fe.size entries or the loop indexes
                // past its end.
                val ff = detector.filtered
                val smoothing = detector.smoothing
                val result = FloatArray(fe.size)
                // low-pass filter the raw readings against the previous filtered values
                if (ff != null) {
                    for (i in fe.indices) {
                        result[i] = LowPassFilter.smooth(fe[i], ff[i], smoothing, ff[i])
                    }
                    fe = result
                }
                // Storing the result here makes each event blend against the previous event's
                // output, giving a running smooth rather than a one-off one.
                detector.filtered = fe
                val xi = fe[0]
                val yi = fe[1]
                val zi = fe[2]
                // Euclidean length of the vector, e.g. axes (30, 40, 0) give 50.0.
                act.lastReading = sqrt((xi * xi + yi * yi + zi * zi).toDouble())

            }
            val progressBar = act.progressBar
            // The bar takes the truncated value, so 50.9 shows as 50.
            progressBar.progress = act.lastReading.toInt()
            val nv = act.needleGaugeView
            // Needle and numeric text update only while the needle view is on screen; nv!! throws
            // if the view was never set.
            if (nv!!.isShown) {
                nv.gaugeVal = act.lastReading
                act.binding.valueText.text = String.format(Locale.getDefault(), "%d", act.lastReading.toInt())
            }
            // Volume is the reading divided by 7.8, capped at three quarters of the music stream
            // maximum: with a maximum of 15 the cap is 11.25, so 78 gives 10 but 117 gives 15, cut
            // to 11.
            var vol = (act.lastReading / 7.80f).toInt()
            val maxVol = act.audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.75f
            if (vol > maxVol) vol = maxVol.toInt()
            // Only alert readings set it; the normal band keeps the volumeLevel it restores once.
            if (act.lastReading >= act.gaugeLimit) act.audioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC, vol,
                0
            )
            // Outside the active phase, averages move only on changes above 0.5 from the last
            // recorded value, which also becomes the new lastValue; during it every event counts.
            if (!act.isActive) {
                val diff = abs(detector.lastValue - act.lastReading)
                if (diff > 0.5) {
                    detector.lastValue = act.lastReading
                    EmfSignalState.updateAverages(detector)
                }
            } else {
                EmfSignalState.updateAverages(detector)
            }

            // Three bands: below gaugeLimit is normal; the next test reduces to reading above 90,
            // which is red; from gaugeLimit to 90 inclusive is yellow. With limit 40, 30 is
            // normal, 60 yellow, 95 red.
            if (act.lastReading < act.gaugeLimit) {
                detector.signalLayout.visibility = View.INVISIBLE
                val ge = act.emfGaugeView
                ge!!.fillColor = act.getColor(R.color.progressColorNormal)
                ge.textColor = act.getColor(R.color.progressColorNormal)
                ProgressGaugeView.animateTo(ge, act.lastReading)
                if (nv.visibility == View.VISIBLE) act.binding.valueText.setTextColor(
                    act.getColor(
                        R.color.progressColorNormal
                    )
                )
                act.progressBar.progressTintList =
                    ColorStateList.valueOf(act.getColor(R.color.progressColorNormal))
                if (act.soundLoaded && act.soundEnabled) {
                    // volumeAdjusted makes the stop and the volumeLevel restore happen once per
                    // return to the normal band; both alert branches clear it again.
                    if (!act.volumeAdjusted) {
                        act.soundPool?.stop(act.soundStreamId)
                        act.audioManager!!.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            act.volumeLevel.toInt(),
                            0
                        )
                        act.volumeAdjusted = true
                    }
                }
            } else if (!(act.lastReading >= act.gaugeLimit && act.lastReading <= 90)) {
                detector.signalLayout.visibility = View.VISIBLE
                detector.signalLamp.setColorFilter(
                    ContextCompat.getColor(act,
                        R.color.waveColorRed
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                detector.signalText.setTextColor(act.getColor(R.color.waveColorRed))
                val ge = act.emfGaugeView
                ge!!.fillColor = act.getColor(R.color.waveColorRed)
                ge.textColor = act.getColor(R.color.waveColorRed)
                if (nv.visibility == View.VISIBLE) act.binding.valueText.setTextColor(
                    act.getColor(
                        R.color.waveColorRed
                    )
                )
                ProgressGaugeView.animateTo(ge, act.lastReading)
                act.progressBar.progressTintList =
                    ColorStateList.valueOf(act.resources.getColor(R.color.waveColorRed, null))
                // Every red event restarts the scan sound at rate 1.4 with one repeat, so the tone
                // loops while the reading stays high.
                act.soundPool?.stop(act.soundStreamId)
                if (act.soundLoaded && act.soundEnabled) {
                    act.volumeAdjusted = false
                    act.soundPool?.stop(act.soundStreamId)
                    act.soundStreamId = act.soundPool!!.play(
                        act.scanSoundId, act.volumeLevel, act.volumeLevel,
                        1, 1, 1.4f
                    )
                    act.audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0)
                }
            } else {
                detector.signalLayout.visibility = View.VISIBLE
                detector.signalLamp.setColorFilter(
                    ContextCompat.getColor(act,
                        R.color.waveColorYellow
                    ), PorterDuff.Mode.SRC_IN
                )
                detector.signalText.setTextColor(act.getColor(R.color.waveColorYellow))
                val ge = act.emfGaugeView
                ge!!.fillColor = act.getColor(R.color.waveColorYellow)
                ge.textColor = act.getColor(R.color.waveColorYellow)
                if (nv.visibility == View.VISIBLE) act.binding.valueText.setTextColor(
                    act.getColor(
                        R.color.waveColorYellow
                    )
                )
                ProgressGaugeView.animateTo(ge, act.lastReading)
                act.progressBar.progressTintList = ColorStateList.valueOf(
                    act.resources.getColor(
                        R.color.waveColorYellow, null
                    )
                )
                // Yellow sets the stream volume even when sound is off or not loaded; the faster
                // pitch of red is replaced by normal rate 1.0.
                act.audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0)
                if (act.soundLoaded && act.soundEnabled) {
                    act.volumeAdjusted = false
                    act.soundPool?.stop(act.soundStreamId)
                    act.soundStreamId = act.soundPool!!.play(
                        act.scanSoundId, act.volumeLevel, act.volumeLevel,
                        1, 1, 1.0f
                    )
                    act.audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, vol, 0)
                }
            }
            // The vibration setting is read on every event and defaults to on when never saved.
            val value = act.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("vibration" + "EmfDetectorActivity", true)
            if (value) {
                // API 31 and later get the vibrator through VibratorManager; older versions use
                // the deprecated direct service.
                val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager =
                        act.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    act.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // Vibrates 200 ms at default amplitude only when the reading exceeds the limit by
                // more than 15, e.g. above 55 for a limit of 40.
                if (act.lastReading > act.gaugeLimit + 15) {
                    vibrator.vibrate(VibrationEffect.createOneShot(200, -1))
                }
            }
        }
    }
}
