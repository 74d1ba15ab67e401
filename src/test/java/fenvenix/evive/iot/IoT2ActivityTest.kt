/*
 * Drives IoT2Activity's tile list under Robolectric with a fake board attached. Tapping tile 1
 * starts DataLoggerActivity, while tapping tile 2 only shows a "Coming soon!" toast and starts
 * nothing.
 */
package fenvenix.evive.iot

import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IoT2ActivityTest {

    @Test
    fun tilesOpenTheirScreensAndHomeAutomationStaysDisabled() {
        FakeBoard.attach()
        val activity = Robolectric.buildActivity(IoT2Activity::class.java).setup().get()
        // Runs the work the activity posted during setup, so the list has laid out and view
        // holders exist for positions 1 and 2.
        shadowOf(getMainLooper()).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_iot_parent)!!

        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(DataLoggerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast())
        // The first check already took the started intent from nextStartedActivity, so null here
        // means tile 2 started nothing.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
