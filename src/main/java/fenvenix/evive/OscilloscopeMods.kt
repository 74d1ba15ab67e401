package fenvenix.evive

/**
 * Oscilloscope mode values
 */
enum class OscilloscopeMods(val value: Int) {
    /**
     * Mode codes are 100 and 101; use value, not ordinal.
     */
    MODE_OSCILLOSCOPE(100),
    MODE_PLOTTER(101)
}
