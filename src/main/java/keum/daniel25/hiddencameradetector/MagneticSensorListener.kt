/*
 * Turns magnetometer events into the composite detector's alert output. Each reading is smoothed
 * against the last stored one, and its magnitude is kept on the activity. That magnitude picks a
 * band: below REFERENCE_VAL, up to 100, or above. The band sets the lamp and progress-bar color,
 * the alert sound and the music volume. Vibration is a separate check. All work runs inside
 * synchronized(this), so events on one listener are handled one at a time.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import colors.ColorResolver
import filters.LowPassFilter
import kotlin.math.sqrt

/**
 * Magnetic field sensor listener
 */
class MagneticSensorListener(
    private val magneticField: CompositeDetectorActivity.MagneticField,
    private val activity: CompositeDetectorActivity
) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            // Only magnetic events update mGeomagnetic and magnitudeVal. The band, sound and
            // vibration steps below run for any event, using the last stored magnitude.
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                // Smooth the new reading against the previous one, if there is one
                var values = event.values
                val previous = magneticField.mGeomagnetic
                val filtered = FloatArray(values.size)
                // On the first event previous is null, so the raw values are stored unfiltered and
                // become the baseline for later smoothing.
                if (previous != null) {
                    for (i in values.indices) {
                        // Each axis is smoothed with MAGNETIC_FIELD_ALPHA against the same index
                        // of the previous reading, so previous needs at least as many entries as
                        // values.
                        filtered[i] = LowPassFilter.smooth(
                            values[i],
                            previous[i],
                            magneticField.MAGNETIC_FIELD_ALPHA,
                            previous[i]
                        )
                    }
                    values = filtered
                }
                magneticField.mGeomagnetic = values
                // Magnitude is the Euclidean norm of the first three axes; for example, (30, 40,
                // 0) gives 50.0.
                activity.magnitudeVal = sqrt(magneticField.mGeomagnetic!![0]
                    .times(magneticField.mGeomagnetic!![0])
                    .plus(magneticField.mGeomagnetic!![1].times(magneticField.mGeomagnetic!![1]))
                    .plus(magneticField.mGeomagnetic!![2].times(magneticField.mGeomagnetic!![2]))
                        .toDouble())
            }
            //Set Speaker Max Volume 75%
            var setVal = (activity.magnitudeVal / 7.8f).toInt()
            // setVal is the magnitude divided by 7.8 and truncated, then capped at 75% of the
            // music stream's maximum. With a maximum of 15 the cap is 11.25, so a magnitude of 120
            // gives 15, which is capped to 11.
            val value =
                activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.75f
            if (setVal > value) setVal = value.toInt()

            // sound volume setting (up to 75%), for alert readings only: the normal band keeps
            // the defaultVolume it restores once.
            if (activity.magnitudeVal >= activity.REFERENCE_VAL) activity.audioManager.setStreamVolume(
                activity.streamType, setVal, 0
            )
            // Either alert band sets isDefaultSoundOn to false when it plays sound. That makes the
            // stop-and-restore here run once each time the reading returns to this band.
            if (activity.magnitudeVal < activity.REFERENCE_VAL) {
                magneticField.metalDetectionSignalLamp.setColorFilter(
                    ColorResolver.getColor(activity,R.color.progressColorNormal),
                    PorterDuff.Mode.SRC_IN
                )
                // simpleProgressBar must be set before events arrive, because !! throws if it is
                // null.
                activity.simpleProgressBar!!.progressTintList =
                    ColorStateList.valueOf(
                        activity.resources.getColor(
                            R.color.progressColorNormal,
                            null
                        )
                    )
                if (activity.loadedSound && activity.isSpeakerOn) {
                    if (!activity.isDefaultSoundOn) {
                        activity.soundPool.stop(activity.soundStreamId2)
                        activity.audioManager.setStreamVolume(
                            activity.streamType, activity.defaultVolume.toInt(),
                            0
                        )
                        activity.isDefaultSoundOn = true
                    }
                }
            } else if (activity.magnitudeVal >= activity.REFERENCE_VAL && activity.magnitudeVal < 100.0) {
                // Yellow band: from REFERENCE_VAL up to but not including 100, so 99.9 is yellow
                // and 100.0 is red.
                magneticField.metalDetectionSignalLamp.setColorFilter(
                    ColorResolver.getColor(activity,R.color.waveColorYellow),
                    PorterDuff.Mode.SRC_IN
                )
                activity.simpleProgressBar!!.progressTintList =
                    ColorStateList.valueOf(
                        activity.resources.getColor(
                            R.color.waveColorYellow,
                            null
                        )
                    )
                // The previous alert stream is stopped even when sound is off or not loaded, so
                // turning the speaker off silences the alert at the next event.
                activity.soundPool.stop(activity.soundStreamId2)
                if (activity.loadedSound && activity.isSpeakerOn) {
                    activity.isDefaultSoundOn = false
                    activity.soundPool.stop(activity.soundStreamId2)
                    // The new stream id is kept so the next event can stop it. Yellow plays at
                    // rate 1.0 and red at 1.4.
                    activity.soundStreamId2 = activity.soundPool.play(
                        activity.soundIdScanLevel2, activity.defaultVolume,
                        activity.defaultVolume, 1, 1, 1.0f
                    )
                    activity.audioManager.setStreamVolume(activity.streamType, setVal, 0)
                }
            } else {
                activity.simpleProgressBar!!.progressTintList =
                    ColorStateList.valueOf(
                        activity.resources.getColor(
                            R.color.waveColorRed,
                            null
                        )
                    )
                magneticField.metalDetectionSignalLamp.setColorFilter(
                    ColorResolver.getColor(activity,R.color.waveColorRed),
                    PorterDuff.Mode.SRC_IN
                )
                activity.soundPool.stop(activity.soundStreamId2)
                if (activity.loadedSound && activity.isSpeakerOn) {
                    activity.isDefaultSoundOn = false
                    activity.soundPool.stop(activity.soundStreamId2)
                    activity.soundStreamId2 = activity.soundPool.play(
                        activity.soundIdScanLevel2, activity.defaultVolume,
                        activity.defaultVolume, 1, 1, 1.4f
                    )
                    activity.audioManager.setStreamVolume(activity.streamType, setVal, 0)
                }
            }
            // The bar shows the truncated magnitude, so 57.9 shows 57.
            activity.simpleProgressBar!!.progress = activity.magnitudeVal.toInt()
            //vibration
            if (activity.getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                )
                    .getBoolean("vibration" + activity.TAG, true)
            ) {
                // The preference key is "vibration" plus the activity's TAG, and it defaults to
                // on. From API S the vibrator comes from VibratorManager; older versions use
                // VIBRATOR_SERVICE.
                val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                            as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
                }

                // Vibration needs a stronger reading than the alert bands. With a REFERENCE_VAL of
                // 60, only magnitudes above 75 vibrate, for 200 ms per event.
                if (activity.magnitudeVal > activity.REFERENCE_VAL + 15) {
                    vibrator.let {
                        it.vibrate(
                            VibrationEffect.createOneShot(
                                200,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

}
