/*
 * Redraws a gauge on each ValueAnimator frame. caseIndex 0 treats the view as a ProgressGaugeView
 * and any other value as a SpeedGaugeView. Each frame sets the sweep from the animated Float, sets
 * the current value to targetValue, copies the view's targetSpeed into its previous value, and
 * invalidates.
 */
package keum.daniel25.hiddencameradetector

import android.animation.ValueAnimator
import android.view.View
import keum.daniel25.hiddencameradetector.internetSpeedTest.SpeedGaugeView

class GaugeAnimatorUpdateListener(
    private val view: View,
    private val targetValue: Double,
    private val caseIndex: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when(caseIndex){
            0 ->{ //ProgressGaugeView
                (view as ProgressGaugeView).apply {
                    arcSweep = animator.animatedValue as Float
                    // -40f is the floor, so a frame value of -55f is drawn as -40f.
                    if(arcSweep < -40f) arcSweep = -40f
                    currentSpeed = targetValue
                    previousSpeed = targetSpeed
                    invalidate()
                }
            }
            else ->{ //SpeedGaugeView (speed test)
                (view as SpeedGaugeView).apply {
                    sweepAngle = animator.animatedValue as Float
                    if(sweepAngle < -40f) sweepAngle = -40f
                    speed = targetValue
                    currentSpeed = targetSpeed
                    invalidate()
                }
            }
        }
    }
}
