/*
 * Parse result whose values stay 0 unless the parser fills them.
 */
package fenvenix.evive.protocol

class CameraUtilitiesReadData (override var isValid: Boolean): EviveReadData {

    var cameraActionValue: Int = 0
    var extraValue1: Int = 0
}
