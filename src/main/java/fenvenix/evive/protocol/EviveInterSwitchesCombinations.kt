/*
 * Switch bit flags, one power of two each; NONE sets none.
 */
package fenvenix.evive.protocol

enum class EviveInterSwitchesCombinations(val value: Int) {
    TS2(128), TS1(64),
    SS2_3(32), SS2_2(16), SS2_1(8),
    SS1_3(4), SS1_2(2), SS1_1(1),
    NONE(0);
}
