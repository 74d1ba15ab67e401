/*
 * Checks the frames that LedControlActivity writes to a FakeBoard for switching, dimming and pin
 * choice, and the screen's state after each action. The board is attached before the activity is
 * built, so setup frames are recorded. Where a test needs a given board, its id is stored in
 * preferences before start(). The static tap helper is also used by the motor and interface tests.
 */
package fenvenix.evive;

import static android.os.Looper.getMainLooper;
import static fenvenix.evive.TerminalActivityTest.hexes;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import fenvenix.evive.protocol.ArduinoBoard;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LedControlActivityTest {

    private FakeBoard board;
    private LedControlActivity activity;

    private void start() {
        board = FakeBoard.attach();
        activity = Robolectric.buildActivity(LedControlActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void onOffAndDialWriteLedFrames() {
        start();
        assertEquals(List.of("FF 00 02 01 02 0A 01 00", "FF 0A 01 01 01 0D 00", "FF 0A 02 01 01 00 00"), hexes(board.frames()));
        board.clear();

        activity.findViewById(R.id.iv_on_off).performClick();
        tap(activity.findViewById(R.id.croller), 0.5f);
        activity.findViewById(R.id.iv_on_off).performClick();

        // 0x64 is 100 and 0x32 is 50. Turning on gives full brightness, the half tap gives 50, and
        // turning off writes the same frame that setup ended with.
        assertEquals(List.of("FF 0A 03 01 01 64 00", "FF 0A 03 01 01 32 00", "FF 0A 02 01 01 00 00"), hexes(board.frames()));
        // The label reads 0 % after the LED is turned off, even though the dial was last set to
        // half.
        assertEquals("0 %", ((TextView) activity.findViewById(R.id.tv_brightness_value)).getText().toString());
    }

    @Test
    public void comingBackStartsOffSoOneTapTurnsOn() {
        board = FakeBoard.attach();
        ActivityController<LedControlActivity> controller = Robolectric.buildActivity(LedControlActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        controller.get().findViewById(R.id.iv_on_off).performClick();
        // Runs a full pause, stop, start and resume. One tap afterwards must write the on frame
        // with 0x64, so the screen comes back off even though it was left on.
        controller.pause().stop().start().resume();
        shadowOf(getMainLooper()).idle();
        board.clear();

        controller.get().findViewById(R.id.iv_on_off).performClick();

        assertEquals(List.of("FF 0A 03 01 01 64 00"), hexes(board.frames()));
    }

    @Test
    public void unoPin13HasNoPwm() {
        // Stored before start() so the activity reads the board at creation.
        new SharedPreferencesManager(RuntimeEnvironment.getApplication())
                .setConnectedBoardId(ArduinoBoard.UNO.getValue());
        start();
        board.clear();

        choosePin("13");

        // 0x0D is 13. Only the pin frame is written, with no brightness frame, and textView6
        // becomes visible.
        assertEquals(List.of("FF 0A 01 01 01 0D 00"), hexes(board.frames()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView6).getVisibility());
    }

    @Test
    public void nanoPin2HasNoPwm() {
        new SharedPreferencesManager(RuntimeEnvironment.getApplication())
                .setConnectedBoardId(ArduinoBoard.NANO.getValue());
        start();
        choosePin("2");
        activity.findViewById(R.id.iv_on_off).performClick();
        board.clear();

        tap(activity.findViewById(R.id.croller), 0.5f);

        // A dial tap on this pin writes nothing, even with the LED turned on.
        assertEquals(List.of(), hexes(board.frames()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView6).getVisibility());
    }

    /** Enters the pin in the pin dialog and confirms it. */
    private void choosePin(String pin) {
        activity.findViewById(R.id.tv_selected_pin).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** A finger put down and lifted at the given fraction of the dial's track. */
    public static void tap(SeekBar dial, float fraction) {
        // x is the fraction along the track between the paddings: width 500 with padding 20 on
        // each side and fraction 0.5 gives 20 + 0.5 × 460 = 250. y is mid-height.
        float x = dial.getPaddingLeft() + fraction * (dial.getWidth() - dial.getPaddingLeft() - dial.getPaddingRight());
        float y = dial.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 10 ms after down at the same point, so there is no movement between the two
        // events. Idling afterwards delivers any posted frames.
        dial.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
