/*
 * Holds UUID strings for HM10; RemoteDeviceM2Impl matches the custom service value.
 */
package fenvenix.evive.devices

enum class HM10 constructor(val value: String) {
    UUID_GENERIC("00001101-0000-1000-8000-00805F9B34FB"),
    UUID_CUSTOM_SERVICE("0000FFE0-0000-1000-8000-00805F9B34FB"),
    UUID_CUSTOM_SERVICE_CHARACTERISTIC("0000FFE1-0000-1000-8000-00805F9B34FB");
}
