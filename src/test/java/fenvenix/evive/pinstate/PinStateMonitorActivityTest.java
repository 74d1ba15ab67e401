/*
 * Checks that PinStateMonitorActivity asks the board for pin states and shows the analog and
 * digital replies in its two ViewPager tabs. Opening the screen and switching to the second tab
 * each write a request frame, compared as hex text. Replies fed through the fake board are then
 * read back from the RecyclerView of the matching fragment, which row() finds by fragment class.
 */
package fenvenix.evive.pinstate;

import static android.os.Looper.getMainLooper;
import static fenvenix.evive.TerminalActivityTest.hexes;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PinStateMonitorActivityTest {

    @Test
    public void showsTheBoardsAnalogValuesAndDigitalStates() {
        FakeBoard board = FakeBoard.attach();
        PinStateMonitorActivity activity = Robolectric.buildActivity(PinStateMonitorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Only the latest written frame is checked; the tab-switch request below differs from it
        // only in the byte before the terminator.
        assertEquals("FF 00 02 01 02 03 03 00", hexes(board.frames()).get(board.frames().size() - 1));

        // Pin 0 reads 0xA7F, pin 1 reads 0x234.
        board.send(0xFF, 0x03, 0x03, 0x01, 0x04, 0x0A, 0x7F, 0x12, 0x34, 0x00);
        View analog = row(activity, AnalogPinStateMonitorFragment.class, 1);
        // The label is padded to a fixed width before the bar, so the exact spaces are part of the
        // check.
        assertEquals("A 01     | ", text(analog, R.id.row_pin_name));
        // Each value is the low twelve bits of its byte pair: 0x0A7F gives 0xA7F = 2687 for pin 0,
        // and 0x1234 gives 0x234 = 564 for pin 1.
        assertEquals("564", text(analog, R.id.row_pin_value));
        assertEquals("2687", text(row(activity, AnalogPinStateMonitorFragment.class, 0), R.id.row_pin_value));

        // Cleared first so index 0 below is the request written by the tab switch.
        board.clear();
        ((ViewPager) activity.findViewById(R.id.container)).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("FF 00 02 01 02 03 01 00", hexes(board.frames()).get(0));

        // Pins 2 and 13 high, the rest low.
        board.send(0xFF, 0x03, 0x01, 0x01, 0x02, 0x01, 0x08, 0x00);
        View pin2 = row(activity, DigitalPinStateMonitorFragment.class, 0);
        View pin3 = row(activity, DigitalPinStateMonitorFragment.class, 1);
        // Digital rows start at pin 2, so row 11 is pin 13. The data bytes agree: bit 0 of 0x01 is
        // row 0, and bit 3 of the second byte 0x08 is row 8 + 3 = 11.
        View pin13 = row(activity, DigitalPinStateMonitorFragment.class, 11);
        assertEquals("Pin 13   | ", text(pin13, R.id.row_pin_name));
        assertEquals(View.VISIBLE, pin2.findViewById(R.id.row_pin_on).getVisibility());
        assertEquals(View.VISIBLE, pin3.findViewById(R.id.row_pin_off).getVisibility());
        assertEquals(View.VISIBLE, pin13.findViewById(R.id.row_pin_on).getVisibility());
        assertEquals(View.GONE, pin13.findViewById(R.id.row_pin_off).getVisibility());
    }

    /**
     * Takes the first fragment of the given class and scrolls its list so the position gets a
     * bound view holder. It then idles for layout; a missing fragment fails the test.
     */
    private static View row(PinStateMonitorActivity activity, Class<?> tab, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_pin_states);
                rv.scrollToPosition(position);
                shadowOf(getMainLooper()).idle();
                return rv.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no " + tab.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
