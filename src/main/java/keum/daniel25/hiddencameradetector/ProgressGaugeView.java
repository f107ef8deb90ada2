/*
 * Arc gauge view. onDraw draws a major tick every 10 units from 0 to maxSpeed with minor ticks
 * every 2 between them, a filled arc whose sweep is 220 minus arcSweep, the current value as a
 * large centered number, and metricText below it. speedToAngle turns a value into a degree angle,
 * used both by the ticks and by animateTo. animateTo animates from the angle of previousSpeed to
 * the angle of the clamped target over 300 ms. The constructor builds every paint, then overrides
 * the defaults from styled attributes, and onSizeChanged sizes the arc bounds.
 */
package keum.daniel25.hiddencameradetector;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.internal.ProgressionUtilKt;


public final class ProgressGaugeView extends View {
    /**
     * Created once in the constructor with no values; animateTo sets its range each time.
     */
    public final ValueAnimator speedAnimator;

    public int maxSpeed = 80;

    /**
     * Start point of each animation. animateTo reads it but does not update it.
     */
    public double previousSpeed;

    public double currentSpeed;

    /**
     * Replaced at the end of the constructor by 1.05 times the final track size.
     */
    public float tickRadius = 34.0F;
    public float progressTrackSize = 60.0F;
    public final Paint trackPaint;

    public final Paint fillPaint;

    public final Paint tickPaint;

    public final Paint labelPaint;

    public final Paint speedPaint;

    public final Paint metricTextPaint;

    public float textGap = 50.0F;
    /**
     * Last requested value after clamping to maxSpeed.
     */
    public double targetSpeed;

    public int trackColor;

    private int fillColor;

    private int textColor;

    public String metricText;
    public static final int DEFAULT_VALUE = 0;
    public final RectF arcBounds;
    public final Rect textBounds;
    /**
     * The drawn arc sweeps 220 minus this, so the initial 220 draws a sweep of zero.
     */
    public float arcSweep;

    public static void animateTo(final ProgressGaugeView speedometer, double speed) {
        // Only the upper bound applies: 120 with max 80 becomes 80, while negative values pass
        // through.
        speedometer.targetSpeed = speed < (double)speedometer.maxSpeed ? speed : (double)speedometer.maxSpeed;
        float startValue = (float)speedometer.speedToAngle(speedometer.previousSpeed);
        float endValue = (float)speedometer.speedToAngle(speedometer.targetSpeed);
        ValueAnimator speedAnimator = speedometer.speedAnimator;
        // The animated values are angles, not raw values: going from 0 to 40 with max 80 runs from
        // 220 to 90 degrees.
        speedAnimator.setFloatValues(startValue, endValue);
        // The last call's listeners are dropped, so only this target is applied.
        speedAnimator.removeAllUpdateListeners();
        speedAnimator.removeAllListeners();

        // The update listener receives the unclamped speed, not targetSpeed.
        speedAnimator.addUpdateListener(new GaugeAnimatorUpdateListener(speedometer, speed, 0));
        speedAnimator.addListener(new AnimatorEndCallbackListener(null, 0));
        speedAnimator.setDuration((long)300);
        speedAnimator.start();
    }

    private float getCenterX() {
        return (float)this.getWidth() / 2.0F;
    }

    private float getCenterY() {
        return (float)this.getHeight() / 2.0F;
    }

    private int getTrackColor() {
        return this.trackColor;
    }

