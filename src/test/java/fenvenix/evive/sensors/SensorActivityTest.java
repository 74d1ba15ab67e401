/*
 * Checks that SensorActivity's cards forward phone sensor readings to the board as frames and
 * react to board and notification commands. setUp adds accelerometer, proximity and light sensors
 * to the shadow SensorManager. It then starts a SensorService, makes it the bind target and lets
 * its SensorServiceThread register listeners. Last, it opens the activity and clears the board so
 * each test sees only its own frames. Tests switch a card on, push events through feed, and
 * compare sensorFrames with byte arrays built by frame.
 */
package fenvenix.evive.sensors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorActivityTest {

    private FakeBoard board;
    private SensorManager sensorManager;
    private SensorActivity activity;
    private SensorService service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_PROXIMITY, Sensor.TYPE_LIGHT}) {
            // Registers every sensor type that feed uses, so getDefaultSensor can find each one.
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
        board = FakeBoard.attach();

        // The screen and its cards bind SensorService; hand them a running one.
        service = Robolectric.buildService(SensorService.class).create().get();
        Intent intent = new Intent(app, SensorService.class);
        // Any bindService with this intent now connects to the binder of the service created above
        // instead of starting another.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, SensorService.class), service.onBind(intent));
        // Runs what the service thread has queued at its current time, so its listener setup is
        // done before the activity starts.
        idleSensorThread(Duration.ZERO);

        activity = Robolectric.buildActivity(SensorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops frames written during start-up.
        board.clear();
    }

    @Test
    public void accelerometerOnSendsTheReadAxes() {
        card(R.id.fcv_sensor_accelerometer).<Switch>findViewById(R.id.switch1).performClick();
        feed(Sensor.TYPE_ACCELEROMETER, 1.5f, -2.25f, 9.75f);

        // Function 1 with three values: 4 header bytes, 3 × 5 value bytes and 1 terminator, 20
        // bytes in all.
        assertArrayEquals(frame(1, 1.5f, -2.25f, 9.75f), only(sensorFrames()));
        // The card shows four decimals, so 9.75f reads "9.7500".
        assertEquals("9.7500", card(R.id.fcv_sensor_accelerometer).<TextView>findViewById(R.id.tv_z_axis).getText().toString());
    }

    @Test
    public void lightAndProximityOnSendTheirValue() {
        card(R.id.fcv_sensor_light).<Switch>findViewById(R.id.switch1).performClick();
        card(R.id.fcv_sensor_proximity).<Switch>findViewById(R.id.switch1).performClick();
        feed(Sensor.TYPE_LIGHT, 120.5f);
        feed(Sensor.TYPE_PROXIMITY, 5f);

        List<byte[]> frames = sensorFrames();
        assertEquals(2, frames.size());
        // Light is function 5 and proximity is function 4, kept in the order the readings were
        // fed.
        assertArrayEquals(frame(5, 120.5f), frames.get(0));
        assertArrayEquals(frame(4, 5f), frames.get(1));
    }

    @Test
    public void boardChangesTheRefreshRate() throws InterruptedException {
        board.send(0xFF, 0x04, 0x0A, 0x01, 0x01, 0x01, 0x00); // CHANGE_SPEED to FAST

        assertTrue(activity.<TextView>findViewById(R.id.tv_sensor_refresh_rate).getText().toString()
                .contains("FAST (25 ms)"));
        // At the NORMAL rate (100 ms) the second reading, 60 ms later, would be dropped.
        card(R.id.fcv_sensor_accelerometer).<Switch>findViewById(R.id.switch1).performClick();
        feed(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 3f);
        // feed stamps every event with timestamp 1, so only this real 60 ms gap separates the
        // readings. The gap is longer than the 25 ms FAST rate.
        Thread.sleep(60);
        feed(Sensor.TYPE_ACCELEROMETER, 4f, 5f, 6f);

        List<byte[]> frames = sensorFrames();
        assertEquals(2, frames.size());
        // The second frame shows the reading 60 ms later was not dropped.
        assertArrayEquals(frame(1, 4f, 5f, 6f), frames.get(1));
    }

    @Test
    public void switchingOffStopsTheFrames() throws InterruptedException {
        Switch accelerometer = card(R.id.fcv_sensor_accelerometer).findViewById(R.id.switch1);
        accelerometer.performClick();
        feed(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 3f);
        assertEquals(1, sensorFrames().size());

        accelerometer.performClick();
        // Cleared after switching off, so any frame counted below came from the later reading.
        board.clear();
        Thread.sleep(150); // past the 100 ms rate, so the next reading is taken
        feed(Sensor.TYPE_ACCELEROMETER, 4f, 5f, 6f);

        assertEquals(0, sensorFrames().size());
        // The card still shows the reading, so switching off stops the sending but not the
        // display.
        assertEquals("6.0000", card(R.id.fcv_sensor_accelerometer).<TextView>findViewById(R.id.tv_z_axis).getText().toString());
    }

    @Test
    public void soundAsksForTheMicrophoneThenSendsTheLevel() {
        View sound = card(R.id.fcv_sensor_sound);
        // Tapping the permission message requests the microphone. The test grants it and hands the
        // result back as the system would.
        sound.findViewById(R.id.tv_permission_msg).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        sound.<Switch>findViewById(R.id.switch1).performClick();
        idleSensorThread(Duration.ofSeconds(2)); // the restarted measurement polls after 1.5 s

        byte[] level = sensorFrames().get(0);
        // Function byte 6, carrying one value.
        assertEquals(6, level[2]);
        assertEquals(1, level[3]);
    }

    @Test
    public void notificationStopTurnsTheSensorsOff() {
        Switch accelerometer = card(R.id.fcv_sensor_accelerometer).findViewById(R.id.switch1);
        accelerometer.performClick();

        // The foreground notification's first action is Stop. Its PendingIntent's saved intent is
        // passed to onStartCommand directly.
        Notification.Action stop = shadowOf(service).getLastForegroundNotification().actions[0];
        assertEquals("Stop", stop.title.toString());
        service.onStartCommand(shadowOf(stop.actionIntent).getSavedIntent(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        feed(Sensor.TYPE_ACCELEROMETER, 1f, 2f, 3f);

        // Stop unchecks the card's switch, and no frame follows the later reading.
        assertFalse(accelerometer.isChecked());
        assertEquals(0, sensorFrames().size());
    }

    private View card(int id) {
        return activity.findViewById(id);
    }

    private void feed(int type, float... values) {
        // Delivers one event with the given values to every registered listener, then idles the
        // main looper for work they posted.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(type)).setValues(values).setTimestamp(1).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The sensor service registers its listeners from its own thread; wait until it is done. */
    private static void idleSensorThread(Duration time) {
        // Only a live thread named "SensorServiceThread" is idled, so a service thread that has
        // ended is skipped.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive() && looper.getThread().getName().equals("SensorServiceThread")) {
                shadowOf(looper).idleFor(time);
            }
        }
    }

    /** FF 04 fn n {04 float-LE}... 00 */
    private static byte[] frame(int function, float... values) {
        // The frame is 5 + 5n bytes: four header bytes and the 0 terminator, plus a 4 marker and
        // four float bytes for each value. One value gives 10 bytes.
        ByteBuffer bb = ByteBuffer.allocate(5 + 5 * values.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.put((byte) 0xFF).put((byte) 4).put((byte) function).put((byte) values.length);
        for (float v : values) {
            bb.put((byte) 4).putFloat(v);
        }
        return bb.put((byte) 0).array();
    }

    private List<byte[]> sensorFrames() {
        List<byte[]> frames = new ArrayList<>();
        for (byte[] f : board.frames()) {
            // Keeps frames whose second byte is 4, the byte frame writes second, and skips frames
            // of two bytes or fewer.
            if (f.length > 2 && f[1] == 4) {
                frames.add(f);
            }
        }
        return frames;
    }

    private static byte[] only(List<byte[]> frames) {
        // Fails unless exactly one frame matched.
        assertEquals(1, frames.size());
        return frames.get(0);
    }
}
