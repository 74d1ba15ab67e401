/*
 * Game pad mode codes, matching the third header byte in ExtendedFunctionIds.
 */
package fenvenix.evive.protocol

enum class GamePadFunctions(val value: Int) {
    DIGITAL(1),
    ANALOG(2),
    ACCELEROMETER(3)
}
