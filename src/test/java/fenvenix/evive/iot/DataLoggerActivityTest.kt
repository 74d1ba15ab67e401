/*
 * Runs a whole logging session from board frames and checks the CSV it leaves in the app's files.
 * The characters 't','e','m','p' name the file temp.csv under DataFiles, "T1" becomes the one
 * column after Timestamp, and each value frame adds a timestamped row and a row view. The
 * zero-argument 0x03 frame is sent before the file is read.
 */
package fenvenix.evive.iot

import android.os.Looper.getMainLooper
import fenvenix.evive.utils.CSVFilesActivity
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataLoggerActivityTest {

    @Test
    fun sessionWritesTheCsvWithHeaderAndRows() {
        val board = FakeBoard.attach()
        val activity = Robolectric.buildActivity(DataLoggerActivity::class.java).setup().get()

        board.send(0xFF, 0x0C, 0x01, 0x01, 0x04, 't'.code, 'e'.code, 'm'.code, 'p'.code, 0x00)
        board.send(0xFF, 0x0C, 0x02, 0x02, 0x01, 0x01, 0x02, 'T'.code, '1'.code, 0x00)
        board.send(0xFF, 0x0C, 0x05, 0x02, 0x01, 0x01, 0x02, 23, 0x00, 0x00)           // int16 23
        board.send(0xFF, 0x0C, 0x06, 0x02, 0x01, 0x01, 0x04, 0, 0, 0xC0, 0x3F, 0x00)  // float 1.5
        // Two value frames so far, so two row views.
        assertEquals(2, activity.mBinding.llDataLoggerRow.childCount)
        // A screen opened while logging names the file too.
        val again = Robolectric.buildActivity(DataLoggerActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("Logging data in temp.csv", again.mBinding.textView38.text.toString())
        board.send(0xFF, 0x0C, 0x03, 0x00, 0x00)

        val lines = File(activity.filesDir, "DataFiles/temp.csv").readLines()
        assertEquals("Timestamp,T1", lines[0])
        assertTrue(lines[1], lines[1].matches(Regex("\\d+,23")))
        assertTrue(lines[2], lines[2].matches(Regex("\\d+,1.5")))
        // Exactly three lines, the header and one row per value, so the second open screen adds no
        // rows of its own.
        assertEquals(3, lines.size)

        // The files button lists that folder.
        shadowOf(activity).clickMenuItem(R.id.data_logger_file_list)
        val files = shadowOf(activity).nextStartedActivity
        assertEquals(CSVFilesActivity::class.java.name, files.component!!.className)
        assertEquals(File(activity.filesDir, "DataFiles").path, files.getStringExtra("csvDirPath"))
    }
}
