/*
 * Codes 1 and 2, written into outgoing color-data frames.
 */
package fenvenix.evive.protocol

enum class ColorType(val value: Int) {
    DOMINANT(1),
    AVERAGE(2);
}
