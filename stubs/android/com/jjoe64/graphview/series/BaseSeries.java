// Stand-in for GraphView's BaseSeries: the points of a series, in the order they were appended, and the
// graphs that show it (f), which are redrawn when a point is appended.
package com.jjoe64.graphview.series;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.jjoe64.graphview.GraphView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSeries {
    /** The graphs showing this series. */
    public final List<WeakReference<GraphView>> f = new ArrayList<>();
    public final List<DataPoint> points = new ArrayList<>();

    /** appendData without scrolling. */
    public void a(DataPoint point, int maxPoints) {
        appendData(point, false, maxPoints);
    }

    /**
     * Appends point, drops the oldest points beyond maxPoints and, with scrollToEnd, moves each
     * graph's x window so that it ends at the new point.
     */
    public void appendData(DataPoint point, boolean scrollToEnd, int maxPoints) {
        points.add(point);
        while (points.size() > maxPoints) {
            points.remove(0);
        }
        for (WeakReference<GraphView> reference : f) {
            GraphView graph = reference.get();
            if (graph == null) {
                continue;
            }
            if (scrollToEnd) {
                graph.getViewport().scrollToX(point.getX());
            }
            graph.b(false);
        }
    }

    /** Draws the series into area, which shows x from minX to maxX and y from minY to maxY. */
    public abstract void draw(Canvas canvas, RectF area, double minX, double maxX, double minY, double maxY);
}
