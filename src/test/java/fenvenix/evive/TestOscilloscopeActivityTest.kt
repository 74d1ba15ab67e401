/*
 * Exercises the oscilloscope screen, which handles board frames on its own HandlerThread. stream
 * packs oscRecord payloads into one board frame and idles that thread's looper, and field reads
 * the screen's private members by reflection to reach that thread and the CSV recorder. The tests
 * cover plotting, no longer following the board once destroyed, touch leaving raw samples while
 * axis labels scale, and a recording that lands in the folder the files button opens.
 */
package fenvenix.evive

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.HandlerThread
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import com.androidplot.xy.XYGraphWidget
import fenvenix.evive.utils.CSVFilesActivity
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.BlockingQueue

/** The board's oscilloscope stream: one channel byte and a little-endian float per record. */
fun oscRecord(channel: Int, value: Float): IntArray =
    intArrayOf(channel) + ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array()
        .map { it.toInt() and 0xFF }

@RunWith(RobolectricTestRunner::class)
class TestOscilloscopeActivityTest {
    private lateinit var board: FakeBoard
    private lateinit var controller: ActivityController<TestOscilloscopeActivity>
    private lateinit var activity: TestOscilloscopeActivity

    @Before
    fun setUp() {
        board = FakeBoard.attach()
        controller = Robolectric.buildActivity(TestOscilloscopeActivity::class.java).setup()
        activity = controller.get()
    }

    /**
     * getDeclaredField searches only the runtime class itself, so a field declared in a superclass
     * throws NoSuchFieldException.
     */
    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Streams the records and waits until the screen's frame thread has taken them. */
    private fun stream(vararg records: IntArray) {
        // reduce joins the records into one payload and throws on an empty vararg, so each call
        // needs at least one record.
        board.send(0xFF, 0x08, *records.reduce { a, b -> a + b })
        // Idling this looper rather than the main one runs the work the send posted to the
        // screen's frame thread.
        shadowOf((field(activity, "handlerThread") as HandlerThread).looper).idle()
    }

    @Test
    fun channels1And2ArePlottedWithTheirValues() {
        // Opening must already have sent this 8-byte frame; -1 is the 0xFF header byte.
        assertTrue(board.frames().any { it.contentEquals(byteArrayOf(-1, 0, 2, 1, 1, 8, 0, 0)) })
        stream(oscRecord(1, 1500f), oscRecord(2, -2500f))

        val plot = activity.mBinding.plot
        plot.draw(Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)))

        val series = plot.registry.seriesList
        assertEquals(1500.0, series[0].getY(0).toDouble(), 0.0)
        assertEquals(-2500.0, series[1].getY(0).toDouble(), 0.0)
    }

    @Test
    fun aClosedScreenNoLongerFollowsTheBoard() {
        controller.pause().stop().destroy()
        board.drop()

        assertEquals(R.drawable.ic_connected_white, shadowOf(activity.mBinding.ivConnectionStatus.drawable).createdFromResId)
    }

    @Test
    fun afterATouchSamplesStayRawAndLabelsCountThousands() {
        stream(oscRecord(1, 2000f))
        val plot = activity.mBinding.plot
        plot.draw(Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)))
        val t = SystemClock.uptimeMillis()
        // 200,150 is the centre of the 400x300 canvas drawn just above; the 200 ms idle then runs
        // delayed main-looper work the tap scheduled.
        plot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 150f, 0))
        plot.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 200f, 150f, 0))
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals(2000.0, plot.registry.seriesList[0].getY(0).toDouble(), 0.0)
        // The left labels divide by a thousand, so 2000 prints as "2" while the stored sample
        // stays 2000.
        assertEquals("2", plot.graph.getLineLabelStyle(XYGraphWidget.Edge.LEFT).format.format(2000))
    }

    @Test
    fun recordingWritesTheCsvThatTheFilesButtonLists() {
        // imageView10 toggles recording: this click starts it and the click after the wait stops
        // it.
        activity.mBinding.bottomSheet.imageView10.performClick()
        stream(oscRecord(1, 7f), oscRecord(2, 9f))
        val recorder = field(activity, "csvRecorder")
        val deadline = System.currentTimeMillis() + 5000
        // Polls the recorder's queue for up to 5 s of real time so the writer thread has taken
        // both records before stopping; joining the thread then leaves the file complete before it
        // is read.
        while ((field(recorder, "queue") as BlockingQueue<*>).isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        activity.mBinding.bottomSheet.imageView10.performClick()
        (field(recorder, "thread") as Thread).join(5000)

        val dir = File(activity.filesDir, "DabbleOscilloscopeFiles")
        val file = dir.listFiles()!!.single()
        assertTrue(file.name.matches(Regex("DABBLE_OSC_\\d+\\.csv")))
        val lines = file.readLines()
        assertEquals("TIMESTAMP,CH1,CH2", lines[0])
        // Each record gets its own row with the other channel as 0: channel 1's 7 gives "7,0" and
        // channel 2's 9 gives "0,9" after the timestamp.
        assertEquals(listOf("7,0", "0,9"), lines.drop(1).map { it.substringAfter(',') })

        // imageView13 must open the CSV list on the same folder the recorder wrote to.
        activity.mBinding.bottomSheet.imageView13.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CSVFilesActivity::class.java.name, intent.component!!.className)
        assertEquals(dir.path, intent.getStringExtra("csvDirPath"))
    }
}
