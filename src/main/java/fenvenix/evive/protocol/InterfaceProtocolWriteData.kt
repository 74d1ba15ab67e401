package fenvenix.evive.protocol

/**
 * Interface frame input, where value fills two bytes for potentiometers and one for switches.
 */
data class InterfaceProtocolWriteData(
    val function: EviveInterfaceFunctions,
    val value: Int
)
