/*
 * Implements RemoteDeviceM2 by storing the given BluetoothDevice and routing connect by the
 * device's reported type. Classic devices go to tryConnectingBrEdr, LE devices go to
 * tryConnectingBLE, and other types are ignored. deviceTypeStr maps the private deviceType field
 * to a short label. A GATT overload walks the discovered services and compares each UUID with the
 * HM10 and ESP32 custom service UUIDs.
 */
package fenvenix.evive.devices

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import java.util.UUID

class RemoteDeviceM2Impl(
    override val context: Context,
    override var listener: RemoteDeviceM2Listener? = null
) : RemoteDeviceM2 {

    /* ++++ Configurables +++++ */

    private var deviceType: Int = -1

    /**
     * Example: DEVICE_TYPE_LE gives "BLE", and the initial -1 gives "UNKNOWN".
     */
    private fun getDeviceTypeStringRepresentation(deviceType: Int) = when (deviceType) {
        BluetoothDevice.DEVICE_TYPE_CLASSIC -> "CBT"
        BluetoothDevice.DEVICE_TYPE_LE -> "BLE"
        else -> "UNKNOWN"
    }


    /* +++++++++++++++++++++++ */

    private var btDevice: BluetoothDevice? = null

    override val deviceTypeStr: String
        get() = getDeviceTypeStringRepresentation(deviceType)

    private inner class BrEdrProcedure {}
    private inner class HM10Procedure {}
    private inner class ESP32Procedure {}

    override fun connect(btDevice: BluetoothDevice) {
        // The device is stored before the type check, so it is kept even when neither branch
        // matches.
        this.btDevice = btDevice

        when (btDevice.type) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC -> {
                tryConnectingBrEdr()
            }

            BluetoothDevice.DEVICE_TYPE_LE -> {
                tryConnectingBLE()
            }

            else -> {
                // Device type is malformed
            }
        }


    }

    override fun disconnect(): Unit = TODO("not implemented")

    override fun isConnected(): Unit = TODO("not implemented")

    private fun tryConnectingBLE(gatt: BluetoothGatt) {
        // When services is null, the elvis run block handles that case instead of the loop.
        gatt.services?.forEach {
            if (it.uuid == UUID.fromString(HM10.UUID_CUSTOM_SERVICE.value)) {

            } else if (it.uuid == UUID.fromString(ESP32.UUID_CUSTOM_SERVICE.value)) {

            } else {

            }

        } ?: run {
        }
    }

    private fun tryConnectingBLE() {
    }

    private fun tryConnectingBrEdr() {
    }
}
