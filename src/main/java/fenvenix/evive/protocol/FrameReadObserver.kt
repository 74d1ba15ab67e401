/*
 * Callback that receives each raw frame read as a byte array.
 */
package fenvenix.evive.protocol

interface FrameReadObserver {
    fun onFrameRead(bytes: ByteArray)
}
