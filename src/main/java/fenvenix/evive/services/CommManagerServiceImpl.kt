/*
 * connect picks a transport by device type and gives it deviceObserver. The device calls that
 * observer from its own threads. Received bytes go straight into frameReader, whose frames go to
 * frameReadObserver. Status callbacks are posted to handler, and only there are linkUp and
 * userInitiatedDisconnect read and reset. Those two flags and the auto-connect preference decide
 * whether a drop schedules autoConnectRunnable. connect, disconnect and a user-started connection
 * each cancel a pending reconnect first.
 */
package fenvenix.evive.services

import fenvenix.evive.MainActivity
import fenvenix.evive.bluetoothReaders.BluetoothFrameReaderV2
import fenvenix.evive.devices.DeviceObserver
import fenvenix.evive.devices.RemoteEviveDevice
import fenvenix.evive.devices.RemoteEviveDeviceClassic
import fenvenix.evive.devices.RemoteEviveDeviceDUAL
import fenvenix.evive.devices.RemoteEviveDeviceStatus
import fenvenix.evive.protocol.FrameReadObserver
import fenvenix.evive.utils.DabbleNotificationType
import fenvenix.evive.utils.NotificationHelper

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import io.zenrarix.R

/**
 * The service every screen binds: it connects one board at a time, feeds what the board sends
 * through the frame reader to the protocols, and reconnects after a drop when auto-connect is on.
 * Every ConnectionStatusListener call runs on the main thread.
 */
class CommManagerServiceImpl : CommManagerService() {

    private val binder = LocalBinder()
    private var device: RemoteEviveDevice? = null
    private lateinit var frameReader: BluetoothFrameReaderV2
    private lateinit var notificationHelper: NotificationHelper
    /** Set by disconnect(), so the drop that follows does not start an auto-reconnect. */
    private var userInitiatedDisconnect = false
    /** True from connected to disconnected: only the end of a live link is a drop. */
    private var linkUp = false
    /**
     * After a drop, the reconnect attempt waits 1 second (1000 ms).
     */
    private val autoConnectDelay = 1000L
    private val autoConnectRunnable = Runnable {
        val address = sharedPreferencesManager.getLastConnectedDeviceAddress()
        // An empty address means no board has been stored yet; a link that is already up is left
        // alone.
        if (address.isNotEmpty() && !isConnected()) {
            connect(address)
        }
    }

    inner class LocalBinder : Binder() {
        fun getService(): CommManagerServiceImpl = this@CommManagerServiceImpl
    }

