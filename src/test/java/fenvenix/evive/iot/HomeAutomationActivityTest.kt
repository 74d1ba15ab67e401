/*
 * Checks that flipping a light's switch in the home automation list writes one board frame naming
 * that light's pin.
 */
package fenvenix.evive.iot

import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAutomationActivityTest {

    @Test
    fun lightSwitchWritesItsPinFrame() {
        val board = FakeBoard.attach()
        val activity = Robolectric.buildActivity(HomeAutomationActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        // Frames from opening are cleared so last() is the switch's frame.
        board.clear()

        // Light 2 is on pin 3.
        val row = activity.findViewById<RecyclerView>(R.id.rv_home_aotumation)!!.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.switch_row_home_automation)!!.performClick()

        // The single argument is two bytes: 03 for the pin, then 01.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0x10, 0x01, 0x01, 0x02, 0x03, 0x01, 0x00), board.frames().last())
    }
}
