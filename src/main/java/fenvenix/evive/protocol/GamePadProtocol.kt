/*
 * Builds game pad frames from the five-byte header in ExtendedFunctionIds, followed by b1, b2 and
 * the closing 0. Incoming frames produce nothing.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler
import java.io.ByteArrayOutputStream

class GamePadProtocol(logger: EviveLogger,
                      handler: Handler,
                      override val module: EviveModule = EviveModule.CAMERA_UTILITIES
                            ): AbsEviveProtocol<Unit, GamePadWriteData>(logger, handler) {
    private val os = ByteArrayOutputStream()
    override fun createWriteFrame(data: GamePadWriteData): ByteArray {
        // The stream is shared across calls, so it is reset to keep earlier frames out.
        os.reset()
        os.write(data.functionId.bytes)
        // write(Int) keeps only the low eight bits, so 300 is sent as 44.
        os.write(data.b1)
        os.write(data.b2)
        os.write(0)
        return os.toByteArray()
    }

    override fun createReadFrame(bytes: ByteArray) {
    }
}
