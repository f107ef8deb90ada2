/*
 * Draws a speedometer dial: a 260-degree track arc, ticks every 10 units of an internal
 * 0..maxSpeed scale with non-linear labels, the formatted speed with its unit, and a needle
 * bitmap. animateSpeed maps a real speed onto that internal scale, stores it in targetSpeed, and
 * runs the shared speedAnimator between the angles speedToAngle gives for currentSpeed and
 * targetSpeed, handing updates to a GaugeAnimatorUpdateListener. onDraw reads three separate
 * fields: targetSpeed for tick highlighting, speed for the text and overflow marks, and sweepAngle
 * for the needle rotation and fill arc. The arc rectangles are set only in onSizeChanged.
 */
package keum.daniel25.hiddencameradetector.internetSpeedTest;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import keum.daniel25.hiddencameradetector.AttrIds;
import keum.daniel25.hiddencameradetector.GaugeAnimatorUpdateListener;
import keum.daniel25.hiddencameradetector.AnimatorEndCallbackListener;
import keum.daniel25.hiddencameradetector.R;

public final class SpeedGaugeView extends View {

    public float widthRatio;
    public int maxSpeed;
    public double speed;

    public final float highlightSweep;
    public final Paint overflowPaint, trackPaint, fillPaint, ringPaint, tickPaint, tickLabelPaint, valuePaint, metricPaint;
    public Bitmap needleBitmap;
    // The decoded needle, kept so that every size is scaled from the full-resolution image.
    private final Bitmap needleOriginal;
    public final Paint needlePaint;

    public float needleLength;
    public float progressTrackSize;
    public float textGap;
    public int trackColor;
    public int fillColor;
    public int textColor;
    public float sweepAngle;
    public String metricText;

    public final RectF arcBounds;
    public final RectF innerBounds;
    public final Rect textBounds;

    public double currentSpeed;
    public double targetSpeed;
    public final ValueAnimator speedAnimator;

    public static final int ZERO = 0;

    public SpeedGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults are set first; the attribute setters below multiply by widthRatio, which is
        // still 1 here, so they store attribute values unchanged.
        this.widthRatio = 1f;
        this.maxSpeed = 80;
        this.highlightSweep = 12f;
        this.needleLength = 34f;
        this.progressTrackSize = 60f;
        this.textGap = 50f;
        this.trackColor = Color.parseColor("#000000");
        this.fillColor = Color.parseColor("#02ACFA");
        this.textColor = Color.parseColor("#000000");
        this.sweepAngle = 220f;
        this.metricText = "Mbps";

        arcBounds = new RectF();
        innerBounds = new RectF();
        textBounds = new Rect();

