/*
 * Robolectric tests of the touch-music screen, each run against a FakeBoard attached before the
 * activity is built so the screen finds a connected service. The first test feeds frames through
 * the board's socket and reads their effect from the service's touch music helper. The second
 * drops the link and reconnects through the connect menu item and a faked discovery result.
 */
package fenvenix.evive.touchmusic

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import fenvenix.testing.FakeBoard
import fenvenix.ui.EXTRA_DEVICE_ADDRESS
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TouchMusic2ActivityTest {

    @Test
    fun playFrameStartsTheKeysSoundAndStopFrameStopsIt() {
        val board = FakeBoard.attach()
        val activity = Robolectric.buildActivity(TouchMusic2Activity::class.java).setup().get()
        // Ten default keys and the "add" cell.
        assertEquals(11, activity.findViewById<RecyclerView>(R.id.rv_music)!!.adapter!!.itemCount)
        // The helper belongs to the service, so its grid and playing key are what the incoming
        // frames act on.
        val helper = board.service().touchMusicHelper

        // send returns only once the service has parsed these bytes and the main looper is idle,
        // so the asserts below see the result.
        board.send(0xFF, 0x0E, 0x01, 0x01, 0x02, 'G'.code, '4'.code, 0x00)

        assertEquals("G4", helper.getPlayingKey())
        assertTrue(helper.getGrid().first { it.key == "G4" }.mp!!.isPlaying)

        board.send(0xFF, 0x0E, 0x03, 0x00, 0x00)
        assertEquals("", helper.getPlayingKey())
    }

    @Test
    fun deviceChosenFromTheConnectIconIsConnected() {
        val board = FakeBoard.attach()
        val activity = Robolectric.buildActivity(TouchMusic2Activity::class.java).setup().get()
        // Closing the board's input ends the link, and the board's listener then swaps in a fresh
        // socket, which the reconnect below needs.
        board.drop()

        shadowOf(activity).clickMenuItem(R.id.bluetooth_connect)
        val discovery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(discovery.intent, Activity.RESULT_OK,
            Intent().putExtra(EXTRA_DEVICE_ADDRESS, FakeBoard.ADDRESS))

        board.awaitConnected()
        assertTrue(board.service().isConnected())
    }
}
