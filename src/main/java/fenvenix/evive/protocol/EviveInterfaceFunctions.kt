/*
 * Interface function codes; potentiometers send two value bytes, switches one.
 */
package fenvenix.evive.protocol

enum class EviveInterfaceFunctions(val value: Int) {
    POTENTIOMETER_1(1),
    POTENTIOMETER_2(2),
    SWITCHES(3)
}