    private void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        this.trackPaint.setColor(trackColor);
        this.invalidate();
    }

    public final double speedToAngle(double speed) {
        // Angle = 220 − speed × 260 / maxSpeed, in degrees counter-clockwise from the positive x
        // axis. With max 80, a value of 0 maps to 220 (lower left), 40 to 90 (top) and 80 to −40
        // (lower right).
        return speed * (double)(-260.0F / (float)(this.getMaxSpeed() - 0)) + (double)220.0F;
    }
    public final int getFillColor() {
        return this.fillColor;
    }

    public final int getMaxSpeed() {
        return this.maxSpeed;
    }

    public final String getMetricText() {
        return this.metricText;
    }

    public final float getProgressTrackSize() {
        return this.progressTrackSize;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final float getTextGap() {
        return this.textGap;
    }

    @Override
    public final void onDraw(Canvas canvas) {

        int i = 0;
        // This is the last multiple of 10 not above maxSpeed, for example 80 for 80 and 70 for 75,
        // so a partial last step gets no major tick.
        int lastTick = ProgressionUtilKt.getProgressionLastElement(0, this.getMaxSpeed(), 10);

        if (0 <= lastTick) {
            while(true) {
                // The x offset uses centerX as its radius and the y offset uses centerY, so a
                // non-square view gets an elliptical dial. The sine term is subtracted because
                // screen y grows downward.
                float outerX = this.getCenterX() + (float)Math.cos(Math.toRadians(this.speedToAngle((double)i))) * (this.getCenterX() - tickRadius * 1.2F);
                float outerY = this.getCenterY() - (this.getCenterY() - tickRadius * 1.2F) * (float)Math.sin(Math.toRadians(this.speedToAngle((double)i)));
                // Major ticks run from 1.2 to 2.0 tickRadius inside the edge. Minor ticks stop at
                // 1.5, so they are shorter.
                float innerX = this.getCenterX() + (float)Math.cos(Math.toRadians(this.speedToAngle((double)i))) * (this.getCenterX() - tickRadius * 2.0F);
                float innerY = this.getCenterY() - (this.getCenterY() - tickRadius * 2.0F) * (float)Math.sin(Math.toRadians(this.speedToAngle((double)i)));
                canvas.drawLine(outerX, outerY, innerX, innerY, this.tickPaint);
                if (i > 0) {
                    // Minor ticks fill the step below each major tick except 0: for i = 10 they
                    // fall at 2, 4, 6 and 8.
                    int minorStart = i - 8;
                    int minor = minorStart;
                    int minorEnd = i - 2;
                    int lastMinor = ProgressionUtilKt.getProgressionLastElement(minorStart, minorEnd, 2);
                    if (minor <= lastMinor) {
                        while(true) {
                            float minorOuterX = this.getCenterX() + (float) Math.cos(Math.toRadians(this.speedToAngle((double) minor))) * (this.getCenterX() - tickRadius * 1.2F);
                            float minorOuterY = this.getCenterY() - (this.getCenterY() - tickRadius * 1.2F) * (float) Math.sin(Math.toRadians(this.speedToAngle((double) minor)));
                            float minorInnerX = this.getCenterX() + (float) Math.cos(Math.toRadians(this.speedToAngle((double) minor))) * (this.getCenterX() - tickRadius * 1.5F);
                            float minorInnerY = this.getCenterY() - (this.getCenterY() - tickRadius * 1.5F) * (float) Math.sin(Math.toRadians(this.speedToAngle((double) minor)));
                            canvas.drawLine(minorOuterX, minorOuterY, minorInnerX, minorInnerY, this.tickPaint);
                            // The loops end when the index equals the precomputed last element, so
                            // each step must land on that element exactly.
                            if (minor == lastMinor) {
                                break;
                            }

                            minor += 2;
                        }
                    }
                }
                if (i == lastTick) {
                    break;
                }
                i += 10;
            }
        }

        // Canvas angles run clockwise with y pointing down, so a start of 140 degrees is the same
        // lower-left point as value 0 at 220 in speedToAngle.
        canvas.drawArc(this.arcBounds, 140.0F, 220.0F - this.arcSweep, false, this.fillPaint);

        // The cast truncates, so 42.9 shows as 42.
        String speedText = String.valueOf((int)currentSpeed);
        // 텍스트 중앙 좌표 계산
        float speedX = (float)this.getWidth() * 0.5F;
        float speedY = (float)this.getHeight() * 0.5F;
        this.speedPaint.getTextBounds(speedText, 0, speedText.length(), this.textBounds);
        // Subtracting the exact center of the bounds puts the middle of the glyph box, not the
        // start of the baseline, on the view center.
        float speedLeft = speedX - this.textBounds.exactCenterX();
        float speedBaseline = speedY - this.textBounds.exactCenterY();
        canvas.drawText(speedText, speedLeft, speedBaseline, this.speedPaint);

        String text = this.getMetricText();
        // 텍스트 중앙 좌표 계산
        float metricX = (float)this.getWidth() * 0.5F;
        float metricY = (float)this.getHeight() * 0.5F;
        // The metric text's center moves down by half the number's text size plus textGap: 500 +
        // 90 + 50 = 640 on a view 1000 px tall.
        metricY = metricY + this.speedPaint.getTextSize() / 2.0F;
        metricY = metricY + this.getTextGap();
        // textBounds is shared with the number above, so it has to be measured again right before
        // each draw.
        this.metricTextPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        float metricLeft = metricX - this.textBounds.exactCenterX();
        float metricBaseline = metricY - this.textBounds.exactCenterY();
        canvas.drawText(text, metricLeft, metricBaseline, this.metricTextPaint);


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int width, int height, int previousWidth, int previousHeight) {
        super.onSizeChanged(width, height, previousWidth, previousHeight);
        // The arc bounds are inset by 1.6 track sizes on each side and use the width for both
        // axes: width 1000 with track 60 gives 96 to 904.
        float left = this.getProgressTrackSize() * 1.6F;
        float top = this.getProgressTrackSize() * 1.6F;
        float right = (float)this.getWidth() - this.getProgressTrackSize() * 1.6F;
        float bottom = (float)this.getWidth() - this.getProgressTrackSize() * 1.6F;
        this.arcBounds.set(left, top, right, bottom);
    }

    public final void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        this.fillPaint.setColor(fillColor);
        this.invalidate();
    }

    /**
     * onDraw derives the ticks and angles from this value, so invalidate is enough to redraw them.
     */
    public final void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
        this.invalidate();
    }

    public final void setMetricText(String value) {
        this.metricText = value;
        this.invalidate();
    }

    public final void setProgressTrackSize(float progressTrackSize) {
        this.progressTrackSize = progressTrackSize;
        // Only the two stroke widths change here. tickRadius and the fill blur are set from the
        // size only in the constructor, and arcBounds only in onSizeChanged.
        this.trackPaint.setStrokeWidth(progressTrackSize);
        this.fillPaint.setStrokeWidth(progressTrackSize);
        this.invalidate();
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        // The metric text paint keeps its own fixed color.
        this.labelPaint.setColor(textColor);
        this.speedPaint.setColor(textColor);
        this.invalidate();
    }

    public final void setTextGap(float textGap) {
        this.textGap = textGap;
        this.invalidate();
    }


    public ProgressGaugeView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.textGap = 50.0F;
        this.trackColor = Color.parseColor("#000000");
        this.fillColor = Color.parseColor("#02ACFA");
        this.textColor = Color.parseColor("#000000");
        this.metricText = "";
        this.arcBounds = new RectF();
        this.textBounds = new Rect();
        this.arcSweep = 220.0F;
        Paint trackPaintStroke = new Paint();
        trackPaintStroke.setAntiAlias(true);
        trackPaintStroke.setStyle(Paint.Style.STROKE);
        trackPaintStroke.setColor(this.getTrackColor());
        trackPaintStroke.setStrokeWidth(this.getProgressTrackSize());
        trackPaintStroke.setStrokeCap(Paint.Cap.ROUND);
        this.trackPaint = trackPaintStroke;
        Paint fillPaintStroke = new Paint();
        fillPaintStroke.setAntiAlias(true);
        fillPaintStroke.setStyle(Paint.Style.STROKE);
        fillPaintStroke.setColor(this.getFillColor());
        fillPaintStroke.setStrokeWidth(this.getProgressTrackSize());
        fillPaintStroke.setStrokeCap(Paint.Cap.ROUND);
        // The blur radius is fixed here from the default track size, 60 × 1.16 = 69.6, before the
        // attributes are read.
        fillPaintStroke.setMaskFilter(new BlurMaskFilter(this.getProgressTrackSize() * 1.16F, BlurMaskFilter.Blur.SOLID));
        this.fillPaint = fillPaintStroke;
        Paint tickPaintShader = new Paint();
        tickPaintShader.setAntiAlias(true);
        tickPaintShader.setStyle(Paint.Style.STROKE);
        tickPaintShader.setColor(Color.parseColor("#B0BEC5"));
        tickPaintShader.setStrokeWidth(4.0F);
        tickPaintShader.setStrokeCap(Paint.Cap.ROUND);

        Paint tickPaintShader2 = new Paint();
        tickPaintShader2.setAntiAlias(true);
        tickPaintShader2.setStyle(Paint.Style.STROKE);
        tickPaintShader2.setColor(Color.parseColor("#546E7A"));
        tickPaintShader2.setStrokeWidth(8f);
        tickPaintShader2.setStrokeCap(Paint.Cap.ROUND);

        // Ticks use the 8 px dark stroke.
        this.tickPaint = tickPaintShader2;
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(this.getTextColor());
        textPaint.setTextSize(58.0F);

        this.labelPaint = textPaint;
        Paint speedPaint = new Paint();
        speedPaint.setAntiAlias(true);
        speedPaint.setStyle(Paint.Style.FILL);
        speedPaint.setColor(this.getTextColor());
        speedPaint.setTextSize(180.0F);
        // Style 1 is bold; the metric paint below uses 0, which is normal.
        speedPaint.setTypeface(Typeface.create("sans-serif-light", 1));

        this.speedPaint = speedPaint;
        Paint metricTextPaint = new Paint();
        metricTextPaint.setAntiAlias(true);
        metricTextPaint.setStyle(Paint.Style.FILL);
        metricTextPaint.setColor(Color.parseColor("#546E7A"));
        metricTextPaint.setTextSize(81.0F);
        metricTextPaint.setTypeface(Typeface.create("sans-serif-light", 0));

        this.metricTextPaint = metricTextPaint;
        // The interpolator eases both ends of each 300 ms move.
        ValueAnimator speedAnimator = ValueAnimator.ofFloat();
        speedAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        this.speedAnimator = speedAnimator;
        // Indices 0 to 6 below are positions in AttrIds.attrIdsFirst. Each getter falls back to
        // the current default when its attribute is absent.
        TypedArray attr = this.getContext().getTheme()
                .obtainStyledAttributes(attributeSet, AttrIds.attrIdsFirst, 0, 0);

        try {
            this.setMaxSpeed(attr.getInt(1, this.getMaxSpeed()));
            this.setProgressTrackSize(attr.getDimension(6, this.getProgressTrackSize()));
            this.setTextGap(attr.getDimension(4, this.getTextGap()));
            String metric = attr.getString(2);
            // A missing string keeps the empty default.
            this.setMetricText(metric == null ? this.getMetricText() : metric);
            this.setTrackColor(attr.getColor(5, this.getTrackColor()));
            this.setFillColor(attr.getColor(0, this.getFillColor()));
            this.setTextColor(attr.getColor(3, this.getTextColor()));
        } catch (Exception e) {
        } finally {
            // The catch ignores any failure, which leaves the remaining attributes at their
            // defaults. recycle runs either way, so the TypedArray is always handed back.
            attr.recycle();
        }

        // Computed after the attributes so it follows the final track size: 60 gives 63.
        this.tickRadius = this.getProgressTrackSize() * 1.05F;
    }
}
