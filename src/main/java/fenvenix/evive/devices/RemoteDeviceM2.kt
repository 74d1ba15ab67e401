package fenvenix.evive.devices

import android.bluetooth.BluetoothDevice
import android.content.Context

// This is the M2 version of the RemoteDevice
interface RemoteDeviceM2 {
    fun connect(btDevice: BluetoothDevice)
    fun disconnect()
    /**
     * Returns Unit, so callers get no connection state from it.
     */
    fun isConnected()
    val deviceTypeStr: String
    var listener: RemoteDeviceM2Listener?
    val context: Context
}
