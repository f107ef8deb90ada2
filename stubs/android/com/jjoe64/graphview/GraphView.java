// Stand-in for GraphView's GraphView: a view that draws its series (O) as lines inside its viewport,
// over a grid with axis labels.
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.jjoe64.graphview.series.BaseSeries;

public class GraphView extends View {
    /** The series shown. */
    public final List<BaseSeries> O = new ArrayList<>();
    private final GridLabelRenderer gridLabelRenderer = new GridLabelRenderer(this);
    private final Viewport viewport = new Viewport(this);
    private final Paint gridPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF area = new RectF();

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLabelRenderer getGridLabelRenderer() {
        return gridLabelRenderer;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public void addSeries(BaseSeries series) {
        series.f.add(new WeakReference<>(this));
        O.add(series);
        b(false);
    }

    /** The data changed: redraw. */
    public void b(boolean keepLabels) {
        // keepLabels is ignored and this stub only schedules a redraw, unlike GraphView, which
        // first recomputes its viewport and label sizes.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        GridLabelRenderer.Styles styles = gridLabelRenderer.a;
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        // Label room comes from a fixed sample text, not from the labels drawn, unlike GraphView,
        // which measures its actual labels.
        float labelWidth = styles.j ? labelPaint.measureText("0000.0") : 0f;
        float labelHeight = styles.k ? labelPaint.getTextSize() * 1.5f : 0f;
        area.set(getPaddingLeft() + labelWidth, getPaddingTop() + labelPaint.getTextSize() / 2,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - labelHeight);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        double minX = viewport.getMinX();
        double maxX = viewport.getMaxX();
        double minY = viewport.getMinY();
        double maxY = viewport.getMaxY();
        int lines = Math.max(2, gridLabelRenderer.r);
        gridPaint.setColor(styles.g);
        for (int i = 0; i < lines; i++) {
            float fraction = i / (float) (lines - 1);
            float y = area.bottom - fraction * area.height();
            float x = area.left + fraction * area.width();
            canvas.drawLine(area.left, y, area.right, y, gridPaint);
            canvas.drawLine(x, area.top, x, area.bottom, gridPaint);
            if (styles.j) {
                labelPaint.setColor(styles.d);
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label(minY + fraction * (maxY - minY)), area.left - 4, y + labelPaint.getTextSize() / 3, labelPaint);
            }
            if (styles.k) {
                labelPaint.setColor(styles.f);
                labelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label(minX + fraction * (maxX - minX)), x, area.bottom + labelPaint.getTextSize() * 1.2f, labelPaint);
            }
        }
        if (styles.h) {
            gridPaint.setStrokeWidth(3);
            if (minY < 0 && maxY > 0) {
                float y = (float) (area.bottom - (0 - minY) / (maxY - minY) * area.height());
                canvas.drawLine(area.left, y, area.right, y, gridPaint);
            }
            if (minX < 0 && maxX > 0) {
                float x = (float) (area.left + (0 - minX) / (maxX - minX) * area.width());
                canvas.drawLine(x, area.top, x, area.bottom, gridPaint);
            }
            gridPaint.setStrokeWidth(0);
        }
        canvas.save();
        canvas.clipRect(area);
        for (BaseSeries series : O) {
            series.draw(canvas, area, minX, maxX, minY, maxY);
        }
        canvas.restore();
    }

    private static String label(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
