// Stand-in for GraphView's Viewport: the part of the plane a GraphView shows. With manual bounds (o for
// x, p for y) it is e; otherwise it spans the graph's points.
package com.jjoe64.graphview;

import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPoint;

public final class Viewport {
    private final GraphView graph;
    /** The manual bounds. */
    public final RectD e = new RectD();
    /** x bounds are manual (e.a, e.b). */
    public boolean o;
    /** y bounds are manual (e.d, e.c). */
    public boolean p;
    /** x bounds status (3 = fixed). */
    public int q;
    /** y bounds status (3 = fixed). */
    public int r;
    /** scrollable */
    public boolean g;

    public Viewport(GraphView graph) {
        this.graph = graph;
    }

    /** Moves a manual x window so that it ends at x, keeping its width. */
    public void scrollToX(double x) {
        if (o) {
            double width = e.b - e.a;
            e.b = x;
            e.a = x - width;
        }
    }

    public double getMinX() {
        return o ? e.a : dataBound(true, true);
    }

    public double getMaxX() {
        return o ? e.b : dataBound(true, false);
    }

    public double getMinY() {
        return p ? e.d : dataBound(false, true);
    }

    public double getMaxY() {
        return p ? e.c : dataBound(false, false);
    }

    // The smallest or largest x or y over all points shown; 0 (min) or 1 (max) without points.
    private double dataBound(boolean xAxis, boolean min) {
        boolean found = false;
        double bound = 0;
        for (BaseSeries series : graph.O) {
            for (DataPoint point : series.points) {
                double value = xAxis ? point.getX() : point.getY();
                if (!found || (min ? value < bound : value > bound)) {
                    bound = value;
                    found = true;
                }
            }
        }
        return found ? bound : (min ? 0 : 1);
    }
}
