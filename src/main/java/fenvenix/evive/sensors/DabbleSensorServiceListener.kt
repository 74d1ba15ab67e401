/*
 * Callbacks through which a sensor service pushes readings, enabled state and availability.
 */
package fenvenix.evive.sensors

import fenvenix.evive.protocol.SensorWriteData2

interface DabbleSensorServiceListener {

    fun onSensorEvent(data: SensorWriteData2)

    fun onSensorStatusChanged( enabled: Boolean)

    fun onSensorAvailableStatus( isAvailable: Boolean)
}
