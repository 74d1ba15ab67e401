/*
 * Robolectric tests of the game pad screen that read the board's frames through
 * TerminalActivityTest.hexes. The opening frame's last data byte follows the chosen mode: 01 at
 * start, 02 after dialog item 1 and 03 after item 2. Later frames carry the pad, joystick or tilt
 * state in two data bytes. touch dispatches one event and idles the main looper, so each frame it
 * triggers is recorded before the next step.
 */
package fenvenix.evive.gamepad;

import static android.os.Looper.getMainLooper;
import static fenvenix.evive.TerminalActivityTest.hexes;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class GamePadActivityTest {

    private FakeBoard board;
    private ActivityController<GamePadActivity> controller;
    private GamePadActivity activity;

    @Before
    public void setUp() {
        board = FakeBoard.attach();
        controller = Robolectric.buildActivity(GamePadActivity.class).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void digitalPadSendsEveryPressAndRelease() {
        // setUp already idled, so the last frame is the one the screen sent on opening.
        assertEquals("FF 00 02 01 02 01 01 00", hexes(board.frames()).get(board.frames().size() - 1));
        board.clear();

        touch(activity.findViewById(R.id.iv_up), MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.findViewById(R.id.bt_start), MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.findViewById(R.id.iv_up), MotionEvent.ACTION_UP, 5, 5);

        // Each frame holds the whole pad state: up sets the second byte to 01, start sets the
        // first to 01, and releasing up leaves 01 00 because start is still held.
        assertEquals(List.of("FF 01 01 01 02 00 01 00", "FF 01 01 01 02 01 01 00", "FF 01 01 01 02 01 00 00"),
                hexes(board.frames()));
    }

    @Test
    public void aCancelledTouchReleasesTheButton() {
        board.clear();

        touch(activity.findViewById(R.id.iv_up), MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.findViewById(R.id.iv_up), MotionEvent.ACTION_CANCEL, 5, 5);

        // ACTION_CANCEL clears the button just as a release would, giving 00 00.
        assertEquals(List.of("FF 01 01 01 02 00 01 00", "FF 01 01 01 02 00 00 00"), hexes(board.frames()));
    }

    @Test
    public void aClosedScreenNoLongerFollowsTheBoard() {
        // Once destroyed, the screen must ignore the board dropping the link, so its icon keeps
        // the connected drawable.
        controller.pause().stop().destroy();
        board.drop();

        ImageView icon = activity.findViewById(R.id.iv_connection_status);
        assertEquals(R.drawable.ic_connected_white, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void joystickSendsAngleAndStrengthSteps() {
        activity.findViewById(R.id.iv_switch_mode).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("FF 00 02 01 02 01 02 00", hexes(board.frames()).get(board.frames().size() - 1));
        board.clear();

        View joystick = activity.findViewById(R.id.joystick);
        float c = joystick.getWidth() / 2f;
        // c is half the width, so (width, c) is the right edge at mid-height and (c, 0) the top
        // centre. 0˚ at 100 % gives 0 * 8 + 7 = 07; 90˚ gives step 90 * 24 / 360 = 6, so 6 * 8 + 7
        // = 55 = 0x37.
        touch(joystick, MotionEvent.ACTION_DOWN, joystick.getWidth(), c);  // right edge: 0˚, 100 %
        touch(joystick, MotionEvent.ACTION_MOVE, c, 0);                    // top edge: 90˚, 100 %
        // The triangle sets 04 in the first byte while the stick's 37 stays, so buttons and stick
        // share one frame.
        touch(activity.findViewById(R.id.iv_triangle), MotionEvent.ACTION_DOWN, 5, 5);

        // Second byte: angle step (angle * 24 / 360) times 8 plus strength step (strength * 7 / 100).
        assertEquals(List.of("FF 01 02 01 02 00 07 00", "FF 01 02 01 02 00 37 00", "FF 01 02 01 02 04 37 00"),
                hexes(board.frames()));
    }

    @Test
    public void tiltAndButtonsSendTheTiltHeader() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before tilt mode is chosen so getDefaultSensor below finds
        // one to address the event to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        activity.findViewById(R.id.iv_switch_mode).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(getMainLooper()).idle();
        assertEquals("FF 00 02 01 02 01 03 00", hexes(board.frames()).get(board.frames().size() - 1));
        board.clear();

        // Tilted by 5 m/s² along -x: angle 90˚ (step 6), strength step 5 * 7 / 10 = 3.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {-5f, 0f, 8f}).setTimestamp(1).build());
        shadowOf(getMainLooper()).idle();
        touch(activity.findViewById(R.id.iv_triangle), MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.findViewById(R.id.iv_triangle), MotionEvent.ACTION_UP, 5, 5);

        // 6 * 8 + 3 = 51 = 0x33 carries the tilt in every frame, and releasing the triangle clears
        // only its 04.
        assertEquals(List.of("FF 01 03 01 02 00 33 00", "FF 01 03 01 02 04 33 00", "FF 01 03 01 02 00 33 00"),
                hexes(board.frames()));
    }

    private static void touch(View v, int action, float x, float y) {
        // downTime and eventTime are both now and metaState is 0, giving a single-pointer event at
        // (x, y) in the view's coordinates.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
