/*
 * Links one board to a DeviceObserver over Classic Bluetooth. tryConnect sets the status to
 * CONNECTING and starts a thread that opens the socket, reports connected, and passes each chunk
 * it reads to observer2. When the stream ends or fails, the thread reports disconnected. The
 * socket and status are volatile because that thread writes them while the caller's thread reads
 * them in tryWrite and tryDisconnect. tryDisconnect ends a session by closing the socket and
 * interrupting the thread; the thread's own cleanup then sends the disconnected callback.
 */
package fenvenix.evive.devices

import fenvenix.evive.logs.EviveLogger
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.text.TextUtils
import java.io.IOException
import java.util.UUID

/**
 * Classic Bluetooth (HC-05) implementation of {@link RemoteEviveDevice}: a serial port (RFCOMM)
 * socket, connected and read on its own thread; writes go straight to the socket.
 */
class RemoteEviveDeviceClassic(
    private val btDevice: BluetoothDevice,
    private val logger: EviveLogger,
    override var observer2: DeviceObserver?,
) : RemoteEviveDevice {
    @Volatile
    private var socket: BluetoothSocket? = null
    private var thread: Thread? = null
    @Volatile
    private var localStatus = RemoteEviveDeviceStatus.DISCONNECTED
    /**
     * TextUtils.isEmpty is true for null too, so a device with no name is shown by its MAC
     * address.
     */
    private val deviceName = if (TextUtils.isEmpty(btDevice.name)) {
        btDevice.address
    } else {
        btDevice.name
    }

    override val status: RemoteEviveDeviceStatus
        get() = localStatus
    override val deviceType: Int
        get() = btDevice.type

    override fun tryConnect() {
        localStatus = RemoteEviveDeviceStatus.CONNECTING
        observer2?.connecting(deviceName)
        thread = Thread { connectAndRead() }
        thread!!.start()
    }

    private fun connectAndRead() {
        try {
            // An ongoing discovery slows down connection attempts, so it is cancelled before
            // connecting.
            BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
            val s = btDevice.createRfcommSocketToServiceRecord(UUID.fromString(HM05.UUID_GENERIC.value))
            // The socket is stored before connect() so that a failed attempt, or tryDisconnect
            // during a slow connect, can still close it.
            socket = s
            s.connect()
        } catch (e: Exception) {
            logger.logException(e)
            localStatus = RemoteEviveDeviceStatus.ERROR
            closeSocket()
            observer2?.error("Unable to connect to $deviceName")
            return
        }
        localStatus = RemoteEviveDeviceStatus.CONNECTED
        logger.logd("Status - connected")
        observer2?.connected(deviceName, btDevice.address)
        try {
            val input = socket!!.inputStream
            // The buffer is reused for every read, so each notify gets its own copy of the bytes
            // read; a read of 7 bytes sends a 7-byte array.
            val buffer = ByteArray(1024)
            while (true) {
                val n = input.read(buffer)
                // A return of -1 means the stream has ended; a zero-length read is skipped and the
                // loop reads again.
                if (n < 0) {
                    break
                }
                if (n > 0) {
                    observer2?.notify(buffer.copyOf(n))
                }
            }
        } catch (e: IOException) {
            logger.logd("read ended: ${e.message}")
        } finally {
            localStatus = RemoteEviveDeviceStatus.DISCONNECTED
            closeSocket()
            observer2?.disconnected(deviceName)
        }
    }

    override fun tryDisconnect() {
        if (localStatus != RemoteEviveDeviceStatus.DISCONNECTED) {
            closeSocket()
            // Ends a read that the closed socket does not wake.
            thread?.interrupt()
        }
    }

    override fun tryWrite(bytes: ByteArray?) {
        // While connecting, after an error or after disconnecting, writes are dropped without
        // notice.
        if (bytes == null || localStatus != RemoteEviveDeviceStatus.CONNECTED) {
            return
        }
        try {
            socket?.outputStream?.write(bytes)
        } catch (e: IOException) {
            logger.logException(e)
        }
    }

    private fun closeSocket() {
        try {
            socket?.close()
        } catch (e: IOException) {
            logger.logException(e)
        }
    }
}
