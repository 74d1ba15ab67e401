package fenvenix.evive.protocol

class PinStateReadData(override var isValid: Boolean) : EviveReadData {
    /**
     * Stays 0 when the function byte matches no PinStateFunctions value.
     */
    var functionId: Int = 0

    // changed pins keyed by their position in the protocol's pin state list
    var changedPins2: MutableMap<Int, MutablePair> = mutableMapOf()

}
