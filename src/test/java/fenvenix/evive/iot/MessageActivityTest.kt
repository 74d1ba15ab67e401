/*
 * Exercises the board-driven messaging flow. Frames from a FakeBoard make the app post
 * notifications, fill MessageActivity, queue SMS sends and record them in a history that
 * MessageListActivity shows and can wipe. setUp attaches a fresh board for each test. Each test
 * feeds frames through board.send and advances the main looper so countdowns fire. Results are
 * read from the NotificationManager shadow, Robolectric's SmsManager shadow and stored
 * preferences. The SMS tests grant SEND_SMS and then send the number frame before the text frame.
 */
package fenvenix.evive.iot

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper.getMainLooper
import android.telephony.SmsManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fenvenix.evive.storage.SharedPreferencesManager
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private lateinit var board: FakeBoard
    /**
     * This is a getter, so every use fetches the NotificationManager shadow afresh rather than
     * holding one.
     */
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!)

    @Before
    fun setUp() {
        board = FakeBoard.attach()
    }

    /** [FF 0D function 01 len text… 00] */
    private fun frame(function: Int, text: String) =
        intArrayOf(0xFF, 0x0D, function, 1, text.length) + text.toByteArray().map { it.toInt() } + 0

    @Test
    fun boardNotificationIsPostedShownAndCancelled() {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()

        // Function 3 carries the title and function 4 the body; the asserts below tie "Door" to
        // both the notification title and textView50.
        board.send(*frame(3, "Door"))
        board.send(*frame(4, "Front door opened"))

        assertEquals("Door", notifications.getNotification(106).extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Door", activity.findViewById<TextView>(R.id.textView50)!!.text.toString())
        assertEquals("Front door opened", activity.findViewById<TextView>(R.id.textView48)!!.text.toString())

        // A function 5 frame with zero length and no text removes notification 106, as the next
        // assert shows.
        board.send(0xFF, 0x0D, 0x05, 0x00, 0x00)
        assertNull(notifications.getNotification(106))
    }

    @Test
    fun smsRequestIsSentAfterTheCountdownAndListed() {
        // Granted before the request arrives, so the send at the end of the countdown goes
        // through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS)

        // The number's digits come as their values.
        board.send(0xFF, 0x0D, 0x01, 0x01, 0x03, 5, 5, 1, 0x00)
        board.send(*frame(2, "Gate open"))
        // Notification 105 is up while the send is still pending.
        assertNotNull(notifications.getNotification(105))

        // Five seconds of looper time take the request past its countdown: the message is sent and
        // notification 105 is removed within that span.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))

        val sms = shadowOf(SmsManager.getDefault()).lastSentTextMessageParams
        assertEquals("551", sms.destinationAddress)
        assertEquals("Gate open", sms.text)
        assertNull(notifications.getNotification(105))

        val list = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        // The list binds its rows through posted work; 100 ms of looper time lets position 0 get a
        // view holder.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = list.findViewById<RecyclerView>(R.id.rv_msg)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("551", row.findViewById<TextView>(R.id.tv_msg_to)!!.text.toString())
        assertEquals("Gate open", row.findViewById<TextView>(R.id.tv_msg_content)!!.text.toString())
    }

    @Test
    fun anSmsWhosePermissionIsRevokedInTheCountdownLetsTheNextOneGo() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.SEND_SMS)
        board.send(0xFF, 0x0D, 0x01, 0x01, 0x03, 5, 5, 1, 0x00)
        board.send(*frame(2, "Lost"))
        // Revoked mid-countdown: once the countdown passes, notification 105 is gone even though
        // nothing could be sent.
        app.denyPermissions(Manifest.permission.SEND_SMS)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(notifications.getNotification(105))

        app.grantPermissions(Manifest.permission.SEND_SMS)
        // This request must still go out, which shows the revoked one did not hold up the one
        // after it.
        sendSms("Kept")

        assertEquals("Kept", shadowOf(SmsManager.getDefault()).lastSentTextMessageParams.text)
    }

    @Test
    fun deleteAllEmptiesTheListAndTheStoredHistory() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS)
        sendSms("Old")
        val list = Robolectric.buildActivity(MessageListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_msg)!!

        // Robolectric hands the menu click straight to the activity's options handler.
        shadowOf(list).clickMenuItem(R.id.message_delete_all)
        assertEquals(0, rows.adapter!!.itemCount)

        // Sent while the list is open, the new message appears in the live adapter. Only it
        // remains in the stored history.
        sendSms("New")
        assertEquals(1, rows.adapter!!.itemCount)
        val stored = SharedPreferencesManager(list).getSmsHistory()
        // Passing stored as the message prints the whole history if the check fails.
        assertTrue(stored, stored.contains("New") && !stored.contains("Old"))
    }

    /** The board asks for an SMS to 551, which goes out after the countdown. */
    private fun sendSms(text: String) {
        board.send(0xFF, 0x0D, 0x01, 0x01, 0x03, 5, 5, 1, 0x00)
        board.send(*frame(2, text))
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
    }
}
