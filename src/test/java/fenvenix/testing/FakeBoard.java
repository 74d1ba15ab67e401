package fenvenix.testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import java.io.IOException;
import java.io.PipedOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;

import fenvenix.evive.devices.HM05;
import fenvenix.evive.services.BluetoothSearchDeviceService;
import fenvenix.evive.services.CommManagerServiceImpl;
import fenvenix.evive.services.ConnectionStatusListener;

/**
 * Plays the board for Robolectric tests: a bonded classic (HC-05) device whose RFCOMM socket is
 * Robolectric's shadow socket. attach() starts CommManagerServiceImpl, makes bindService hand out
 * its LocalBinder (and the device search service's), connects it to the board and idles until
 * the service reports the connection. Call it before building the activity. MediaPlayer sources all
 * play for one second.
 */
public final class FakeBoard {
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static final String NAME = "HC-05";
    private static final UUID SPP = UUID.fromString(HM05.UUID_GENERIC.getValue());
    /** The board of the running test; a service left over from an earlier test must not reset its socket. */
    private static FakeBoard current;

    private final CommManagerServiceImpl service;
    private final BluetoothDevice device;
    private final List<byte[]> frames = Collections.synchronizedList(new ArrayList<>());
    private volatile BluetoothSocket socket;
    private volatile boolean connected;

    private FakeBoard(CommManagerServiceImpl service, BluetoothDevice device) {
        this.service = service;
        this.device = device;
    }

    /** Starts the service and connects it to the board; fails if it does not connect in 15 s. */
    public static FakeBoard attach() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(NAME);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));

        // The service's music helper measures its tones with MediaPlayer.create, which Robolectric
        // answers only for sources it knows: every source plays for one second here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CommManagerServiceImpl service = Robolectric.setupService(CommManagerServiceImpl.class);
        register(app, CommManagerServiceImpl.class, service.onBind(new Intent(app, CommManagerServiceImpl.class)));
        BluetoothSearchDeviceService search = Robolectric.setupService(BluetoothSearchDeviceService.class);
        register(app, BluetoothSearchDeviceService.class, search.onBind(new Intent(app, BluetoothSearchDeviceService.class)));

        FakeBoard board = new FakeBoard(service, device);
        current = board;
        board.newSocket();
        service.addConnectionListener(board.listener);
        service.connect(ADDRESS);
        board.awaitConnected();
        return board;
    }

    /** Every write the app sent the board since the last clear(), one array per write. */
    public List<byte[]> frames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }

    public void clear() {
        frames.clear();
    }

    /** The board sends these bytes; returns once the app has read them and the main looper is idle. */
    public void send(int... bytes) {
        byte[] b = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            b[i] = (byte) bytes[i];
        }
        try {
            PipedOutputStream feeder = shadowOf(socket).getInputStreamFeeder();
            feeder.write(b);
            feeder.flush();
            long end = System.currentTimeMillis() + 15000;
            while ((socket.getInputStream().available() > 0 || frameReaderHoldsBytes())
                    && System.currentTimeMillis() < end) {
                idleAndSleep();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The last frame still passes from the frame reader's thread to the main looper.
        for (int i = 0; i < 10; i++) {
            idleAndSleep();
        }
    }

    public CommManagerServiceImpl service() {
        return service;
    }

    /** The board drops the link (it stops sending); returns once the service has seen it. */
    public void drop() {
        try {
            shadowOf(socket).getInputStreamFeeder().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        awaitDisconnected();
    }

    /** Idles the main looper until the service reports the disconnection (at most 15 s). */
    public void awaitDisconnected() {
        long end = System.currentTimeMillis() + 15000;
        while (connected && System.currentTimeMillis() < end) {
            idleAndSleep();
        }
        shadowOf(getMainLooper()).idle();
        if (connected) {
            throw new AssertionError("the app did not see the board disconnect");
        }
    }

    /** Idles the main looper until the service reports the connection (at most 15 s). */
    public void awaitConnected() {
        long end = System.currentTimeMillis() + 15000;
        while (!connected && System.currentTimeMillis() < end) {
            idleAndSleep();
        }
        shadowOf(getMainLooper()).idle();
        if (!connected) {
            throw new AssertionError("the app did not connect to the board");
        }
    }

    private static void register(Application app, Class<?> cls, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, cls), new ComponentName(app, cls), binder);
    }

    /**
     * Robolectric hands out one RFCOMM socket until it is reset; a closed one cannot connect again,
     * so each connection gets a fresh socket whose writes are recorded.
     */
    private void newSocket() {
        ShadowBluetoothDevice.reset();
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(int b) {
                frames.add(new byte[] {(byte) b});
            }

            @Override
            public void write(byte[] b, int off, int len) {
                frames.add(Arrays.copyOfRange(b, off, off + len));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    /** Whether the service's frame reader still has bytes queued that it has not parsed. */
    private boolean frameReaderHoldsBytes() {
        try {
            Field readerField = CommManagerServiceImpl.class.getDeclaredField("frameReader");
            readerField.setAccessible(true);
            Object reader = readerField.get(service);
            Field queueField = reader.getClass().getDeclaredField("queue");
            queueField.setAccessible(true);
            return !((Collection<?>) queueField.get(reader)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idleAndSleep() {
        shadowOf(getMainLooper()).idle();
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private final ConnectionStatusListener listener = new ConnectionStatusListener() {
        @Override
        public void onDeviceConnected(String name, String address) {
            connected = true;
        }

        @Override
        public void onDeviceConnecting(String name) {
        }

        @Override
        public void error(String msg) {
        }

        @Override
        public void onDeviceDisconnected(String name) {
            connected = false;
            if (current == FakeBoard.this) {
                newSocket();
            }
        }
    };
}
