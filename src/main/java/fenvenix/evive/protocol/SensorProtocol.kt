/*
 * Turns sensor frames into typed values and back through AbsEviveProtocol: createReadFrame maps
 * byte 5 of a 7-byte CHANGE_SPEED frame to a refresh rate, and createWriteFrame packs a function
 * and its floats into bytes.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger

import android.os.Handler

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class SensorProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.SENSORS
) :
    AbsEviveProtocol<SensorReadData, SensorWriteData2>(logger, handler) {

    private val sizeOfFloatInBytes = 4

    override fun createReadFrame(bIn: ByteArray): SensorReadData {

        val readData =
            SensorReadData(SensorFunctions.CHANGE_SPEED, SensorRefreshRate.NORMAL, false)

        // Any other length returns the default NORMAL rate with isValid false.
        if (bIn.size != 7) {
            return readData
        }

        val fId = toUnsignedInt(bIn[2])
        if (fId != SensorFunctions.CHANGE_SPEED.value) {
            return readData
        }

        // Byte 5 is matched against eviveTag, so 1 gives FAST and 3 gives SLOW.
        val refreshRate =
            SensorRefreshRate.values().firstOrNull() { rr -> rr.eviveTag == toUnsignedInt(bIn[5]) }
        // null means a value outside of our enumeration
        if (refreshRate != null) {
            readData.isValid = true
            readData.refreshRate = refreshRate
        }

        return readData
    }

    /**
     * Reused by every createWriteFrame call and reset at its start; toByteArray hands back a
     * separate array.
     */
    private val os = ByteArrayOutputStream()

    /**
     * Layout is 255, module id, function id, float count, then a 4 and four little-endian bytes
     * per float, then a 0 byte; two floats give 15 bytes.
     */
    override fun createWriteFrame(data: SensorWriteData2): ByteArray {

        os.reset()

        os.write(255)
        os.write(module.moduleId.toInt())
        os.write(data.function.value)
        os.write(data.buffer.size)

        data.buffer.forEach { f ->
            // 32 bit float
            os.write(sizeOfFloatInBytes) // in bytes!
            val bb = ByteBuffer.allocate(sizeOfFloatInBytes).order(ByteOrder.LITTLE_ENDIAN);
            os.write(bb.putFloat(f).array())
        }

        val checkSum = 0
        os.write(checkSum)  // checksum

        return os.toByteArray()
    }


}
