/*
 * Robolectric test of the recorded-files list. It writes one CSV into a directory and passes that
 * directory's path to the activity through the intent. It then checks the listed row and deletes
 * the file through the row's item dialog and its confirmation.
 */
package fenvenix.evive.utils

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CSVFilesActivityTest {
    @Test
    fun showsARecordedFileAndDeletesIt() {
        val context = RuntimeEnvironment.getApplication()
        val dir = File(context.filesDir, "DabbleOscilloscopeFiles").apply { mkdirs() }
        val file = File(dir, "DABBLE_OSC_1.csv").apply { writeText("TIMESTAMP,CH1,CH2\n") }
        val intent = Intent(context, CSVFilesActivity::class.java).putExtra(CSV_DIR_PATH, dir.path)
        val activity = Robolectric.buildActivity(CSVFilesActivity::class.java, intent).setup().get()

        val row = activity.mBinding.rvDataLogger.getChildAt(0)
        assertEquals("DABBLE_OSC_1.csv", row.findViewById<TextView>(R.id.textView42)!!.text.toString())

        row.performClick()
        // Item 2 of the row's dialog is the choice that deletes the file once the positive button
        // confirms it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs pending main-looper work so the list and the empty view are updated before the
        // checks.
        ShadowLooper.idleMainLooper()

        assertFalse(file.exists())
        assertEquals(0, activity.mBinding.rvDataLogger.adapter!!.itemCount)
        // With no files left the list is empty and textView41 is shown.
        assertEquals(View.VISIBLE, activity.mBinding.textView41.visibility)
    }
}