    override fun onCreate() {
        super.onCreate()
        // Each protocol gets its helper as typed-frame callback here, before the reader exists and
        // any frame can arrive.
        moduleAcknowledgementProtocol.addTypedFrameCallback(moduleAcknowledgementHelper)
        dataLoggerProtocol.addTypedFrameCallback(dataLoggerHelper)
        smsAndNotificationProtocol.addTypedFrameCallback(smsAndNotificationHelper)
        touchMusicProtocol.addTypedFrameCallback(touchMusicHelper)
        internetProtocol.addTypedFrameCallback(internetHelper)
        // One reader lives as long as the service; it is started on each connect and stopped on
        // each disconnect.
        frameReader = BluetoothFrameReaderV2(frameReadObserver, logger)
        notificationHelper = NotificationHelper(this)
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start intent with STOP_SMS set to true stops the SMS being handled. START_STICKY asks
        // the system to recreate the service if it is killed.
        if (intent?.getBooleanExtra("STOP_SMS", false) == true) {
            smsAndNotificationHelper.stopCurrentSMS()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        // Goes through disconnect() so the resulting drop is marked user-initiated and schedules
        // no reconnect.
        disconnect()
        eviveHelpers.forEach { it.onDispose() }
        super.onDestroy()
    }

    override fun write(b: ByteArray) {
        // With no device yet, the bytes are dropped.
        device?.tryWrite(b)
    }

    /**
     * False with no device, and also while a device is connecting or has failed.
     */
    override fun isConnected(): Boolean = device?.status == RemoteEviveDeviceStatus.CONNECTED

    override fun onUserInitiatedConnectionProcedure() {
        handler.removeCallbacks(autoConnectRunnable)
        logger.logd(ConnectStack.ICON_CLICK.value)
    }

    override fun setAutoConnectFlag(flag: Boolean) {
        sharedPreferencesManager.setAutoConnectToLastDevice(flag)
    }

    override fun connect(address: String) {
        handler.removeCallbacks(autoConnectRunnable)
        userInitiatedDisconnect = false
        // A board still connected or connecting is let go first, and its later callbacks reach no
        // one.
        device?.let {
            it.observer2 = null
            it.tryDisconnect()
        }
        val btDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        // Classic-only devices use the RFCOMM implementation; LE, dual-mode and unknown types use
        // the DUAL one.
        val remoteDevice = if (btDevice.type == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
            RemoteEviveDeviceClassic(btDevice, logger, deviceObserver)
        } else {
            RemoteEviveDeviceDUAL(btDevice, this, logger, deviceObserver)
        }
        // device is replaced before tryConnect, so the connected callback below reads the new
        // device.
        device = remoteDevice
        remoteDevice.tryConnect()
    }

    override fun disconnect() {
        handler.removeCallbacks(autoConnectRunnable)
        userInitiatedDisconnect = true
        device?.tryDisconnect()
    }

    private val deviceObserver = object : DeviceObserver {
        override fun notify(buffer: ByteArray?) {
            // Null buffers are skipped; the reader's queue receives only real data.
            if (buffer != null) {
                frameReader.putInQueue(buffer)
            }
        }

        override fun error(err: String?) {
            // Posted to the main thread because devices report from their own threads. toList()
            // copies the listeners, so a listener that removes itself during the loop does not
            // break it.
            handler.post {
                connectionListeners.toList().forEach { it.error(err ?: "") }
            }
        }

        override fun connecting(name: String?) {
            handler.post {
                connectionListeners.toList().forEach { it.onDeviceConnecting(name ?: "") }
            }
        }

        override fun connected(name: String?, address: String?) {
            handler.post {
                // With no current device, the callback is ignored.
                val connectedDevice = device ?: return@post
                // Marks a live link; only a link that was up counts as a drop in disconnected.
                linkUp = true
                frameReader.start()
                eviveProtocols.forEach { it.onRemoteDeviceConnected(connectedDevice) }
                sharedPreferencesManager.setLastConnectedDeviceAddress(address ?: "")
                sharedPreferencesManager.setLastConnectedDeviceName(name ?: "")
                // LinkedHashSet keeps insertion order, and adding an address already present
                // changes nothing.
                val recent = LinkedHashSet(sharedPreferencesManager.getRecentlyConnectedDeviceSet())
                recent.add(address ?: "")
                sharedPreferencesManager.setRecentlyConnectedDeviceSet(recent)
                // The foreground notification opens MainActivity when tapped; FLAG_IMMUTABLE is
                // required for PendingIntents on newer Android versions.
                notificationHelper.createBuilder(DabbleNotificationType.TYPE_SERVICE_FOREGROUND,
                    getString(R.string.service_connected), "Connected with $name")
                    .setContentIntent(PendingIntent.getActivity(this@CommManagerServiceImpl, 0,
                        Intent(this@CommManagerServiceImpl, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
                notificationHelper.startForeground(this@CommManagerServiceImpl)
                connectionListeners.toList().forEach { it.onDeviceConnected(name ?: "", address ?: "") }
            }
        }

        override fun disconnected(reason: String?) {
            handler.post {
                eviveProtocols.forEach { it.onRemoteDeviceDisconnected() }
                frameReader.stop()
                // Passing true also removes the connected notification.
                stopForeground(true)
                connectionListeners.toList().forEach { it.onDeviceDisconnected(reason ?: "") }
                // A link that was up, dropped without disconnect() and with auto-connect on
                // reconnects after 1 second. A failed attempt never set linkUp, so it cannot start
                // a reconnect loop.
                if (linkUp && !userInitiatedDisconnect && sharedPreferencesManager.isAutoConnectToLastDevice()) {
                    handler.postDelayed(autoConnectRunnable, autoConnectDelay)
                }
                // Both flags are reset, so the next session starts from a clean state.
                linkUp = false
                userInitiatedDisconnect = false
            }
        }
    }

    /**
     * Runs on the reader's thread. Each frame goes to every protocol of the module in its byte 1; a
     * frame one protocol cannot parse must not end the reader.
     */
    private val frameReadObserver = object : FrameReadObserver {
        override fun onFrameRead(bytes: ByteArray) {
            eviveProtocols.filter { it.module.moduleId == bytes[1] }.forEach {
                try {
                    it.onProcessRawFrame(bytes)
                } catch (e: Exception) {
                    logger.logException(e)
                }
            }
        }
    }
}
