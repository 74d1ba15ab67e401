/*
 * Function ids placed in byte 2 of terminal frames, one per direction.
 */
package fenvenix.evive.protocol

enum class TerminalFunctions(val value: Int) {
    PHONE_TO_EVIVE(0x01),
    EVIVE_TO_PHONE(0x02)

}
