/*
 * Maps board codes 1 to 6 to display names; each value equals ordinal plus one.
 */
package fenvenix.evive.protocol

enum class ArduinoBoard private constructor(val value: Int, val boardName: String) {

    EVIVE(1, "evive"),
    MEGA(2, "Arduino Mega"),
    UNO(3, "Arduino Uno"),
    NANO(4, "Arduino Nano"),
    OTHER(5, "Unknown"),
    ESP32(6, "ESP32");

}
