/*
 * Numeric codes for each sensor function, numbered 1 through 10.
 */
package fenvenix.evive.protocol

enum class SensorFunctions (val value: Int) {
    ACCELEROMETER(1),
    GYROSCOPE(2),
    MAGNETOMETER(3),
    PROXIMITY(4),
    LIGHT(5),
    SOUND(6),
    TEMPERATURE(7),
    PRESSURE(8),
    GPS(9),
    CHANGE_SPEED(10)
}
