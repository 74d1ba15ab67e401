/*
 * Terminal read result; createReadFrame appends each decoded command to readableData.
 */
package fenvenix.evive.protocol

class TerminalReadData2(
    override var isValid: Boolean
) : EviveReadData {
    var readableData: MutableList<String> = mutableListOf<String>()
}
