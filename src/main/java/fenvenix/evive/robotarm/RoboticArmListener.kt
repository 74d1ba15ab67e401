/*
 * Listener for configuration icon clicks, workspace creation and readiness, and drawing mode
 * toggles.
 */
package fenvenix.evive.robotarm

interface RoboticArmListener {

    fun onConfigurationIconClick()

    fun onCreatingWorkspace()

    fun onWorkspacePrepared()

    fun onDrawingModeOn()

    fun onDrawingModeOff()
}
