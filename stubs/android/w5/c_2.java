// Stand-in for GraphView's DataPoint under its obfuscated name c_2.
package w5;

import com.jjoe64.graphview.series.DataPoint;

public final class c_2 extends DataPoint {
    public c_2(double x, double y) {
        super(x, y);
    }
}
