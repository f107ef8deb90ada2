/*
 * Draws concentric stroked rings around the view's centre and keeps them drifting outward.
 * onSizeChanged fixes the centre, the outermost radius and the first ring's radius.
 * onAttachedToWindow starts a repeating linear animator from 0 to waveGap whose updates go to a
 * WaveUpdateListener, and onDetachedFromWindow cancels it. onDraw adds waveOffset to the start
 * radius, steps by waveGap up to maxRadius, and thins each ring by how far it lies past
 * guideRadius.
 */
package keum.daniel25.hiddencameradetector.internetSpeedTest;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.internal.Intrinsics;

import keum.daniel25.hiddencameradetector.AttrIds;

import listeners.WaveUpdateListener;

public final class CircularWaveView extends View {

    public final Paint paint;
    public final PointF center;
    public final float strokeWidth, waveGap;
    public float maxRadius;
    public float startRadius;
    // Animated offset that moves the rings outward
    public float waveOffset;

    public ValueAnimator waveAnimator;

    public float guideRadius;

    public static final int ZERO = 0;

    public CircularWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Attribute index 2 gives the stroke width, 0 the ring colour and 1 the gap (50 px when
        // absent); the array is recycled in finally even if a read throws.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, AttrIds.attrIdsThird, ZERO, ZERO);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl…tyleable.WavesView, 0, 0)");
        try {
            center = new PointF(0f, 0f);
            strokeWidth = typedArray.getDimension(2, 0f);
            paint.setColor(typedArray.getColor(0, 0));
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            waveGap = typedArray.getDimension(1, 50f); // Default gap of 50f
        } finally {
            typedArray.recycle();
        }
    }

    public final float getGuideRadius() {
        return this.guideRadius;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A new animator is built on every attach, and its range is exactly one gap, so wrapping
        // from waveGap back to 0 shifts every ring onto its neighbour's old radius.
        waveAnimator = ValueAnimator.ofFloat(0f, waveGap);
        waveAnimator.addUpdateListener(new WaveUpdateListener(2, this));
        waveAnimator.setDuration(1400L);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        waveAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        for (float i = startRadius + waveOffset; i < maxRadius; i += waveGap) {
            float adjustedStrokeWidth = strokeWidth;

            // Example with guideRadius 100, strokeWidth 10 and maxRadius 400: a ring at 125 gets
            // 9, one at 140 gets 8, one at 200 gets 10 - 0.5*10 = 5, and rings at 120 or less keep
            // the full 10.
            if (i > guideRadius + 20 && i <= guideRadius + 30) {
                adjustedStrokeWidth *= 0.9f;
            } else if (i > guideRadius + 30 && i <= guideRadius + 50) {
                adjustedStrokeWidth *= 0.8f;
            } else if (i > guideRadius + 50) {
                adjustedStrokeWidth -= (i / maxRadius) * adjustedStrokeWidth;
            }

            paint.setStrokeWidth(adjustedStrokeWidth);
            canvas.drawCircle(center.x, center.y, i, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        center.set(w / 2f, h / 2f);
        // Half the diagonal, so rings reach the corners; a 600x800 view gives centre (300, 400)
        // and maxRadius 500.
        maxRadius = (float) Math.hypot(center.x, center.y);
        // Width 1000 with gap 50 puts the first ring at radius 20 before the offset is added.
        startRadius = w / waveGap;
    }

    public final void setGuideRadius(float split) {
        guideRadius = split;
    }
}
