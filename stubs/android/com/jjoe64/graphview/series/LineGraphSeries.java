// Stand-in for GraphView's LineGraphSeries: draws its points joined by straight lines of colour c and
// thickness h.a, optionally filling the area under them with h.c.
package com.jjoe64.graphview.series;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class LineGraphSeries<E extends DataPoint> extends BaseSeries {
    /** Line colour. */
    public int c = 0xFF0077CC;
    public final Styles h = new Styles();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineGraphSeries() {
    }

    public static final class Styles {
        /** Line thickness in pixels. */
        public int a = 5;
        /** Fill the area under the line. */
        public boolean b;
        /** Colour of that fill. */
        public int c = Color.argb(100, 172, 218, 255);
    }

    @Override
    public void draw(Canvas canvas, RectF area, double minX, double maxX, double minY, double maxY) {
        if (points.isEmpty() || maxX <= minX || maxY <= minY) {
            return;
        }
        Path line = new Path();
        float firstX = 0f;
        float lastX = 0f;
        for (int i = 0; i < points.size(); i++) {
            DataPoint point = points.get(i);
            float px = (float) (area.left + (point.getX() - minX) / (maxX - minX) * area.width());
            float py = (float) (area.bottom - (point.getY() - minY) / (maxY - minY) * area.height());
            if (i == 0) {
                line.moveTo(px, py);
                firstX = px;
            } else {
                line.lineTo(px, py);
            }
            lastX = px;
        }
        if (h.b) {
            Path fill = new Path(line);
            fill.lineTo(lastX, area.bottom);
            fill.lineTo(firstX, area.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(h.c);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(h.a);
        paint.setColor(c);
        canvas.drawPath(line, paint);
    }
}
