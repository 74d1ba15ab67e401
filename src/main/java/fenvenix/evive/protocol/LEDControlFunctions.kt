/*
 * Function ids written as byte 2 of each LED frame.
 */
package fenvenix.evive.protocol

enum class LEDControlFunctions(val value: Int) {
    SELECT_PIN(0x01), TURN_ON_OFF(0x02), CHANGE_BRIGHTNESS(0x03)
}
