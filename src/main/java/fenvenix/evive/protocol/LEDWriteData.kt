/*
 * Holds an LED function and its single argument, which is sent as one byte.
 */
package fenvenix.evive.protocol

class LEDWriteData(
    val func: LEDControlFunctions,
    val value: Int
)
