/*
 * Converts internet-module traffic in both directions. Incoming HTTP_REQ frames carry a URL split
 * into packets, each with a length byte in front, and are joined into InternetReadData. Outgoing
 * InternetWriteData replies become frames of FF, module id, function, payload, 00. Parsing returns
 * an invalid result on any truncation, and writing adds a payload only for status and body
 * replies.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler
import java.io.ByteArrayOutputStream

class InternetProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.INTERNET
) : AbsEviveProtocol<InternetReadData, InternetWriteData>(logger, handler) {

    override fun createReadFrame(bIn: ByteArray): InternetReadData {
        val data = InternetReadData(InternetFunctions.HTTP_REQ, 0, "", false)
        // Byte 3, the packet count, must exist. Any other function byte leaves the result invalid
        // with an empty URL.
        if (bIn.size > 3 && toUnsignedInt(bIn[2]) == InternetFunctions.HTTP_REQ.value) {
            data.isValid = true
            val buffer = StringBuffer()
            var index = 3
            // The URL arrives as a packet count followed by length-prefixed packets
            val numPackets =
                toUnsignedInt(bIn[3])
            // index always rests on the last byte consumed. E.g. count 2 with packets [3 a b c][1
            // d]: the length is read at 4 and bytes 5..7 are copied, leaving index at 7; then the
            // length is read at 8 and byte 9 is copied, giving "abcd".
            for (i in 0 until numPackets) {
                if (index + 1 >= bIn.size) {
                    data.isValid = false
                    return data
                }
                val pktLen =
                    toUnsignedInt(bIn[++index])
                // A packet that runs past the end discards everything read so far and returns
                // invalid.
                if (index + 1 + pktLen > bIn.size) {
                    data.isValid = false
                    return data
                }
                val pktData = ByteArray(pktLen)
                System.arraycopy(bIn, ++index, pktData, 0, pktLen)
                // For a zero-length packet this steps back onto the length byte, so the next
                // ++index still lands correctly.
                index += pktLen - 1
                buffer.append(String(pktData, Charsets.UTF_8))
            }
            data.reqUrl = buffer.toString()
        }
        return data
    }

    override fun createWriteFrame(data: InternetWriteData): ByteArray {
        val bOut = ByteArrayOutputStream()
        bOut.write(0xFF)
        bOut.write(toUnsignedInt(module.moduleId))
        bOut.write(data.function.value)
        if (data.function == InternetFunctions.HTTP_RES_STATUS) {
            bOut.write(1)
            bOut.write(1)
            bOut.write(data.successFlag)
        } else if (data.function == InternetFunctions.HTTP_RES_BODY) {
            // write(Int) keeps only the low eight bits, so counts and packet sizes above 255 wrap.
            bOut.write(data.body.size)
            for (packet in data.body) {
                bOut.write(packet.size)
                bOut.write(packet.toByteArray())
            }
        }
        bOut.write(0x00)
        return bOut.toByteArray()
    }
}
