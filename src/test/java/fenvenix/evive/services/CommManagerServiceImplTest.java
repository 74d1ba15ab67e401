package fenvenix.evive.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        board.clear();
        board.send(0xFF, 0x00, 0x01, 0x00, 0x00);
        assertEquals(1, board.frames().size());
        assertArrayEquals(new byte[] {-1, 0, 1, 0, 0, 0}, board.frames().get(0));

        board.send(0xFF, 0x00, 0x03, 0x01, 0x04, 0x03, 0x01, 0x02, 0x03, 0x00);
        SharedPreferencesManager prefs = new SharedPreferencesManager(context);
        assertEquals(3, prefs.getConnectedBoardId());
        assertEquals("Arduino Uno", prefs.getConnectedBoardName());
        assertEquals("1.2.3", prefs.getConnectedBoardLibVersion());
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

        board.send(0xFF, 0x02, 0x02, 0x01, 0x02, 'h', 'i', 0x00);

        assertEquals(1, terminal.size());
        assertEquals(Collections.singletonList("hi"), terminal.get(0).getReadableData());
        assertTrue(pins.isEmpty());
    }

    @Test
    public void reconnectsAfterADropOnlyWhenAutoConnectIsOn() {
        FakeBoard board = FakeBoard.attach();
        List<String> events = listen(board);
        board.drop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Collections.singletonList("disconnected"), events);

        board.service().setAutoConnectFlag(true);
        board.service().connect(FakeBoard.ADDRESS);
        board.awaitConnected();
        events.clear();
        board.drop();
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
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Collections.singletonList("disconnected"), events);
        assertFalse(board.service().isConnected());
    }

    private static List<String> listen(FakeBoard board) {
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
