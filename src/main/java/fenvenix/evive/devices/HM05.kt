/*
 * Holds one UUID string, read through value, for HM05 modules.
 */
package fenvenix.evive.devices

enum class HM05 constructor(val value: String) {
    UUID_GENERIC("00001101-0000-1000-8000-00805F9B34FB");
}
