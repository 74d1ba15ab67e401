/*
 * Grid sizes whose value is the side length, e.g. 3 for three by three.
 */
package fenvenix.evive.protocol

enum class Grid(val value: Int) {
    ONE_BY_ONE(1),
    THREE_BY_THREE(3),
    FIVE_BY_FIVE(5)
}
