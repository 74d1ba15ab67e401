/*
 * Checks the frames that MotorControlActivity writes to a FakeBoard for motor speed and direction,
 * and for the servo dial. setUp attaches the board before the activity is built, so the single
 * setup frame is recorded.
 */
package fenvenix.evive;

import static android.os.Looper.getMainLooper;
import static fenvenix.evive.LedControlActivityTest.tap;
import static fenvenix.evive.TerminalActivityTest.hexes;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotorControlActivityTest {

    private FakeBoard board;
    private MotorControlActivity activity;

    @Before
    public void setUp() {
        board = FakeBoard.attach();
        activity = Robolectric.buildActivity(MotorControlActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void speedAndDirectionWriteMotorFrames() {
        assertEquals(List.of("FF 00 02 01 02 05 01 00"), hexes(board.frames()));
        board.clear();
        View motor1 = activity.findViewById(R.id.motor1View);

        ((SeekBar) motor1.findViewById(R.id.seekBar)).setProgress(50);
        // Setting the progress alone writes a frame with direction 0, and each click then writes
        // one more. A second anticlockwise click goes back to 0, so pressing the active direction
        // again turns it off.
        motor1.findViewById(R.id.clockwise).performClick();
        motor1.findViewById(R.id.antiClockwise).performClick();
        motor1.findViewById(R.id.antiClockwise).performClick();

        // 50 % is sent as ceil(50 * 2.55) = 128; direction 0 off, 1 clockwise, 2 anticlockwise.
        assertEquals(List.of("FF 05 01 01 02 00 80 00", "FF 05 01 01 02 01 80 00",
                "FF 05 01 01 02 02 80 00", "FF 05 01 01 02 00 80 00"), hexes(board.frames()));
    }

    @Test
    public void servoDialWritesTheAngle() {
        board.clear();
        // Opening servo 2 and idling writes no frame, so the tap's frame is the only one recorded.
        activity.findViewById(R.id.labelServo2).performClick();
        shadowOf(getMainLooper()).idle();
        View servo2 = activity.findViewById(R.id.servo2View);

        tap(servo2.findViewById(R.id.croller), 0.5f);

        // 0x5A is 90: half the dial gives a 90˚ angle, matching the label.
        assertEquals(List.of("FF 05 04 01 01 5A 00"), hexes(board.frames()));
        assertEquals("90˚", ((TextView) servo2.findViewById(R.id.progress)).getText().toString());
    }
}
