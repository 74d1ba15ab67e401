package fenvenix.evive.protocol

/**
 * Functions allowed on this module. You'll have to send a data package using one of these functions as a parameter to configure the module.
 */
enum class ColorDetectorFunctions(val value: Int) {
    /**
     * Specifies the "Grid" the data is to be displayed in.
     */
    SET_GRID(1),
    /**
     * Specifies if the data being sent is dominant colors or
     * average colors for analysis:
     * A value of "1" = Dominant Values
     * A value of "2" = Average Values
     */
    SET_COLOR_TYPE(2),
    /**
     * Specifies which color scheme to use with the module.
     */
    SET_COLOR_SCHEME(3),
    /**
     * Sends color data for analysis.
     */
    SET_COLOR_DATA(4);


}
