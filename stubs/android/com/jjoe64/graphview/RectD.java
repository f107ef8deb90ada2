// Stand-in for GraphView's RectD: the viewport's bounds as doubles.
package com.jjoe64.graphview;

public final class RectD {
    /** min X */
    public double a;
    /** max X */
    public double b;
    /** max Y */
    public double c;
    /** min Y */
    public double d;
}
