/*
 * Numbers two motors and two servos from 1 to 4.
 */
package fenvenix.evive.protocol

enum class ControlFunctions(val value: Int) {
    MOTOR_1(1),
    MOTOR_2(2),
    Servo1(3),
    SERVO_2(4);
}
