/*
 * Robolectric tests of the CSV plotter, which takes the file path as an intent extra. Each column
 * after TIMESTAMP becomes a series titled by its header, with Y values from the rows and X values
 * from the row index. A missing file shows an Invalid File toast.
 */
package fenvenix.ui

import android.content.Intent
import com.androidplot.xy.XYPlot
import io.zenrarix.eviveui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlotterActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun start(path: String) = Robolectric.buildActivity(PlotterActivity::class.java,
        Intent(context, PlotterActivity::class.java).putExtra(CSV_PLOTTER_ARG, path)).setup().get()

    @Test
    fun plotsTheChannelsOfACsvFile() {
        val file = File(context.filesDir, "rec.csv").apply { writeText("TIMESTAMP,CH1,CH2\n10,100,0\n20,0,-200\n30,300,0\n") }

        val series = start(file.path).findViewById<XYPlot>(R.id.plot_plotter_act)!!.registry.seriesList

        assertEquals(listOf("CH1", "CH2"), series.map { it.title })
        assertEquals(listOf(100, 0, 300), (0 until series[0].size()).map { series[0].getY(it) })
        assertEquals(listOf(0, -200, 0), (0 until series[1].size()).map { series[1].getY(it) })
        // X is the row index, not the timestamp: rows stamped 10, 20 and 30 plot at 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), (0 until series[1].size()).map { series[1].getX(it) })
    }

    @Test
    fun aMissingFileToastsInvalidFile() {
        start(File(context.filesDir, "missing.csv").path)

        assertEquals("Invalid File", ShadowToast.getTextOfLatestToast())
    }
}
