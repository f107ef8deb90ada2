/*
 * Custom view that draws a dial: a background image, a needle image rotated by gaugeVal relative
 * to maxGaugeVal, and a small cap over the needle's pivot. The setters clamp or check their input
 * and call invalidate so onDraw repaints. onDraw rescales all three bitmaps from the current width
 * on each pass. onMeasure keeps the height at 0.45 of the width.
 */
package keum.daniel25.hiddencameradetector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NeedleGaugeView extends View {
    public Bitmap backgroundBitmap;
    public double maxGaugeVal;
    public Bitmap centerBitmap;
    public Bitmap needleBitmap;
    public final Paint bitmapPaint;
    public float scaleVal;
    public double gaugeVal;
    public int viewWidth;

    public NeedleGaugeView(Context context, AttributeSet attributeSet) {
        
        super(context, attributeSet);
        this.scaleVal = 0.7F;
        this.maxGaugeVal = 100.0;
        this.gaugeVal = (double)0.0F;
        // The background image id comes from a custom attribute in the app namespace, with 0 as
        // the default.
        int backgroundDrawableId = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "gaugeBackgroundDrawable", 0);
        this.backgroundBitmap = BitmapFactory.decodeResource(this.getResources(), backgroundDrawableId);
        this.needleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.needle);
        this.centerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.small_circle_for_needle);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    public double getGaugeVal() {
        return this.gaugeVal;
    }

    public double getMaxGaugeVal() {
        return this.maxGaugeVal;
    }

    public float getScaleVal() {
        return this.scaleVal;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        
        super.onDraw(canvas);
        this.viewWidth = this.getWidth();
        this.getHeight();
        canvas.drawColor(0);
        // The side is scaleVal times the view width: 1000 px at 0.7 gives 700 by 700, placed at
        // left 150. The field is replaced, so the next draw scales this copy.
        backgroundBitmap = Bitmap.createScaledBitmap(this.backgroundBitmap, (int)((float)this.viewWidth * this.getScaleVal()), (int)((float)this.viewWidth * this.getScaleVal()), true);
        float backgroundLeft = (float)this.viewWidth / 2.0F - (float)this.backgroundBitmap.getWidth() / 2.0F;
        float topX = (float)0.0F;
        canvas.drawBitmap(this.backgroundBitmap, backgroundLeft, topX, this.bitmapPaint);

        double stepSpeed = 10.0;
        // Angle = gaugeVal / max × 200 − 10. With max 100, a value of 0 gives −10, 50 gives 90 and
        // 100 gives 190. After subtracting 90 below, the needle turns −100, 0 or 100 degrees.
        float needleAnglediff = (float)((this.getGaugeVal() - this.getMaxGaugeVal() * stepSpeed / 200.0) / this.getMaxGaugeVal() * 200.0);
        Matrix matrix = new Matrix();

        float needleWidthScale = 0.062F;
        // The needle is half the background height tall and 6.2% of that wide, so a 700 px
        // background gives 21 by 350.
        this.needleBitmap = Bitmap.createScaledBitmap(this.needleBitmap, (int)((float)this.backgroundBitmap.getHeight() / 2.0F * needleWidthScale), (int)((float)this.backgroundBitmap.getHeight() / 2.0F), true);
        float needleCenterX = (float)this.needleBitmap.getWidth() / 2.0F;
        // The pivot sits 15% above the needle's bottom, for example y 297.5 of 350.
        float needleCenterY = (float)this.needleBitmap.getHeight() - (float)this.needleBitmap.getHeight() * 0.15F;
        matrix.postRotate(needleAnglediff - 90.0F, needleCenterX, needleCenterY);

        float needleTranslateX = (float)this.viewWidth / 2.0F - (float)this.needleBitmap.getWidth() / 2.0F;
        // Moving the top down by the same 15% puts the pivot at half the background height (52.5 +
        // 297.5 = 350), on the view's horizontal center.
        float needleTopY = (float)this.needleBitmap.getHeight() * 0.15F;

        matrix.postTranslate(needleTranslateX, needleTopY);
        canvas.drawBitmap(this.needleBitmap, matrix, this.bitmapPaint);

        // The cap is twice the needle width and is centered on that same point, so it covers the
        // pivot.
        this.centerBitmap = Bitmap.createScaledBitmap(this.centerBitmap, (int)((float)this.needleBitmap.getWidth() * 2.0F), (int)((float)this.needleBitmap.getWidth() * 2.0F), true);
        float centerBmpLeft = (float)this.viewWidth / 2.0F - (float)this.centerBitmap.getWidth() / 2.0F;
        float centerBmpTop = (float)this.backgroundBitmap.getHeight() / 2.0F - (float)this.centerBitmap.getHeight() / 2.0F;
        canvas.drawBitmap(this.centerBitmap, centerBmpLeft, centerBmpTop, this.bitmapPaint);
    }

    public void setGaugeVal(double val) {
        // The value is clamped to 0..max: with max 100, −5 becomes 0 and 150 becomes 100.
        if (val < (double)0.0F) {
            val = (double)0.0F;
        }
        if (val > this.maxGaugeVal) {
            val = this.maxGaugeVal;
        }
        this.gaugeVal = val;
        this.invalidate();
    }

    public void setMaxGaugeVal(double val) {
        // Zero and negative values are rejected. The current gaugeVal is not clamped again to the
        // new max.
        if ((double)0.0F >= val) {
            throw new IllegalArgumentException("Non-positive value specified as max gaugeVal.");
        }

        this.maxGaugeVal = val;
        this.invalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // −1 marks a dimension whose spec is UNSPECIFIED.
        int finalWidth = -1;

        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            finalWidth = widthSize;
        }

        int finalHeight = -1;
        if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            finalHeight = heightSize;
        }

        int measuredWidth, measuredHeight;

        if (finalHeight >= 0 && finalWidth >= 0) {
            // When both sides are bounded, the width is the smaller limit and the height is 0.45
            // of it: 1080 by 600 gives 600 by 270.
            measuredWidth = Math.min(finalHeight, finalWidth);
            measuredHeight = (int)((double)measuredWidth * 0.45);

        } else if (finalWidth < 0) {
            if (finalHeight >= 0) {
                // 높이에 맞추고, 가로는 0.45로 나눔
                measuredWidth = (int)((double)finalHeight / 0.45);
                measuredHeight = finalHeight;
            } else {
                // 둘 다 음수: 사실상 아직 측정되지 않은 상태
                measuredWidth = 0;
                measuredHeight = 0;
            }
        } else {
            // finalHeight < 0 && finalWidth >= 0: 너비에 맞추고, 높이는 0.45로 줄임
            measuredWidth = finalWidth;
            measuredHeight = (int)((double)finalWidth * 0.45);
        }

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setScaleVal(float scale) {
        // Capped at 0.9, so the background side stays within 90% of the view width.
        if (scale > 0.9F) {
            scale = 0.9F;
        }
        this.scaleVal = scale;
        this.invalidate();
    }
}
