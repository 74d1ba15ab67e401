package fenvenix.evive.services

/**
 * Listener Interface for stuff that need to know status of connection
 */
interface ConnectionStatusListener {
    /**
     * To be called once device is connected.
     * @param name name of connected device
     * @param address address of connected device
     */
    fun onDeviceConnected(name: String, address: String)

    /**
     * To be called before attempting to connect to device
     * @param name device that connection is being attempted to
     */
    fun onDeviceConnecting(name: String)

    /**
     * To be called once an error occurs during connection
     */
    fun error(msg: String)

    /**
     *  To be called when disconnected
     *  @param name device that the app is disconnecting from
     */
    fun onDeviceDisconnected(name: String)
}
