/*
 * Handles the connection handshake. Reads begin from a result set to BLUETOOTH_CONNECTED, board
 * OTHER, version "1.0" and invalid, and only a board inquiry carries a payload. Writes return
 * fixed arrays for connection and inquiry, and build a new frame for each activity notification.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler

class ModuleAcknowledgementProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.CONNECTION
) : AbsEviveProtocol<ModuleAcknowledgementReadData, ModuleAcknowledgementWriteData>(logger, handler) {

    /**
     * -1 is the 0xFF start byte. The same array instance is returned on every call, so changing it
     * changes later frames.
     */
    private val bluetoothConnectedBuffer = byteArrayOf(-1, 0, 1, 0, 0, 0)
    private val boardInquiryBuffer = byteArrayOf()

    override fun createReadFrame(bIn: ByteArray): ModuleAcknowledgementReadData {
        val data = ModuleAcknowledgementReadData(AcknowledgeFunctions.BLUETOOTH_CONNECTED, ArduinoBoard.OTHER, "1.0", false)
        // Expects at least three bytes, and inquiry frames also read bytes 3 and 4 before any size
        // check. Unknown function bytes stay invalid.
        if (bIn[2] == AcknowledgeFunctions.BOARD_DETAIL_INQUIRY.functionId) {
            if (bIn[3] == 1.toByte()) {
                data.isValid = true
                data.functionID = AcknowledgeFunctions.BOARD_DETAIL_INQUIRY
                // Byte 5 selects the board, where an unmatched value keeps OTHER, and bytes 6..8
                // give the version, e.g. 1, 2, 3 gives "1.2.3". Other payloads stay valid with the
                // defaults.
                if (bIn[4] == 4.toByte() && bIn.size > 8) {
                    val value = getIntFromByte(bIn[5])
                    if (value == ArduinoBoard.EVIVE.value) {
                        data.board = ArduinoBoard.EVIVE
                    } else if (value == ArduinoBoard.MEGA.value) {
                        data.board = ArduinoBoard.MEGA
                    } else if (value == ArduinoBoard.UNO.value) {
                        data.board = ArduinoBoard.UNO
                    } else if (value == ArduinoBoard.NANO.value) {
                        data.board = ArduinoBoard.NANO
                    } else if (value == ArduinoBoard.ESP32.value) {
                        data.board = ArduinoBoard.ESP32
                    } else if (value == ArduinoBoard.OTHER.value) {
                        data.board = ArduinoBoard.OTHER
                    }
                    data.version = "${getIntFromByte(bIn[6])}.${getIntFromByte(bIn[7])}.${getIntFromByte(bIn[8])}"
                }
            }
        } else if (bIn[2] == AcknowledgeFunctions.BLUETOOTH_CONNECTED.functionId) {
            data.isValid = true
            data.functionID = AcknowledgeFunctions.BLUETOOTH_CONNECTED
        }
        return data
    }

    override fun createWriteFrame(data: ModuleAcknowledgementWriteData): ByteArray {
        // This when has no else, so its three branches cover every AcknowledgeFunctions value.
        return when (data.acknowledgeFunction) {
            AcknowledgeFunctions.BLUETOOTH_CONNECTED -> bluetoothConnectedBuffer
            AcknowledgeFunctions.BOARD_DETAIL_INQUIRY -> boardInquiryBuffer
            AcknowledgeFunctions.NOTIFY_ACTIVITY ->
                byteArrayOf(
                    -1,
                    module.moduleId,
                    data.acknowledgeFunction.functionId,
                    1,
                    if (data.moduleFunctionId > 0) 2 else 1,
                    data.module.moduleId,
                    data.moduleFunctionId.toByte(),
                    0
                )
        }
    }
}
