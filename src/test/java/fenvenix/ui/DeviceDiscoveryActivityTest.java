/*
 * Robolectric tests of the device discovery screen, with the board paired but absent from the
 * recently connected set. Picking the board's row must finish with OK and put the board's address
 * in an extra, and back must finish with CANCELED. start() attaches the board, clears the recent
 * set, builds the screen and lays out its list.
 */
package fenvenix.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.testing.FakeBoard;
import io.zenrarix.R;

@RunWith(RobolectricTestRunner.class)
public class DeviceDiscoveryActivityTest {

    @Test
    public void listsThePairedBoardAndReturnsItsAddress() {
        DeviceDiscoveryActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.device_discovery_recycler_view);

        // Two rows: the paired-section header and the board itself.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.device_discovery_paired),
                ((TextView) list.getChildAt(0).findViewById(R.id.textView2)).getText().toString());
        assertEquals(FakeBoard.NAME, ((TextView) list.getChildAt(1).findViewById(R.id.device_row_title)).getText().toString());
        list.getChildAt(1).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(FakeBoard.ADDRESS, shadowOf(activity).getResultIntent().getStringExtra(DeviceDiscoveryActivityKt.EXTRA_DEVICE_ADDRESS));
    }

    @Test
    public void backReturnsCanceled() {
        DeviceDiscoveryActivity activity = start();
        // Back goes through the dispatcher, as a system back press would.
        activity.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** The board is only paired with the phone: the app has not connected to it before. */
    private static DeviceDiscoveryActivity start() {
        FakeBoard board = FakeBoard.attach();
        // An empty recent set keeps the board out of the recent section, so it shows only under
        // paired.
        new SharedPreferencesManager(board.service()).setRecentlyConnectedDeviceSet(new HashSet<>());
        DeviceDiscoveryActivity activity = Robolectric.buildActivity(DeviceDiscoveryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.device_discovery_recycler_view);
        // Measuring and laying out the list at 1000 by 1000 creates its child views, which
        // getChildAt in the tests needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return activity;
    }
}
