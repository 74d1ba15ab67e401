/*
 * Non-null counterpart of the DeviceObserver callbacks; connected also reports a type string.
 */
package fenvenix.evive.devices

interface RemoteDeviceM2Listener {
    fun onDataReceived(bytesRead: ByteArray)
    fun error(error: String)
    fun connecting(name: String)
    fun connected(name: String, address: String, type: String)
    fun disconnected(reason: String)
}
