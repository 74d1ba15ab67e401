package fenvenix.evive

/**
 * Read through value as a Double. The VOLTAGE_SCALE entries are multipliers to volts, for example
 * 1 mV is 0.001.
 */
enum class OscilloscopeConstants(val value: Double) {
    TIME_MIN_RES(50.0),
    TIME_MAX_RES(5000.0),
    VOLTAGE_MIN_RES(40.0),
    VOLTAGE_MAX_RES(60000.0),
    VOLTAGE_SCALE_VOLTS(1.0),
    VOLTAGE_SCALE_MIL_VOLTS(0.001),
    VOLTAGE_SCALE_MICRO_VOLTS(0.000001),
    GRAPH_DIV_COUNT(10.0),
    /**
     * Sample rate from the eVive to the android device
     */
    EVIVE_TO_ANDROID_SAMPLES_PER_SEC(250.0),
}
