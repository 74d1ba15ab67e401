/*
 * Function codes written as the third byte of robotic arm frames.
 */
package fenvenix.evive.protocol

enum class RACFunction (val value:Int) {
    ANGLES(1),
    WRIST(2),
    GRIPPER(3)
}
