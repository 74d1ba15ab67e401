/*
 * Encodes interface control changes into frames: 0xFF, the module id, the function code, 1, a
 * length byte, the data and a closing 0. Potentiometers send two data bytes and switches send one.
 * Incoming frames are ignored.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler
import java.io.ByteArrayOutputStream

class InterfaceProtocol(logger: EviveLogger,
                        handler: Handler,
                        override val module: EviveModule = EviveModule.EVIVE_INTERFACE)
                            : AbsEviveProtocol<Unit, InterfaceProtocolWriteData>(logger, handler) {
    private val os = ByteArrayOutputStream()
    override fun createWriteFrame(data: InterfaceProtocolWriteData): ByteArray {
        // Reset keeps earlier frames out of the shared stream.
        os.reset()
        os.write(0xff)
        os.write(module.moduleId.toInt())
        os.write(data.function.value)
        os.write(1)
        if(data.function == EviveInterfaceFunctions.POTENTIOMETER_1 || data.function == EviveInterfaceFunctions.POTENTIOMETER_2) {
            os.write(2)
            // Big-endian: value 1000 becomes 0x03 then 0xE8, and bits above 16 are dropped.
            os.write(data.value shr 8 and 0xff)
            os.write(data.value and 0xff)
        } else {
            os.write(1)
            os.write(data.value)
        }
        os.write(0)
        return os.toByteArray()
    }

    override fun createReadFrame(bytes: ByteArray) {
    }

}
