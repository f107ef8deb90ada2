// Stand-in for GraphView's GridLabelRenderer: the grid lines and axis labels of a GraphView, styled
// through a; r is the number of grid lines (and labels) per axis.
package com.jjoe64.graphview;

public final class GridLabelRenderer {
    private final GraphView graph;
    public final Styles a = new Styles();
    /** Grid lines, and labels, per axis. */
    public int r = 5;

    public GridLabelRenderer(GraphView graph) {
        this.graph = graph;
    }

    public static final class Styles {
        /** Vertical (y) label colour. */
        public int d = 0xFF000000;
        /** Horizontal (x) label colour. */
        public int f = 0xFF000000;
        /** Grid colour. */
        public int g = 0xFF808080;
        /** Draw the lines x = 0 and y = 0 thicker. */
        public boolean h = true;
        /** Show the vertical (y) labels. */
        public boolean j = true;
        /** Show the horizontal (x) labels. */
        public boolean k = true;
    }

    /** Applies changed styles: redraws the graph. */
    public void b() {
        graph.postInvalidate();
    }
}
