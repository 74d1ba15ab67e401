package fenvenix.evive.devices

/**
 * States of the {@link RemoteEviveDevice}.
 */
enum class RemoteEviveDeviceStatus {
    /**
     * The enum's order mirrors the status codes 100 to 103.
     */
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ERROR
}
