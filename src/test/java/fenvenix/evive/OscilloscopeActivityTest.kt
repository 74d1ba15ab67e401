/*
 * Robolectric tests that open the oscilloscope screen on a FakeBoard, push records built by
 * oscRecord (a channel byte and a little-endian float) and read the plot's series back through the
 * binding.
 */
package fenvenix.evive

import fenvenix.testing.FakeBoard
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OscilloscopeActivityTest {
    private lateinit var board: FakeBoard
    private lateinit var activity: OscilloscopeActivity

    @Before
    fun setUp() {
        board = FakeBoard.attach()
        activity = Robolectric.buildActivity(OscilloscopeActivity::class.java).setup().get()
    }

    @Test
    fun channels1And2ArePlottedWithTheirValues() {
        board.send(0xFF, 0x08, *oscRecord(1, 20f), *oscRecord(2, -10f))

        val series = activity.mBinding.plot.registry.seriesList
        assertEquals(20.0, series[0].getY(0).toDouble(), 0.0)
        assertEquals(-10.0, series[1].getY(0).toDouble(), 0.0)
    }

    @Test
    fun oscilloscopeModeHoldsChannel2UntilASweepIsComplete() {
        // The radio button switches to oscilloscope mode before any data arrives, so a lone
        // channel-2 sample must leave that series' first point at 0 until a sweep completes.
        activity.mBinding.bottomSheet.radioButton.performClick()
        board.send(0xFF, 0x08, *oscRecord(2, 5f))

        assertEquals(0.0, activity.channel2Series.getY(0).toDouble(), 0.0)
    }
}
