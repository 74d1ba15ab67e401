package fenvenix.evive.services

import android.bluetooth.BluetoothDevice

/**
 * Results of a SearchDeviceService search, delivered on the main thread. A device is reported once,
 * under the first DeviceType it was found for.
 */
interface SearchResultCallback {
    fun onDeviceFound(device: BluetoothDevice, type: DeviceType)
    fun onSearchFinished()
}
