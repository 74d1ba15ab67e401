/*
 * function is set only for recognized frames, so check isValid first.
 */
package fenvenix.evive.protocol

class ColorDetectorReadData(override var isValid: Boolean): EviveReadData {

    lateinit var function: ColorDetectorFunctions
    var functionValue: Int = 0
}
