/*
 * Encodes text commands for the terminal module and decodes commands sent back. Both directions
 * share one body: a count byte, then per command a length byte and that many UTF-8 bytes. Outgoing
 * frames begin with 255, the module id and PHONE_TO_EVIVE and end with a 0 byte.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger

import android.os.Handler

import java.io.ByteArrayOutputStream

class TerminalProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.TERMINAL
) : AbsEviveProtocol<TerminalReadData2, TerminalWriteData>(logger, handler) {


    private val os = ByteArrayOutputStream()

    override fun createWriteFrame(data: TerminalWriteData): ByteArray {

        os.reset()

        os.write(255)
        os.write(module.moduleId.toInt())
        os.write(TerminalFunctions.PHONE_TO_EVIVE.value) // function name
        os.write(data.commands.size)
        for (command in data.commands) {
            // Lengths count UTF-8 bytes, not characters, so a non-ASCII command takes more bytes
            // than its string length.
            val commandBytes = command.toByteArray(Charsets.UTF_8)
            os.write(commandBytes.size)
            os.write(commandBytes)
        }
        val checkSum = 0
        os.write(checkSum)  // checksum

        return os.toByteArray()

    }

    override fun createReadFrame(bIn: ByteArray): TerminalReadData2 {
        var readData =
            TerminalReadData2(false)

        if (bIn.size > 3 && bIn[2] == TerminalFunctions.EVIVE_TO_PHONE.value.toByte()) {

            var index = 3
            val length = getIntFromByte(bIn[index])
            // index always points at the last byte consumed; a frame cut short returns early with
            // isValid false, keeping any commands already added.
            for (x in 0 until length) {
                if (index + 1 >= bIn.size) {
                    return readData
                }
                val commandLength = getIntFromByte(bIn[++index])
                if (commandLength < 0 || index + 1 + commandLength > bIn.size) {
                    return readData
                }
                val commandArray = ByteArray(commandLength)
                System.arraycopy(bIn, ++index, commandArray, 0, commandLength);
                readData.readableData.add(String(commandArray, Charsets.UTF_8))
                // Example: bytes 3 to 6 as 1, 2, 'h', 'i' read length 2 at index 4, copy bytes 5
                // and 6 as "hi", and leave index at 6.
                index += commandLength - 1

            }
            readData.isValid = true
            return readData
        } else {
            return readData
        }
    }

}
