/*
 * Listener contract for step additions, edits and deletions by position, for step execution start
 * and completion, for the end of execution, for clearing all steps, and for arm moves given as two
 * angles in degrees.
 */
package fenvenix.evive.robotarm

interface RACRecorderEditCallbacks {

    fun onStepAdded(pos: Int)

    fun onStepEdited(pos: Int)

    fun onStepDeleted(pos: Int)

    fun onArmsMoved(theta1Deg: Int, theta2DashDeg: Int)

    fun onExecutionEnd()

    fun onStepExecutionStarted(pos: Int, step: RACRecorder.RACStep)

    fun onStepExecutionCompleted(pos: Int, step: RACRecorder.RACStep)

    fun onClearAllSteps()

}
