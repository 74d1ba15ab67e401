package fenvenix.evive.devices

enum class ESP32 constructor(val value: String) {
    /**
     * The serial-over-BLE service of ESP32 boards: the app writes to one characteristic and
     * listens for notifications on the other.
     */
    UUID_CUSTOM_SERVICE("6E400001-B5A3-F393-E0A9-E50E24DCCA9E"),
    UUID_CUSTOM_SERVICE_WRITE_CHARACTERISTIC("6E400002-B5A3-F393-E0A9-E50E24DCCA9E"),
    UUID_CUSTOM_SERVICE_NOTIFY_CHARACTERISTIC("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
}
