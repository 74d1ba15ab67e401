/*
 * Sends motor and servo commands by patching one byte into a template frame. No reads are parsed.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler

class MotorControlProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.CONTROLS
): AbsEviveProtocol<Unit, MotorControlWriteData>(logger, handler) {

    // No read frames are parsed for this module
    override fun createReadFrame(bIn: ByteArray) {
    }

    override fun createWriteFrame(data: MotorControlWriteData): ByteArray {
        // Function ids 1 and 2 are motors, whose speed goes at index 6, and the rest are servos,
        // whose angle goes at index 5. The shared enum array is changed in place and returned, so
        // the value carries over to later calls.
        if (data.func.value[2] < 3) {
            data.func.value[6] = data.value.toByte()
        } else {
            data.func.value[5] = data.value.toByte()
        }
        return data.func.value
    }
}
