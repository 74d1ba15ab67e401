/*
 * Outgoing terminal commands, encoded in list order by TerminalProtocol.
 */
package fenvenix.evive.protocol

data class TerminalWriteData(val commands: List<String>)
