/*
 * Sensor write request; SensorProtocol writes each float as five bytes.
 */
package fenvenix.evive.protocol

data class SensorWriteData2(val function: SensorFunctions, val buffer: FloatArray)
