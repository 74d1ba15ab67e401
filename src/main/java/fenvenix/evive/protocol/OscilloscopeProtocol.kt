/*
 * Decodes oscilloscope frames into a channel number and one float sample, while the write side
 * always returns an empty array.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler
import java.nio.ByteBuffer
import java.nio.ByteOrder

class OscilloscopeProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.OSCILLOSCOPE
    ) : AbsEviveProtocol<OscilloscopeReadData, Unit> (logger, handler) {

    override fun createReadFrame(bIn: ByteArray): OscilloscopeReadData {
        val retVal = OscilloscopeReadData(0, 0f, true)

        retVal.channelID = getIntFromByte(bIn[2]) // convert byte to unsigned Int

        // Bytes 3 to 6 hold the sample as a little-endian 4-byte float, so 00 00 80 3F decodes to
        // 1.0.
        val buffer = ByteBuffer.wrap(bIn.copyOfRange(3,7)) // new byte array
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        retVal.data = buffer.getFloat()   // bytearray to float

        return retVal

    }

    override fun createWriteFrame(data: Unit): ByteArray {
        return ByteArray(0)
    }
}
