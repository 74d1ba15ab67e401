/*
 * Function codes for the third byte of home automation frames.
 */
package fenvenix.evive.protocol

enum class HomeAutomationFunction(val value: Int) {
    SLIDE_SWITCH(1)
}
