package fenvenix.evive.protocol

/**
 * Frame headers FF 01 <mode> 01 02 of the game pad module; GamePadProtocol appends the two data
 * bytes and the closing 00. Modes follow GamePadFunctions.
 */
enum class ExtendedFunctionIds(val bytes: ByteArray) {
    DIGITAL(byteArrayOf(0xFF.toByte(), 1, 1, 1, 2)),
    ANALOG(byteArrayOf(0xFF.toByte(), 1, 2, 1, 2)),
    ACCELEROMETER(byteArrayOf(0xFF.toByte(), 1, 3, 1, 2))
}
