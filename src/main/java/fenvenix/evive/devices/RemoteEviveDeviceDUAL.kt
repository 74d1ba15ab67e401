/*
 * Connects to a BLE peripheral over GATT and exchanges raw bytes with it through an observer.
 * After connecting, it looks for an HM-10 service that uses one characteristic both ways, or else
 * an ESP32 service with separate write and notify characteristics. Outgoing data is cut into
 * 20-byte chunks in a queue, and one chunk is written at a time; the write and descriptor-write
 * callbacks send the next one. tryConnect must run before tryDisconnect, and service discovery
 * must succeed before tryWrite, because the GATT handle and both characteristics are lateinit.
 */
package fenvenix.evive.devices

import fenvenix.evive.logs.EviveLogger
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.text.TextUtils
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

/**
 * BLE generic implementation of {@link RemoteEviveDevice}
 * Supports HM-10 and ESP32-xx - auto detect one of packages in case of default custom Services
 * Or you can implement your custom {@link RemoteEviveDevice}
 *
 */
class RemoteEviveDeviceDUAL(
    private val btDevice: BluetoothDevice,
    private val context: Context,
    private val logger: EviveLogger,
    override var observer2: DeviceObserver?,
) : RemoteEviveDevice {
    /**
     * Set by tryConnect and used by every GATT call here.
     */
    private lateinit var mBluetoothGatt: BluetoothGatt
    /**
     * Chosen in onServicesDiscovered; for HM-10 this and mNotifyCharacteristic are the same
     * characteristic.
     */
    private lateinit var mWriteCharacteristic: BluetoothGattCharacteristic
    private lateinit var mNotifyCharacteristic: BluetoothGattCharacteristic
    // 100 disconnected, 101 connecting, 102 connected, 103 error
    private var localStatus: Int = 100
    /**
     * Chunk size used by tryWrite: 100 bytes become five 20-byte writes, and 45 bytes become 20,
     * 20 and 5.
     */
    private val maxBufferSize = 20;
    /**
     * Falls back to the hardware address when the advertised name is null or empty; this is the
     * name passed to observer callbacks.
     */
    private val deviceName = if(TextUtils.isEmpty(btDevice.name)) {
        btDevice.address
    }  else {
        btDevice.name
    }
    /**
     * Any code outside 100 to 103 reports DISCONNECTED.
     */
    override val status: RemoteEviveDeviceStatus
        get() {
             return when (localStatus) {
                100 -> RemoteEviveDeviceStatus.DISCONNECTED
                101 -> RemoteEviveDeviceStatus.CONNECTING
                102 -> RemoteEviveDeviceStatus.CONNECTED
                103 -> RemoteEviveDeviceStatus.ERROR
                else -> RemoteEviveDeviceStatus.DISCONNECTED
            }
        }
    override val deviceType: Int
        get() = btDevice.type

    /**
     * Chunks wait here until the stack accepts them; the caller's thread and the GATT callback
     * thread both read it, and writeFromQueue is synchronized so only one of them peeks and
     * removes at a time.
     */
    private val queue: LinkedBlockingQueue<ByteArray> = LinkedBlockingQueue<ByteArray>()
    override fun tryWrite(b: ByteArray?) {
       // A null payload throws NullPointerException before anything is queued; an empty array
       // queues nothing and starts no write.
       b!!.asList().chunked(maxBufferSize).iterator().forEach {
           queue.put(it.toByteArray())
       }
        // If the stack refuses this write, the chunk stays at the head and is retried from
        // onCharacteristicWrite or onDescriptorWrite.
        if (!queue.isEmpty()) {
            writeFromQueue()
        }
    }

    @Synchronized
    private fun writeFromQueue() {
        // peek() returns null on an empty queue; a chunk leaves the queue only once its write is
        // accepted.
        val chunk = queue.peek() ?: return
        mWriteCharacteristic.value = chunk
        logger.logd("writing from queue ${mWriteCharacteristic.value.size}")
        if(!mBluetoothGatt.writeCharacteristic(mWriteCharacteristic)) {
            logger.logw("Failed to write to characteristics")
        } else {
            // ByteArray equality is identity, so this removes exactly the peeked chunk even when
            // another queued chunk holds the same bytes.
            queue.remove(chunk)
        }
    }

    override fun tryConnect() {
        // autoConnect is false, so this is a direct connection attempt; results arrive on
        // mGattCallback.
        this.mBluetoothGatt = btDevice.connectGatt(context, false, mGattCallback
        )
        this.localStatus = 101
        this.observer2?.connecting(deviceName)
        logger.logd("Status - connecting")
    }

    override fun tryDisconnect() {
        // The GATT handle exists only after tryConnect; disconnecting is skipped only while no
        // link is open.
        if (localStatus != 100) {
            mBluetoothGatt.disconnect()
        }
    }

    private val mGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    logger.logd("Connecting in process - searching services")
                    // Results come through onServicesDiscovered; a false return means discovery
                    // never started.
                    if (!mBluetoothGatt.discoverServices()) {
                        logger.logException(Exception("Service discovery failed"))
                        localStatus = 103
                        observer2?.error("Device not supported")
                    }
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    logger.logd("disconnected")
                    localStatus = 100
                    observer2?.disconnected(deviceName)
                    // Frees the handle; the next tryConnect makes a new one.
                    mBluetoothGatt.close()
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                logger.logException(Exception("Service discovery failed"))
                localStatus = 103
                observer2?.error("Error in establishing connection")
                return
            }
            // HM-10 service
            var service: BluetoothGattService? = mBluetoothGatt.getService(UUID.fromString(HM10.UUID_CUSTOM_SERVICE.value))
            // HM-10 is probed first, so a device exposing both services is treated as HM-10.
            if (service != null) {
                mWriteCharacteristic = service.getCharacteristic(UUID.fromString(HM10.UUID_CUSTOM_SERVICE_CHARACTERISTIC.value))
                mNotifyCharacteristic = service.getCharacteristic(UUID.fromString(HM10.UUID_CUSTOM_SERVICE_CHARACTERISTIC.value))
            } else {
                // Esp32 service
                service = mBluetoothGatt.getService(UUID.fromString(ESP32.UUID_CUSTOM_SERVICE.value))
                if (service == null) {
                    localStatus = 103
                    logger.logw("Custom BLE Service not found")
                    observer2?.error("Device not supported")
                    return
                }
                mWriteCharacteristic = service.getCharacteristic(UUID.fromString(ESP32.UUID_CUSTOM_SERVICE_WRITE_CHARACTERISTIC.value))
                mNotifyCharacteristic = service.getCharacteristic(UUID.fromString(ESP32.UUID_CUSTOM_SERVICE_NOTIFY_CHARACTERISTIC.value))
            }
            // Writes then ask for no acknowledgement from the peripheral.
            mWriteCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE

            // The value 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH.
            mBluetoothGatt.requestConnectionPriority(1)
            // Routes notifications for this characteristic to onCharacteristicChanged on this
            // side; the descriptor write below enables them on the peripheral.
            mBluetoothGatt.setCharacteristicNotification(mNotifyCharacteristic, true)
            // The peripheral notifies only once its client configuration descriptor asks for it.
            mNotifyCharacteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"))?.let {
                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                mBluetoothGatt.writeDescriptor(it)
            }
            // Reported as connected before the descriptor write completes, so tryWrite may be
            // called while that write is still pending.
            localStatus = 102
            logger.logd("connected.... legit.")
            observer2
                ?.connected(deviceName, btDevice.address)
        }

        // Result of a characteristic read operation
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Passes the read value to the observer unchanged.
                observer2?.notify(characteristic.value)
            } else {
                logger.logw("Read failed")
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Each completed write pulls one more chunk whatever its status, so five chunks need
            // the first write plus four callbacks.
            if(!queue.isEmpty()) {
                writeFromQueue()
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // A chunk refused while the descriptor was being written goes out now.
            if(!queue.isEmpty()) {
                writeFromQueue()
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Every notification is forwarded as received, with no joining of chunks.
            observer2?.notify(characteristic.getValue())
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {

        }
    }

}
