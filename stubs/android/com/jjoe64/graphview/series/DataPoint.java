// Stand-in for GraphView's DataPoint: one (x, y) point of a series. w5.c_2 is the same under its
// obfuscated name.
package com.jjoe64.graphview.series;

public class DataPoint {
    private final double x;
    private final double y;

    public DataPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
