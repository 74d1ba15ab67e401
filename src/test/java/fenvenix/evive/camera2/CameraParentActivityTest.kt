/*
 * Checks the camera menu list: tiles 0 and 1 start the camera and colour detector screens, tile 1
 * reads "Color Detector", and tiles 2 and 3 only toast "Coming soon!".
 */
package fenvenix.evive.camera2

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraParentActivityTest {

    @Test
    fun tilesOpenTheirScreensAndTheDisabledOnesToast() {
        FakeBoard.attach()
        val activity = Robolectric.buildActivity(CameraParentActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_camera_parent)!!

        listOf(CameraActivity::class.java, ColorDetectorActivity::class.java).forEachIndexed { i, screen ->
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // nextStartedActivity removes the intent it returns, so each click is matched to its
            // own start and the queue is empty again afterwards.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        assertEquals("Color Detector", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_camera_item)!!.text)

        for (i in 2..3) {
            // Resetting before each click makes the latest toast this tile's, and the null start
            // check relies on the earlier intents having been consumed.
            ShadowToast.reset()
            rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
