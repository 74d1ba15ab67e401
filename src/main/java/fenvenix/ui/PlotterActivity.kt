/*
 * Plots a CSV file whose path arrives as an intent extra, drawing every column after the first as
 * a line series on one XYPlot. onCreate checks the path, then initPlot sets label formats,
 * vertical-only pan and zoom, and fixed axis boundaries before readCsvFile adds one CustomXYSeries
 * per column. Each series uses the row index as x and the field value, truncated to Int, as y.
 */
package fenvenix.ui

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.androidplot.Plot
import com.androidplot.xy.BoundaryMode
import com.androidplot.xy.FastLineAndPointRenderer
import com.androidplot.xy.PanZoom
import com.androidplot.xy.StepMode
import com.androidplot.xy.XYGraphWidget
import com.androidplot.xy.XYPlot
import com.androidplot.xy.XYSeries
import com.androidplot.xy.ZoomEstimator
import de.siegmar.fastcsv.reader.CsvReader
import io.zenrarix.eviveui.R
import java.io.File
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.util.LinkedList

/**
 * Intent extra key whose value is the path of the CSV file to plot.
 */
const val CSV_PLOTTER_ARG = "plotterArg"

class PlotterActivity : AppCompatActivity() {

    private val csvReader: CsvReader = CsvReader()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plotter)

        intent.getStringExtra(CSV_PLOTTER_ARG).let {
            // An absent or empty extra, or a path to no existing file, only shows a toast; the
            // activity stays open with an empty plot.
            if (TextUtils.isEmpty(it) || !File(it!!).exists()) {
                Toast.makeText(this, "Invalid File", Toast.LENGTH_SHORT).show()
            } else {
                initPlot()
                readCsvFile(File(it!!))
            }
        }
    }

    private fun readCsvFile(file: File) {
        // The first row is taken as the header, so it names the series and is not plotted.
        csvReader.setContainsHeader(true)
        val csv = csvReader.read(file, StandardCharsets.UTF_8)
        // The first column is the timestamp. Every other column (CH1, CH2) becomes a series of its
        // values against the row number.
        for (column in 1 until csv.header.size) {
            val series = CustomXYSeries(csv.header[column])
            csv.rows.forEachIndexed { index, row -> series.add(index, row.getField(column).toDouble().toInt()) }
            // Column 1 is drawn in orangeEnd; every later column shares greenStart2.
            val color = if (column == 1) R.color.orangeEnd else R.color.greenStart2
            findViewById<XYPlot>(R.id.plot_plotter_act)!!.addSeries(series,
                FastLineAndPointRenderer.Formatter(ContextCompat.getColor(this, color), null, null))
        }
    }

    private fun initPlot() {
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.getGraph().getLineLabelStyle(
            XYGraphWidget.Edge.BOTTOM).format = DecimalFormat("0");
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.getGraph().getLineLabelStyle(
            XYGraphWidget.Edge.LEFT).format = DecimalFormat("0");
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.setDomainStepMode(StepMode.INCREMENT_BY_VAL);
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.setRangeStepMode(StepMode.INCREMENT_BY_VAL);
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.setBorderStyle(Plot.BorderStyle.NONE, null, null);
        // Dragging and stretch-zooming act only on the vertical axis, so the horizontal window
        // stays where the boundaries put it.
        PanZoom.attach(findViewById<XYPlot>(R.id.plot_plotter_act)!!, PanZoom.Pan.VERTICAL, PanZoom.Zoom.STRETCH_VERTICAL, PanZoom.ZoomLimit.MIN_TICKS);

        val limits = findViewById<XYPlot>(R.id.plot_plotter_act)!!.getOuterLimits()

        // Outer limits keep panning and zooming within x 0..1000 and y -30000..30000.
        limits.set(0, 1000, -30000, 30000)

        findViewById<XYPlot>(R.id.plot_plotter_act)!!.registry.setEstimator(ZoomEstimator())

        // Rows with an index above 1000 fall outside this fixed domain, and vertical-only panning
        // does not bring them into view.
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.setDomainBoundaries(0, 1000, BoundaryMode.FIXED)
        findViewById<XYPlot>(R.id.plot_plotter_act)!!.setRangeBoundaries(-30000, 30000, BoundaryMode.FIXED)
    }


    /**
     * Keeps x and y values in two parallel lists; add appends to both and increments sampleSize,
     * so size() matches the list lengths.
     */
    inner class CustomXYSeries(private val seriesTitle: String): XYSeries {
        private val dataSetX = LinkedList<Int>()
        private val dataSetY = LinkedList<Int>()
        private var sampleSize = 0

        /**
         * Indexing a LinkedList walks its nodes, so each getX or getY call takes time proportional
         * to the index.
         */
        override fun getX(index: Int): Number {
            return dataSetX[index]
        }

        override fun getY(index: Int): Number {
            return dataSetY[index]
        }

        override fun getTitle(): String {
            return seriesTitle
        }

        override fun size(): Int {
            return sampleSize
        }

        fun add(x: Int, y: Int) {
            dataSetX.addLast(x)
            dataSetY.addLast(y)
            sampleSize++
        }
    }
}
