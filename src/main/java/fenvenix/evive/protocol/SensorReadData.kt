/*
 * Result of a sensor read; isValid is set by SensorProtocol.createReadFrame.
 */
package fenvenix.evive.protocol

data class SensorReadData(
    val function: SensorFunctions,
    var refreshRate: SensorRefreshRate,
    override var isValid: Boolean
) : EviveReadData
