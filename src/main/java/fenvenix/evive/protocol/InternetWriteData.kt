/*
 * A reply that uses successFlag for status frames and body packets for body frames.
 */
package fenvenix.evive.protocol

class InternetWriteData(
    val function: InternetFunctions,
    val successFlag: Int,
    val body: List<List<Byte>>
)
