/*
 * Robolectric tests of the music picker screen with a FakeBoard attached, so the screen has a
 * connected service. One test checks that the device-audio row asks only for the audio read
 * permission. The other types a key and picks the first default tone, then checks that the screen
 * finishes with OK and that the service's grid gains that key with that tone.
 */
package fenvenix.evive.utils

import android.Manifest
import android.app.Activity
import android.widget.EditText
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceMusicListActivityTest {

    @Test
    fun deviceRowAsksForReadMediaAudio() {
        FakeBoard.attach()
        val activity = Robolectric.buildActivity(DeviceMusicListActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_touch_music)!!
        // The device-audio row is the adapter's last position; it is scrolled to and given 100 ms
        // of main-looper time so it is bound and has a view holder.
        val last = rv.adapter!!.itemCount - 1
        rv.scrollToPosition(last)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

        rv.findViewHolderForAdapterPosition(last)!!.itemView.performClick()

        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
            shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    @Test
    fun typedKeyGetsThePickedDefaultTone() {
        val board = FakeBoard.attach()
        val activity = Robolectric.buildActivity(DeviceMusicListActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_touch_music)!!.setText("X1")
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

        // Row 0 is the "Default" title, row 1 the first default tone.
        activity.findViewById<RecyclerView>(R.id.rv_touch_music)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The new key is appended, so it is the grid's last entry.
        val added = board.service().touchMusicHelper.getGrid().last()
        assertEquals("X1", added.key)
        assertEquals("piano_c4", added.tone)
    }
}
