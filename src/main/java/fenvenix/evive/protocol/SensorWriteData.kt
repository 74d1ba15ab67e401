/*
 * Holds a function id, one Int argument and an Int buffer.
 */
package fenvenix.evive.protocol

data class SensorWriteData(
    val functionId: Int,
    val arg1: Int,
    val precompiledDataBuffer: IntArray
)
