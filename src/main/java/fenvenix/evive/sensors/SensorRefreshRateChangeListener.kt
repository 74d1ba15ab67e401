/*
 * Callback for reacting when a sensor refresh rate setting changes.
 */
package fenvenix.evive.sensors

import fenvenix.evive.protocol.SensorRefreshRate

interface SensorRefreshRateChangeListener {

    fun onRefreshRateChanged(speed: SensorRefreshRate)
}
