package fenvenix.evive.protocol

interface EviveReadData {
    /**
     * tells whether the read data is valid i.e
     * - read parameter
     * - read data (in case of oscillator)
     * - reply frame
     */
    var isValid: Boolean
}
