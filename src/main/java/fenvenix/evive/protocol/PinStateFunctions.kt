/*
 * Board and pin-kind codes compared against byte 2 of pin state frames.
 */
package fenvenix.evive.protocol

enum class PinStateFunctions(val value:Int) {
    EVIVE_DIGITAL(1),
    UNO_DIGITAL(2),
    EVIVE_ANALOG(3),
    UNO_ANALOG(4),
    ESP32_ANALOG(6),
    ESP32_DIGITAL(5)
}
