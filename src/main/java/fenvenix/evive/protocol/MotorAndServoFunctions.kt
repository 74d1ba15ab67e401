package fenvenix.evive.protocol

enum class MotorAndServoFunctions(val value: ByteArray) {
    MOTOR_1_CCW_OFF(byteArrayOf()),
    MOTOR_1_CW_OFF(byteArrayOf()),
    MOTOR_1_CCW_ON(byteArrayOf()),
    MOTOR_1_CW_ON(byteArrayOf()),
    MOTOR_2_CCW_OFF(byteArrayOf()),
    MOTOR_2_CW_OFF(byteArrayOf()),
    MOTOR_2_CCW_ON(byteArrayOf()),
    MOTOR_2_CW_ON(byteArrayOf()),
    SERVO_1(byteArrayOf()),
    SERVO_2(byteArrayOf())
}
