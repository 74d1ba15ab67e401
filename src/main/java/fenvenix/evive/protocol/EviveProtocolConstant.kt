/*
 * Frame delimiters: 0xFF opens and 0 closes, as byte and int.
 */
package fenvenix.evive.protocol

object EviveProtocolConstant {
    const val startByte = 0xFF.toByte()
    const val endByte = 0.toByte()
    const val startByteInt = 0xFF
    const val endByteInt = 0
}
