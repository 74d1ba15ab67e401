/*
 * Sends LED commands as a fixed 7-byte frame of FF, module id, function, 1, 1, value, 00. Incoming
 * frames are ignored, since the read type is Unit.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler

class LEDControlProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.LED_CONTROL
): AbsEviveProtocol<Unit, LEDWriteData>(logger, handler) {

    // No read frames are parsed for this module
    override fun createReadFrame(bIn: ByteArray) {
    }

    override fun createWriteFrame(data: LEDWriteData): ByteArray {
        val buffer = ByteArray(7)
        buffer[0] = 0xFF.toByte()
        buffer[1] = module.moduleId
        buffer[2] = data.func.value.toByte()
        buffer[3] = 1
        buffer[4] = 1
        // Int.toByte keeps the low eight bits, so brightness 128 goes out as 0x80 and 256 as 0.
        buffer[5] = data.value.toByte()
        buffer[6] = 0x00
        return buffer
    }
}
