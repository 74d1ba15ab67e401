/*
 * Encodes robotic arm commands into byte frames, and reading always yields an empty result. A
 * frame is 255, the module ID, the function code, the argument count, then a length byte of 1
 * before each angle, and a closing 0.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler
import java.io.ByteArrayOutputStream

class RoboticArmProtocol (
        logger: EviveLogger,
        mainHandler: Handler,
        override val module: EviveModule = EviveModule.ROBOTIC_ARM_CONTROLLER
        ) : AbsEviveProtocol<RACReadData, RACWriteData> (logger, mainHandler) {
    override fun createReadFrame(bIn: ByteArray): RACReadData {
        return RACReadData()    // there is no read
    }

    override fun createWriteFrame(data: RACWriteData): ByteArray {
        val writer = ByteArrayOutputStream()
        writer.write(255)   // Start Byte
        writer.write(module.moduleId.toInt())
        writer.write(data.function.value)

        // Two angles go out only for ANGLES with theta2 set, and every other case sends theta1
        // alone.
        if (data.function == RACFunction.ANGLES && data.theta2 != -1) {
            // both angles
            writer.write(2) // argument count
            writer.write(1)
            // write keeps only the low 8 bits, so an angle of 300 goes out as 44.
            writer.write(data.theta1)
            writer.write(1)
            writer.write(data.theta2)
        } else {
            // one angle
            writer.write(1)
            writer.write(1)
            writer.write(data.theta1)
        }
        writer.write(0) // END BYTE
        return writer.toByteArray()
    }
}
