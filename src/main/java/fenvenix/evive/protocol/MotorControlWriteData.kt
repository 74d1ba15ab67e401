/*
 * Pairs a motor or servo function with the integer value it carries.
 */
package fenvenix.evive.protocol

data class MotorControlWriteData(val func: MotorAndServoFunctions,
                                 val value: Int)
