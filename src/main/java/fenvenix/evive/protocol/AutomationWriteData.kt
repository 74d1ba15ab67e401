/*
 * Immutable home automation command made of a function, a pin number and a value.
 */
package fenvenix.evive.protocol

class AutomationWriteData(
    val function: HomeAutomationFunction,
    val pin: Int,
    val value: Int
)