        overflowPaint = new Paint();
        overflowPaint.setAntiAlias(true);
        overflowPaint.setStyle(Paint.Style.STROKE);
        overflowPaint.setColor(Color.parseColor("#FF6F00"));
        // This width is taken once from the default track size; setProgressTrackSize later changes
        // only trackPaint and fillPaint.
        overflowPaint.setStrokeWidth(getProgressTrackSize());
        overflowPaint.setStrokeCap(Paint.Cap.BUTT);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(getTrackColor());
        trackPaint.setStrokeWidth(getProgressTrackSize());
        trackPaint.setStrokeCap(Paint.Cap.BUTT);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(getFillColor());
        fillPaint.setStrokeWidth(getProgressTrackSize());
        fillPaint.setStrokeCap(Paint.Cap.BUTT);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#B0BEC5"));
        ringPaint.setStrokeWidth(4f);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.parseColor("#B0BEC5"));
        tickPaint.setStrokeWidth(4f);
        tickPaint.setStrokeCap(Paint.Cap.BUTT);

        tickLabelPaint = new Paint();
        tickLabelPaint.setAntiAlias(true);
        tickLabelPaint.setStyle(Paint.Style.FILL);
        tickLabelPaint.setColor(getTextColor());
        tickLabelPaint.setTextSize(getWidthRatio() * 58f);

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(getTextColor());
        valuePaint.setTextSize(getWidthRatio() * 132f);
        valuePaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

        metricPaint = new Paint();
        metricPaint.setAntiAlias(true);
        metricPaint.setStyle(Paint.Style.FILL);
        metricPaint.setColor(getTextColor());
        metricPaint.setTextSize(getWidthRatio() * 55f);
        metricPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setFilterBitmap(true);

        // One animator is shared by every animateSpeed call, which sets its float values,
        // listeners and duration each time.
        speedAnimator = ValueAnimator.ofFloat();
        speedAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, AttrIds.attrIdsSecond, ZERO, ZERO);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl…,\n            0\n        )");
        try {
            // Indices into AttrIds.attrIdsSecond: 1 max speed, 6 track size, 4 text gap, 2 unit
            // text (the current metricText is kept when absent), and 5, 0 and 3 colours.
            setMaxSpeed(typedArray.getInt(1, getMaxSpeed()));
            setProgressTrackSize(typedArray.getDimension(6, getProgressTrackSize()));
            setTextGap(typedArray.getDimension(4, getTextGap()));
            String string = typedArray.getString(2);
            if (string == null) {
                string = getMetricText();
            }
            setMetricText(string);
            setTrackColor(typedArray.getColor(5, getTrackColor()));
            setFillColor(typedArray.getColor(0, getTrackColor()));
            setTextColor(typedArray.getColor(3, getTrackColor()));
        } catch (Exception e) {
        } finally {
            typedArray.recycle();
        }
        // needleLength is the radial length of each tick, not of the needle image; it sets the
        // tick's inner radius and the label radius.
        needleLength *= getWidthRatio();
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.needle);
        Intrinsics.checkNotNullExpressionValue(decodeResource, "decodeResource(resources, R.drawable.needle)");
        needleBitmap = decodeResource;
        needleOriginal = decodeResource;
    }

    private final float getCenterX() {
        return getWidth() / 2f;
    }

    private final float getCenterY() {
        return getHeight() / 2f;
    }

    private final int getTrackColor() {
        return this.trackColor;
    }

    private final void setTrackColor(int i) {
        trackColor = i;
        trackPaint.setColor(i);
        invalidate();
    }

    /**
     * Linear map from internal units to a counter-clockwise angle from 3 o'clock. With maxSpeed 80
     * each unit is -3.25 degrees: 0 gives 220, 40 gives 90, 80 gives -40. That 260-degree span
     * matches the canvas arc from 140 to 400, because canvas angles run clockwise.
     */
    public final double speedToAngle(double speed) {
        double startAngle = 220.0f;
        float endAngle = -260.0f;
        return (speed - ZERO) * (endAngle / (getMaxSpeed() - ZERO)) + startAngle;
    }

    /**
     * Subtracting the bounds' exact centre centres the glyphs' visible box, not the baseline, on
     * (f, f2); the shared textBounds rect is overwritten by each call.
     */
    public final void drawCenteredText(Canvas canvas, String str, float f, float f2, Paint paint) {
        Rect rect = textBounds;
        paint.getTextBounds(str, ZERO, str.length(), rect);
        float width = f - rect.exactCenterX();
        float height = f2 - rect.exactCenterY();
        canvas.drawText(str, width, height, paint);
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

    public final float getWidthRatio() {
        return this.widthRatio;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        int stepSize = 10;
        // Unknown positions keep the previous tick's label
        int labelValue = 0;
        // A tick is lit blue and bold when it is at or below targetSpeed, so targetSpeed 55 lights
        // ticks 0 to 50.
        for (int i = 0; i <= maxSpeed; i += stepSize) {
            if ((double) i <= targetSpeed) {
                tickPaint.setColor(Color.parseColor("#02ACFA"));
                tickLabelPaint.setColor(Color.parseColor("#02ACFA"));
                tickLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                tickLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tickPaint.setColor(Color.parseColor("#B0BEC5"));
                tickLabelPaint.setColor(Color.parseColor("#B0BEC5"));
                tickLabelPaint.setStyle(Paint.Style.FILL);
                tickLabelPaint.setTypeface(Typeface.DEFAULT);
            }

            // Each tick runs from radius centre - trackSize - needleLength out to centre -
            // trackSize - 10; y is subtracted because canvas y grows downward. The x and y radii
            // use centre X and centre Y separately, which agree when the view is square, as
            // onMeasure requests.
            float tickStartX = getCenterX() + (getCenterX() - getProgressTrackSize() - needleLength) * (float) Math.cos(Math.toRadians(speedToAngle(i)));
            float tickStartY = getCenterY() - (getCenterY() - getProgressTrackSize() - needleLength) * (float) Math.sin(Math.toRadians(speedToAngle(i)));
            float tickEndX = getCenterX() + (getCenterX() - getProgressTrackSize() - 10f) * (float) Math.cos(Math.toRadians(speedToAngle(i)));
            float tickEndY = getCenterY() - (getCenterY() - getProgressTrackSize() - 10f) * (float) Math.sin(Math.toRadians(speedToAngle(i)));
            canvas.drawLine(tickStartX, tickStartY, tickEndX, tickEndY, tickPaint);

            // Labels follow the non-linear scale used by animateSpeed
            switch (i) {
                case 0: labelValue = 0; break;
                case 10: labelValue = 1; break;
                case 20: labelValue = 5; break;
                case 30: labelValue = 10; break;
                case 40: labelValue = 20; break;
                case 50: labelValue = 40; break;
                case 60: labelValue = 60; break;
                case 70: labelValue = 80; break;
                case 80: labelValue = 100; break;
            }
            String label = String.valueOf(labelValue);
            // Labels sit 40 px further in than the tick's inner end.
            float labelX = getCenterX() + (getCenterX() - getProgressTrackSize() - needleLength - 10f - 30f) * (float) Math.cos(Math.toRadians(speedToAngle(i)));
            float labelY = getCenterY() - (getCenterY() - getProgressTrackSize() - needleLength - 10f - 30f) * (float) Math.sin(Math.toRadians(speedToAngle(i)));
            drawCenteredText(canvas, label, labelX, labelY, tickLabelPaint);
        }

        float valueTextX = getWidth() * 0.5f;
        float valueTextY = getHeight() * 0.72f;
        // %.1f follows the default locale, so the decimal separator may be a comma; the raw speed
        // is shown, e.g. 54.27 becomes 54.3, regardless of the non-linear tick scale.
        String formattedSpeed = String.format("%.1f", Arrays.copyOf(new Object[]{speed}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedSpeed, "format(format, *args)");
        drawCenteredText(canvas, formattedSpeed, valueTextX, valueTextY, valuePaint);

        float metricTextX = getWidth() * 0.5f;
        float metricTextY = getHeight() * 0.72f;
        // The unit text is drawn below the value by half the value's text size plus textGap.
        drawCenteredText(canvas, metricText, metricTextX, metricTextY + (valuePaint.getTextSize() / 2) + textGap, metricPaint);

        Matrix needleMatrix = new Matrix();
        // Width is 3.5% of the view width and height half the view height, e.g. 28x400 on an 800
        // px view. It is scaled again only when the view's size changes.
        int needleWidth = (int) (0.5f * getWidth() * 0.07f);
        int needleHeight = (int) (getHeight() * 0.5f);
        if (needleBitmap.getWidth() != needleWidth || needleBitmap.getHeight() != needleHeight) {
            needleBitmap = Bitmap.createScaledBitmap(needleOriginal, needleWidth, needleHeight, true);
        }

        // sweepAngle is an angle in speedToAngle's convention; 90 minus it gives a clockwise
        // canvas rotation, so 220 gives -130, 90 gives 0 and -40 gives 130. Above 100 the needle
        // turns 10 degrees further clockwise.
        float needleRotationAngle = speed > 100f ? 90f - (this.sweepAngle - 10f) : 90f - this.sweepAngle;
        // Rotation is applied before the translation. The pivot is 78% down the bitmap, and the
        // bitmap's top is then placed at 22% of its height, so the pivot lands at y = needleHeight
        // = half the view height. For height 800: needle 400 tall, top at 88, pivot at 400.
        needleMatrix.postRotate(needleRotationAngle, (float) needleBitmap.getWidth() / 2f, (float) needleBitmap.getHeight() * 0.78f);
        needleMatrix.postTranslate(getWidth() / 2f - (float) needleBitmap.getWidth() / 2f, (float) needleBitmap.getHeight() * 0.22f);

        canvas.drawBitmap(needleBitmap, needleMatrix, needlePaint);
        // Drawn over the needle in this order: inner ring, track, a 12-degree orange overflow just
        // past the track end when speed exceeds 100, then the fill. The fill sweeps 220 -
        // sweepAngle, so sweepAngle 90 fills 130 of 260 degrees and -40 fills all of it.
        canvas.drawArc(innerBounds, 140f, 260f, false, ringPaint);
        canvas.drawArc(arcBounds, 140f, 260f, false, trackPaint);
        if (speed > 100f) {
            canvas.drawArc(arcBounds, 140f + 260f, highlightSweep, false, overflowPaint);
        }
        canvas.drawArc(arcBounds, 140f, 220f - sweepAngle, false, fillPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Passing the width spec for both dimensions makes height equal width; onSizeChanged sizes
        // both arcs from getWidth alone on that basis.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke so the track stays inside the view: width 800 and track 60 give
        // 30..770. The inner ring then spans 70..730, 10 px inside the track's inner edge.
        arcBounds.set(
                getProgressTrackSize() / 2f,
                getProgressTrackSize() / 2f,
                getWidth() - getProgressTrackSize() / 2f,
                getWidth() - getProgressTrackSize() / 2f
        );
        innerBounds.set(
                getProgressTrackSize() + 10f,
                getProgressTrackSize() + 10f,
                getWidth() - getProgressTrackSize() - 10f,
                getWidth() - getProgressTrackSize() - 10f
        );
    }

    public final void setFillColor(int i) {
        fillColor = i;
        fillPaint.setColor(i);
        invalidate();
    }

    /**
     * Changes the tick count and the angle scale; the label switch in onDraw knows only ticks 0 to
     * 80.
     */
    public final void setMaxSpeed(int i) {
        maxSpeed = i;
        invalidate();
    }

    public final void setMetricText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        metricText = str;
        invalidate();
    }

    public final void setProgressTrackSize(float f) {
        // Scales by widthRatio at call time; a later setWidthRatio does not rescale stored sizes,
        // and arcBounds changes only at the next onSizeChanged.
        progressTrackSize = getWidthRatio() * f;
        trackPaint.setStrokeWidth(getWidthRatio() * f);
        fillPaint.setStrokeWidth(getWidthRatio() * f);
        invalidate();
    }

    public final void setTextColor(int i) {
        textColor = i;
        tickLabelPaint.setColor(i);
        valuePaint.setColor(i);
        metricPaint.setColor(i);
        invalidate();
    }

    public final void setTextGap(float f) {
        textGap = getWidthRatio() * f;
        invalidate();
    }

    /**
     * Only stores the ratio and redraws; sizes already derived from it, such as text sizes and
     * needleLength, keep their old scale.
     */
    public final void setWidthRatio(float value) {
        widthRatio = value;
        invalidate();
    }

    public final void animateSpeed(double newSpeed, long duration) {
        animateSpeed(this, newSpeed, duration);
    }

    // Maps a speed onto the gauge's non-linear scale and animates towards it
    public static void animateSpeed(SpeedGaugeView gaugeView, double newSpeed, long duration) {
        double targetValue = gaugeView.targetSpeed;
        // Piecewise-linear mapping matching the tick labels: 1→10, 5→20, 10→30, 20→40, 40→50,
        // 60→60, 100→80. For example 50 gives 30 + 25 = 55, and anything above 100 is pinned at
        // 80. NaN matches no branch and leaves targetSpeed as it was.
        if (newSpeed <= 1) {
            targetValue = 10 * newSpeed;
        } else if (newSpeed <= 5) {
            targetValue = 10 + (newSpeed - 1) * 2.5f;
        } else if (newSpeed <= 10) {
            targetValue = 20 + (newSpeed - 5) * 2;
        } else if (newSpeed <= 20) {
            targetValue = 20 + newSpeed;
        } else if (newSpeed <= 100) {
            targetValue = 30 + (newSpeed / 2f);
        } else if (newSpeed > 100) {
            targetValue = 80;
        }
        gaugeView.targetSpeed = targetValue;
        // The animated values are angles, not speeds. The start comes from currentSpeed, which
        // this method never changes, and the listener receives the raw newSpeed rather than the
        // mapped target.
        float currentAngle = (float) gaugeView.speedToAngle(gaugeView.currentSpeed);
        float targetAngle = (float) gaugeView.speedToAngle(gaugeView.targetSpeed);
        ValueAnimator animator = gaugeView.speedAnimator;
        animator.setFloatValues(currentAngle, targetAngle);
        // Each call replaces the update and end listener of the last call on the shared animator.
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(new GaugeAnimatorUpdateListener(gaugeView, newSpeed, 1));
        animator.addListener(new AnimatorEndCallbackListener(null, 1));
        animator.setDuration(duration);
        animator.start();
    }
}
