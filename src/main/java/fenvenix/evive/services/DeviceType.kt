/*
 * Groups found devices into three categories with fixed integer values from 1 to 3.
 */
package fenvenix.evive.services

enum class DeviceType(val value: Int) {
    RECENTLY_PAIRED_WITH_EVIVE(1),
    RECENTLY_PAIRED_WITH_DEVICE(2),
    NEW_IN_RANGE(3),
}
