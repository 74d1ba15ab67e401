/*
 * Callbacks for received bytes, errors and connection state changes, all nullable.
 */
package fenvenix.evive.devices

interface DeviceObserver {
    fun notify(buffer: ByteArray?)
    fun error(err: String?)
    fun connecting(name: String?)
    fun connected(name: String?, address: String?)
    fun disconnected(reason: String?)
}
