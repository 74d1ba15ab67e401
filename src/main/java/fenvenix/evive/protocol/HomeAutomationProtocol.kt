/*
 * Builds a fixed eight-byte frame: 0xFF, the home automation module id, the function code, 1, a
 * length of 2, then pin, value and a closing 0. Incoming frames yield a fresh AutomationReadData
 * without reading the bytes.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler

class HomeAutomationProtocol(logger: EviveLogger,
                             handler: Handler,
                             override val module: EviveModule = EviveModule.HOME_AUTOMATION)
    : AbsEviveProtocol<AutomationReadData, AutomationWriteData>(logger, handler) {
    override fun createWriteFrame(data: AutomationWriteData): ByteArray {
        return byteArrayOf(
            0xff.toByte(),
            EviveModule.HOME_AUTOMATION.moduleId,
            data.function.value.toByte(),
            0x1,
            0x2,
            data.pin.toByte(),
            data.value.toByte(),
            0
        )
    }

    override fun createReadFrame(bytes: ByteArray): AutomationReadData {
        return AutomationReadData()
    }

}
