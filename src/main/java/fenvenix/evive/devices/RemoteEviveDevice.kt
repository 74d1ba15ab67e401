/*
 * Contract for connecting, disconnecting and writing bytes, with events reported to observer2.
 */
package fenvenix.evive.devices

interface RemoteEviveDevice {
    var observer2: DeviceObserver?
    val deviceType: Int
    fun tryConnect()
    fun tryDisconnect()
    fun tryWrite(bytes: ByteArray?)
    val status: RemoteEviveDeviceStatus?
}
