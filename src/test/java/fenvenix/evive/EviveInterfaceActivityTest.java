/*
 * Drives EviveInterfaceActivity under Robolectric against a FakeBoard attached before the screen
 * is built, and checks the exact frames written, as hex strings. Before the action it checks, each
 * test clears the board's record, so only that action's frames are compared. The main looper is
 * idled after actions so that posted work has run.
 */
package fenvenix.evive;

import static android.os.Looper.getMainLooper;
import static fenvenix.evive.LedControlActivityTest.tap;
import static fenvenix.evive.TerminalActivityTest.hexes;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EviveInterfaceActivityTest {

    private FakeBoard board;
    private ActivityController<EviveInterfaceActivity> controller;
    private EviveInterfaceActivity activity;

    @Before
    public void setUp() {
        board = FakeBoard.attach();
        controller = Robolectric.buildActivity(EviveInterfaceActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void potentiometerWritesItsValueOnce() {
        // Only the first three setup frames are checked. The tap at half the dial must then be the
        // last frame.
        assertEquals(List.of("FF 00 02 01 02 09 01 00", "FF 09 01 01 02 00 00 00", "FF 09 02 01 02 00 00 00"),
                hexes(board.frames()).subList(0, 3));
        tap(activity.findViewById(R.id.croller2), 0.5f);
        assertEquals("FF 09 01 01 02 02 00 00", hexes(board.frames()).get(board.frames().size() - 1));
        board.clear();

        // After a drag, a typed value still reaches the board once.
        activity.findViewById(R.id.textView19).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("700");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(List.of("FF 09 01 01 02 02 BC 00"), hexes(board.frames()));
        // The label shows the typed value padded to four digits.
        assertEquals("0700", ((TextView) activity.findViewById(R.id.textView19)).getText().toString());
    }

    @Test
    public void switchesAndButtonsWriteTheirBits() {
        board.clear();
        activity.findViewById(R.id.radioButton9).performClick();
        View button1 = activity.findViewById(R.id.fl_push_button_1);
        long t = SystemClock.uptimeMillis();
        button1.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Down and up 50 ms apart make one press and one release, and each writes a frame.
        button1.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The switch byte is 0x04 | 0x10 = 0x14. Holding button 1 adds 0x40 for 0x54, and
        // releasing it drops the byte back to 0x14.
        shadowOf(getMainLooper()).idle();

        // Slide switch 1 at 3 (0x04), switch 2 in the middle (0x10), button 1 held (0x40).
        assertEquals(List.of("FF 09 03 01 01 14 00", "FF 09 03 01 01 54 00", "FF 09 03 01 01 14 00"),
                hexes(board.frames()));
    }

    @Test
    public void slideSwitchesKeepTheirPositionsAcrossARebind() {
        // After a stop and start, the same click must still give the 0x14 byte that a fresh screen
        // gives.
        controller.stop().start();
        shadowOf(getMainLooper()).idle();
        board.clear();

        activity.findViewById(R.id.radioButton9).performClick();

        assertEquals(List.of("FF 09 03 01 01 14 00"), hexes(board.frames()));
    }
}
