/*
 * Mutable result that createReadFrame fills in after creating it with defaults.
 */
package fenvenix.evive.protocol

data class ModuleAcknowledgementReadData(
    var functionID: AcknowledgeFunctions,
    var board: ArduinoBoard,
    var version: String,
    override var isValid: Boolean
) : EviveReadData
