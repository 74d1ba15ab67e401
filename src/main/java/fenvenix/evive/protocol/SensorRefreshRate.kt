/*
 * eviveTag is matched against byte 5 of incoming sensor frames.
 */
package fenvenix.evive.protocol

enum class SensorRefreshRate(val value: Long, val eviveTag: Int) {
    NORMAL(100, 2),
    FAST(25, 1),
    SLOW(500, 3)

}
