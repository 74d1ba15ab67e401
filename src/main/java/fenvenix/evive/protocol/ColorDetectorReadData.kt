package fenvenix.evive.protocol

class ColorDetectorReadData(private var isValid: Boolean): EviveReadData {

    /**
     * Reading function on an invalid result throws, as it is set only for recognized ids.
     */
    lateinit var function: ColorDetectorFunctions
    var functionValue: Int = 0

    override fun isValid(): Boolean = isValid

    override fun setValid(isValid: Boolean) {
        this.isValid = isValid
    }
}
