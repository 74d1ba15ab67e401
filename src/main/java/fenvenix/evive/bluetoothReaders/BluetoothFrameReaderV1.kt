/*
 * Cuts arriving byte chunks into frames that begin with 0xFF and end with a 0 byte directly
 * followed by the next 0xFF. A chunk that starts with 0xFF clears the buffer and begins a new
 * frame. Chunks that arrive while no frame is being read are dropped.
 */
package fenvenix.evive.bluetoothReaders

import fenvenix.evive.protocol.FrameReadObserver

import java.io.ByteArrayOutputStream

class BluetoothFrameReaderV1(private val listener: FrameReadObserver) {

    private val endByte: Byte = 0
    private val startByte: Byte = 0xFF.toByte()
    private val os = ByteArrayOutputStream()
    private var isReading = false

    fun onBytesArrived(bIn: ByteArray) {
        if (bIn[0] == startByte) {
            os.reset()
            isReading = true
        }

        if (isReading) {
            // This looks for a 0 followed by 0xFF. For example, a fresh chunk [FF,1,2,0,FF,3]
            // emits [FF,1,2,0] and then feeds [FF,3] back in. If the chunk has no such pair, the
            // whole chunk is buffered.
            val endIndex = (0 until bIn.size - 1).firstOrNull { bIn[it] == endByte && bIn[it + 1] == startByte } ?: -1
            if (endIndex != -1 && endIndex < bIn.size - 1) {
                val startIndex = endIndex + 1
                if (bIn[startIndex] == startByte) {
                    os.write(bIn, 0, startIndex)
                    val bytes = os.toByteArray()
                    listener.onFrameRead(bytes)
                    isReading = false

                    if (startIndex < bIn.size) {
                        onBytesArrived(bIn.copyOfRange(startIndex, bIn.size))
                    }
                    return
                }
            }
            os.write(bIn, 0, bIn.size)
        }
    }
}
