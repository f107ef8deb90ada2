// Stand-in for GraphView's LineGraphSeries under its obfuscated name d_2: the same class.
package w5

import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries

typealias d_2 = LineGraphSeries<DataPoint>
