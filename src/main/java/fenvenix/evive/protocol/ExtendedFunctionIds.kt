package fenvenix.evive.protocol

enum class ExtendedFunctionIds(val bytes: ByteArray) {
    DIGITAL(byteArrayOf()),
    ANALOG(byteArrayOf()),
    ACCELEROMETER(byteArrayOf())
}
