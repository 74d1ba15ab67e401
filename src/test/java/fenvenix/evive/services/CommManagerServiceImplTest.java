/*
 * Tests CommManagerServiceImpl's connection handling and frame routing against a FakeBoard and
 * Robolectric's Bluetooth shadows. Each test attaches a board. Frames fed with board.send reach
 * protocol callbacks or stored preferences, and replies are read back from board.frames().
 * listen() records connection events as plain strings in arrival order. The reconnect tests
 * advance the main looper so any scheduled reconnect can run, and the BLE test drives a GATT
 * connection by hand instead of using the fake board.
 */
package fenvenix.evive.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import fenvenix.Start;
import fenvenix.evive.devices.ESP32;
import fenvenix.evive.devices.HM05;
import fenvenix.evive.protocol.PinStateReadData;
import fenvenix.evive.protocol.TerminalReadData2;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.testing.FakeBoard;

@RunWith(RobolectricTestRunner.class)
public class CommManagerServiceImplTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void answersTheHandshakeAndStoresTheBoardDetails() {
        FakeBoard board = FakeBoard.attach();
        // Cleared so index 0 below is the reply to this frame, not a frame from attaching.
        board.clear();
        board.send(0xFF, 0x00, 0x01, 0x00, 0x00);
        assertEquals(1, board.frames().size());
        // Exactly one six-byte reply; -1 is 0xFF because Java bytes are signed.
        assertArrayEquals(new byte[] {-1, 0, 1, 0, 0, 0}, board.frames().get(0));

        // The reply names board 3 and carries the digits 1, 2 and 3, which are stored joined with
        // dots as "1.2.3".
        board.send(0xFF, 0x00, 0x03, 0x01, 0x04, 0x03, 0x01, 0x02, 0x03, 0x00);
        SharedPreferencesManager prefs = new SharedPreferencesManager(context);
        assertEquals(3, prefs.getConnectedBoardId());
        assertEquals("Arduino Uno", prefs.getConnectedBoardName());
        assertEquals("1.2.3", prefs.getConnectedBoardLibVersion());
        // The service also posts notification 103 naming the connected board.
        Notification n = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(103);
        assertEquals("Connected with Arduino Uno board", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aFrameReachesOnlyTheProtocolOfItsModule() {
        FakeBoard board = FakeBoard.attach();
        List<TerminalReadData2> terminal = new ArrayList<>();
        List<PinStateReadData> pins = new ArrayList<>();
        board.service().getTerminalProtocol().addTypedFrameCallback(terminal::add);
        board.service().getPinStateProtocol().addTypedFrameCallback(pins::add);

        // A frame whose second byte is 0x02, carrying the two characters "hi".
        board.send(0xFF, 0x02, 0x02, 0x01, 0x02, 'h', 'i', 0x00);

        assertEquals(1, terminal.size());
        assertEquals(Collections.singletonList("hi"), terminal.get(0).getReadableData());
        // The pin-state callback registered alongside got nothing from the same frame.
        assertTrue(pins.isEmpty());
    }

    @Test
    public void reconnectsAfterADropOnlyWhenAutoConnectIsOn() {
        FakeBoard board = FakeBoard.attach();
        List<String> events = listen(board);
        board.drop();
        // With auto-connect off, five seconds of looper time bring no reconnect attempt.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Collections.singletonList("disconnected"), events);

        board.service().setAutoConnectFlag(true);
        board.service().connect(FakeBoard.ADDRESS);
        // The first drop left the service disconnected, so the test connects again, this time with
        // auto-connect on.
        board.awaitConnected();
        events.clear();
        board.drop();
        // One second of looper time lets the automatic reconnect start; awaitConnected then waits
        // for it to finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        board.awaitConnected();
        assertEquals(Arrays.asList("disconnected", "connecting", "connected"), events);
    }

    @Test
    public void aDisconnectTheUserAskedForIsNotFollowedByAReconnect() {
        FakeBoard board = FakeBoard.attach();
        board.service().setAutoConnectFlag(true);
        List<String> events = listen(board);

        board.service().disconnect();
        board.awaitDisconnected();
        // Five seconds of looper time give any scheduled reconnect a chance to run; none may
        // appear after a disconnect the user asked for.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Collections.singletonList("disconnected"), events);
        assertFalse(board.service().isConnected());
    }

    @Test
    public void connectingAgainWhileTheBoardStillConnectsLetsTheFirstLinkGo() throws Exception {
        FakeBoard board = FakeBoard.attach();
        board.drop();
        BluetoothSocket first = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(FakeBoard.ADDRESS)
                .createRfcommSocketToServiceRecord(UUID.fromString(HM05.UUID_GENERIC.getValue()));
        shadowOf(first).blockConnect();
        List<String> events = listen(board);

        board.service().connect(FakeBoard.ADDRESS);
        // Spins until the service's first attempt has reached this socket, so the second connect
        // overlaps it.
        while (!first.isConnected()) {
            Thread.sleep(5);
        }
        ShadowBluetoothDevice.reset();
        board.service().connect(FakeBoard.ADDRESS);
        board.awaitConnected();

        // The second attempt released the first socket, and the events show two connecting calls
        // before a single connected.
        assertFalse(first.isConnected());
        assertEquals(Arrays.asList("connecting", "connecting", "connected"), events);
    }

    @Test
    public void aBleBoardIsAskedToNotifyWhatItSends() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice esp32 = adapter.getRemoteDevice("AA:BB:CC:DD:EE:FF");
        shadowOf(esp32).setType(BluetoothDevice.DEVICE_TYPE_LE);
        BluetoothGattService uart = new BluetoothGattService(uuid(ESP32.UUID_CUSTOM_SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new BluetoothGattCharacteristic(uuid(ESP32.UUID_CUSTOM_SERVICE_WRITE_CHARACTERISTIC),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(uuid(ESP32.UUID_CUSTOM_SERVICE_NOTIFY_CHARACTERISTIC),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // 0x2902 is the standard Client Characteristic Configuration descriptor, which a GATT
        // client writes to turn on notifications.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        uart.addCharacteristic(notify);

        CommManagerServiceImpl service = Start.hostServices();
        service.connect(esp32.getAddress());
        // Services are added before the connected callback so discovery finds the UART service and
        // its characteristics.
        BluetoothGatt gatt = shadowOf(esp32).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(uart);
        // Invokes the service's GATT callback just as a successful connection would.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // The last bytes written over GATT are the enable-notification value, the descriptor write
        // that subscribes to the notify characteristic.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, shadowOf(gatt).getLatestWrittenBytes());
    }

    private static UUID uuid(ESP32 value) {
        return UUID.fromString(value.getValue());
    }

    private static List<String> listen(FakeBoard board) {
        // Synchronized so events added from any thread land in order without being lost.
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        board.service().addConnectionListener(new ConnectionStatusListener() {
            @Override public void onDeviceConnected(String name, String address) { events.add("connected"); }
            @Override public void onDeviceConnecting(String name) { events.add("connecting"); }
            @Override public void error(String msg) { events.add("error"); }
            @Override public void onDeviceDisconnected(String name) { events.add("disconnected"); }
        });
        return events;
    }
}
