/*
 * Game pad frame input: a header plus two data bytes, each sent as its low eight bits.
 */
package fenvenix.evive.protocol

data class GamePadWriteData(
    val functionId: ExtendedFunctionIds,
    val b1: Int,
    val b2: Int
)
