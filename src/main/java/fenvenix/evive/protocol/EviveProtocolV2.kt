package fenvenix.evive.protocol

import fenvenix.evive.devices.RemoteEviveDevice

/**
 * Methods to be implemented by all protocols
 */
interface EviveProtocolV2 {
    // EviveModule to which this protocol is associated
    val module: EviveModule

    /**
     * This method is called when a remote device is connected
     *
     * @param remoteEviveDevice device that is connected
     */
    fun onRemoteDeviceConnected(remoteEviveDevice: RemoteEviveDevice)

    /**
     * Called when remote device is disconnected
     *
     */
    fun onRemoteDeviceDisconnected()

    /**
     * Called when a frame has been read from the device
     *
     * @param bytes byte array that is read from device
     */
    fun onProcessRawFrame(bytes: ByteArray)
}
