/*
 * Holds what the sensor listener needs besides the activity: the smoothing factor, the last
 * smoothed vector, the signal lamp views and the magnetometer handles. Construction looks up the
 * views and the sensor, and builds the listener. It closes the activity if no magnetometer is
 * available. updateAverages folds each counted reading into the activity's peak, mean and minimum
 * and a rolling window.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

class EmfSignalState(
    private val activity: EmfDetectorActivity,
    context: Context,
) {
    /**
     * Factor handed to LowPassFilter for each axis; filtered starts as three zeros and is the
     * baseline the next event blends against.
     */
    val smoothing: Float = 0.412f
    var filtered: FloatArray? = FloatArray(3)
    /**
     * Last reading that passed the 0.5 change test in the listener.
     */
    var lastValue = 0.0

    /**
     * These lookups run during construction, so the activity's layout must already be set; a
     * missing view throws when assigned to these non-null properties.
     */
    val signalLayout: LinearLayout = activity.findViewById(R.id.metal_detection_signal_layout)
    val signalLamp: ImageView = activity.findViewById(R.id.metal_detection_signal_lamp)
    val signalText: TextView = activity.findViewById(R.id.metal_detection_signal_text)
    var sensorManager: SensorManager? = null
    var magnetometer: Sensor? = null

    /**
     * Built before init runs, so the listener exists even when the sensor lookup fails.
     */
    val listener: EmfSensorListener = EmfSensorListener(this, activity)

    companion object {
        // peakReading keeps the highest reading. meanReading receives the mean of recentReadings, which
        // is never empty here because the current reading was just added.
        fun updateAverages(state: EmfSignalState) {
            val act = state.activity
            val currentReading = act.lastReading

            if (currentReading > act.peakReading) act.peakReading = currentReading

            val ml = act.recentReadings
            ml.add(currentReading)
            var sum = 0.0
            var count = 0
            for (m in ml) {
                sum += m.toDouble()
                count++
            }
            act.meanReading = sum / count

            val now = System.currentTimeMillis()
            // The active phase ends at the first update more than 1000 ms after startedAt, seeding
            // minimumReading with the current reading so earlier ones do not count.
            if (act.isActive) {
                if (now - act.startedAt > 1000) {
                    act.isActive = false
                    act.minimumReading = act.lastReading
                }
            } else {
                if (act.lastReading < act.minimumReading)
                    act.minimumReading = act.lastReading
            }
            // Every 10 s the window is replaced by five copies of its mean, e.g. 40, 50, 60 become
            // five 50s, keeping the average while bounding the list.
            if (now - act.startedAt > 10000) {
                ml.clear()
                for (i in 1..5) ml.add(act.meanReading)
                act.startedAt = now
            }
        }
    }

    init {
        try {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // getDefaultSensor returns null when the device has no magnetometer; that throws here
            // and takes the catch below.
            magnetometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.no_magnetic_field_sensor_msg, Toast.LENGTH_LONG)
                .show()
            // finish does not stop construction, so sensorManager or magnetometer can stay null
            // after this.
            activity.finish()
        }

    }
}
