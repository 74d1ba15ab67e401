package fenvenix.evive.protocol

/**
 * Frame templates FF 05 <function> 01 <len> ... 00. Motors carry two bytes, direction (0 off,
 * 1 clockwise, 2 anticlockwise) and speed (patched at index 6); servos one, the angle (patched at
 * index 5). Function ids follow ControlFunctions.
 */
enum class MotorAndServoFunctions(val value: ByteArray) {
    MOTOR_1_CCW_OFF(byteArrayOf(0xFF.toByte(), 5, 1, 1, 2, 0, 0, 0)),
    MOTOR_1_CW_OFF(byteArrayOf(0xFF.toByte(), 5, 1, 1, 2, 0, 0, 0)),
    MOTOR_1_CCW_ON(byteArrayOf(0xFF.toByte(), 5, 1, 1, 2, 2, 0, 0)),
    MOTOR_1_CW_ON(byteArrayOf(0xFF.toByte(), 5, 1, 1, 2, 1, 0, 0)),
    MOTOR_2_CCW_OFF(byteArrayOf(0xFF.toByte(), 5, 2, 1, 2, 0, 0, 0)),
    MOTOR_2_CW_OFF(byteArrayOf(0xFF.toByte(), 5, 2, 1, 2, 0, 0, 0)),
    MOTOR_2_CCW_ON(byteArrayOf(0xFF.toByte(), 5, 2, 1, 2, 2, 0, 0)),
    MOTOR_2_CW_ON(byteArrayOf(0xFF.toByte(), 5, 2, 1, 2, 1, 0, 0)),
    SERVO_1(byteArrayOf(0xFF.toByte(), 5, 3, 1, 1, 0, 0)),
    SERVO_2(byteArrayOf(0xFF.toByte(), 5, 4, 1, 1, 0, 0))
}
