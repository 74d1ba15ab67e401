/*
 * Robolectric test of the log viewer. Forty lines are logged before the dialog is shown on a plain
 * AppCompatActivity and two more after. The test checks that the adapter shares the logger's list,
 * that the last two rows show the new lines and that the warning line is yellow.
 */
package fenvenix.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvenix.evive.logs.EviveLogger;
import io.zenrarix.R;

@RunWith(RobolectricTestRunner.class)
public class LoggerFragmentTest {

    @Test
    public void showsTheLoggedLinesAndFollowsNewOnes() {
        // The logger is a single instance, so the test compares against its list instead of
        // counting lines.
        EviveLogger logger = EviveLogger.Companion.getInstance();
        for (int i = 0; i < 40; i++) {
            logger.logd("line " + i);
        }
        shadowOf(getMainLooper()).idle();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoggerFragment viewer = new LoggerFragment();
        viewer.show(host.getSupportFragmentManager(), "logger");
        shadowOf(getMainLooper()).idle();

        logger.logd("after 1");
        logger.logw("after 2");
        shadowOf(getMainLooper()).idle();

        RecyclerView rows = viewer.requireView().findViewById(R.id.logger_rv);
        assertEquals(logger.getList(), ((LoggerFragment.LoggerAdapter) rows.getAdapter()).getList());
        // The last laid-out rows are the newest only if the list has scrolled to its end, which is
        // what following new lines means here.
        TextView last = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_logger_row);
        TextView beforeLast = rows.getChildAt(rows.getChildCount() - 2).findViewById(R.id.tv_logger_row);
        assertEquals("after 1", beforeLast.getText().toString());
        assertEquals("after 2", last.getText().toString());
        assertEquals(Color.YELLOW, last.getCurrentTextColor());
    }
}
