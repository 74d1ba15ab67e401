/*
 * Records drawn paths as editable steps for a two-joint robotic arm, saves and restores them as
 * JSON in shared preferences, and turns target points or angles into joint movements. A target
 * point goes through the view's applyInverseKinematics3. The resulting angles are expanded by
 * createMoveThroughDegrees into whole-degree lists that start at the current resting angles, and
 * those lists are queued for DegreesGoThroughExecutor. Its background thread reports each degree
 * pair through editCallbacks.onArmsMoved, with a fixed pause between pairs. StepsPlayer replays
 * the recorded steps on its own thread the same way, posts view and callback updates through the
 * handler, and sleeps long enough for each queued move to be reported. The constructor links
 * itself to the view and restores saved data, onDestroy saves and stops the degree thread, and
 * racSteps, the selection index and the resting point are read by the worker threads while the
 * caller changes them.
 */
package fenvenix.evive.robotarm

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.storage.SharedPreferencesManager
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import java.util.concurrent.LinkedBlockingQueue

/**
 * The main brain of robotic arm. Handle all the things.
 *
 * Abstract drawing, store & recall steps, movements of nimble arms.
 */
class RACRecorder(
    val context: Context,
    val handler: Handler,
    val view: RoboticArmView
) {
    // recorded steps, each holding one path.
    private var racSteps: MutableList<RACStep> = mutableListOf()

    // normalised coordinates:
    // positive is +x to right and +y to top,
    // negative is -x to left and -y to bottom
    // 0,0 is center.
    // they are transformed into native coordinates (x,y) values.
    private var coordinateNormalizer = CoordinateNormalizer(1f, 1f, 1.0)

    // index of the selected step, -1 if none
    private var selectedPos: Int = -1

    // gripper and wrist angles applied to newly created steps
    private var currentGripperAngle: Int = 20
    private var currentWristAngle: Int = 0
    /**
     * Defaults that stay in use until restoreData finds saved data or setRacConfig replaces them;
     * the gripper here opens at 20 and closes at 150.
     */
    private var racConfigs: RacConfigs = RacConfigs(
        20, 20, 180, 150,
        GripperConfig(20, 150)
    )

    /**
     * The 50 ms pause here should match the one given to degreePlayer, because the player
     * multiplies it by the length of each queued degree list to know how long that move will take
     * to report.
     */
    private val stepsPlayer = StepsPlayer(
        handler,
        50
    )
    /**
     * Its worker thread starts as soon as this field is built, so queued moves are reported from
     * construction until onDestroy calls dispose.
     */
    private val degreePlayer = DegreesGoThroughExecutor(50)
    // current arms resting point
    private var currentRestingPoint = ArmRestingPoint(PointF(), PointF(), 0.0, 0.0, 0.0)

    /**
     * Field initialisers have already run here, so the degree thread is live and racConfigs holds
     * its defaults before restoreData may overwrite them.
     */
    init {

        view.racRecorder = this
        restoreData()
    }

    /**
     * Every step is dropped after the new config is applied, so no step keeps Open/Close gripper
     * labels worked out against the old open and close angles.
     */
    fun setRacConfig(racConfig: RacConfigs) {
        racConfigs = racConfig
        view.applyConfig(racConfig)
        clearAllStep()
    }

    /**
     * Only later conversions use the new normalizer; normalisedStartPoint and normalisedEndPoint
     * already stored in existing paths are not recomputed.
     */
    fun setNewCoordinatorNormalizer(coordinateNormalizer: CoordinateNormalizer) {
        this.coordinateNormalizer = coordinateNormalizer
    }

    var editCallbacks: RACRecorderEditCallbacks? = null

    /**
     * Only step playback stops; moves already queued for degreePlayer are still reported until the
     * queue drains.
     */
    fun onPause() {
        stepsPlayer.stopStepPlay()
    }

    /**
     * The state is saved before the degree thread is stopped, and after dispose nothing consumes
     * the queue, so moves queued later are never reported.
     */
    fun onDestroy() {
        saveData()
        degreePlayer.dispose()
    }

    fun clearAllStep() {
        this.racSteps.clear()
        selectedPos = -1
        editCallbacks?.onClearAllSteps()
        view.invalidate()
    }

    /**
     * Only the last step is removed, so any selection below it keeps a valid index, and the
     * selection is cleared only when it pointed at the removed step.
     */
    fun undoLastStep() {
        if (racSteps.isNotEmpty()) {
            val lastStep = racSteps.size - 1
            racSteps.removeAt(lastStep)
            if (selectedPos == lastStep) {
                selectedPos = -1
            }
            editCallbacks?.onStepDeleted(lastStep)
            view.invalidate()
        }
    }

    fun setStepSelected(pos: Int) {
        if (pos < racSteps.size) {
            if (selectedPos != -1) {
                // unselect previous
                racSteps[selectedPos].uiVars.isSelected = false
                editCallbacks?.onStepEdited(selectedPos)
            }
            if (selectedPos == pos) {
                selectedPos = -1
                racSteps[pos].uiVars.isSelected = false
            } else {
                selectedPos = pos
                racSteps[pos].uiVars.isSelected = true
            }
            view.invalidate()
            editCallbacks?.onStepEdited(pos)
        }
    }

    /**
     * Positions at or past the end are ignored; the current racConfigs is passed so gripper labels
     * follow the active open and close angles.
     */
    fun editStep(pos: Int, edits: SequenceEditFragment.RACStepForEdit) {
        if (pos < racSteps.size) {
            racSteps[pos].applyEdit(edits, racConfigs)
            editCallbacks?.onStepEdited(pos)
            view.invalidate()
        }
    }

    /**
     * points must hold at least one point, since first() throws on an empty list; a single point
     * gives a path whose start and end are the same, and the normalised ends come from the current
     * normalizer.
     */
    fun createPath(isLine: Boolean, points: MutableList<PointF>) {
        val racPath = RACPath(isLine, points.first(), points.last(), points)
        val newStep = RACStep(
            System.currentTimeMillis(),
            racPath
        )
        // put default gripper configs and wrist angles
        newStep.gripperAngles.setFromAngle(currentGripperAngle, racConfigs)
        newStep.gripperAngles.setToAngle(currentGripperAngle, racConfigs)
        newStep.wrist.x = currentWristAngle
        newStep.wrist.y = currentWristAngle

        racSteps.add(newStep)
        editCallbacks?.onStepAdded(racSteps.size - 1)

        view.invalidate()
    }

    /**
     * The resting point is the start of every later move and of each playback; it is changed only
     * here, not by the move methods themselves.
     */
    fun onArmMovedTo(armRestingPoint: ArmRestingPoint) {
        currentRestingPoint = armRestingPoint
    }

    fun moveToAbsPoint(absPoint: PointF) {
        // PointF.equals(x, y) compares exact floats, so only a request for the very same point is
        // dropped.
        if (!absPoint.equals(currentRestingPoint.xy.x, currentRestingPoint.xy.y)) {
            val theta1theta2Rad = view.applyInverseKinematics3(absPoint.x.toDouble(), absPoint.y.toDouble())

            // A NaN angle means the point has no inverse-kinematics solution, so only the view's
            // current point moves and nothing is queued.
            if (theta1theta2Rad.first.isNaN() || theta1theta2Rad.second.isNaN()) {
                view.setCurrentPoint(absPoint)
            } else {
                var t1 = view.deg(theta1theta2Rad.third)
                var t2 = view.deg(Math.PI - theta1theta2Rad.second)
                val theta1theta2 = createMoveThroughDegrees(
                    Pair(currentRestingPoint.theta1Deg, currentRestingPoint.theta2DashDeg),
                    Pair(t1, t2)
                )
                // Both lists holding a single degree means the move stays inside one whole degree,
                // as from 45.2 to 45.9, both truncating to 45, so neither view nor queue is
                // touched.
                if (theta1theta2.first[0] == theta1theta2.first.last() && theta1theta2.second[0] == theta1theta2.second.last()) {
                    EviveLogger.getInstance().logd("Ignoring")
                } else {
                    view.moveArmsToAngles(
                        absPoint,
                        theta1theta2Rad
                    )
                    EviveLogger.getInstance()
                        .logd("Adding ${theta1theta2.first[0]} -> ${theta1theta2.first.last()} | ${theta1theta2.second[0]} -> ${theta1theta2.second.last()}")
                    // The queue is an unbounded LinkedBlockingQueue, so put never waits on the
                    // degree thread.
                    degreePlayer.degreesExecutorQueue.put(theta1theta2)
                }
            }
        }
    }

    /**
     * Queues one-element lists of the current resting degrees, so the degree thread reports the
     * current angles once through onArmsMoved without any movement.
     */
    fun onDeviceConnected() {
        // just reset resting point.
        degreePlayer.degreesExecutorQueue.put(
            createMoveThroughDegrees(
                Pair(currentRestingPoint.theta1Deg, currentRestingPoint.theta2DashDeg),
                Pair(currentRestingPoint.theta1Deg, currentRestingPoint.theta2DashDeg)
            )
        )
    }

    fun moveToNormalizedPoint(x: Int, y: Int) {
        // convert x,y to abs x and y
        val absPoint = view.convertToNativeCoordinate(x, y)

        moveToAbsPoint(PointF(absPoint.first.toFloat(), absPoint.second.toFloat()))
    }

    /**
     * Only upper limits from the config are checked. The view gets the converted radian triple,
     * while the queued degree lists go straight from the resting theta1 and theta2Dash to the
     * given degrees.
     */
    fun moveToAngles(theta1deg: Int, theta2deg: Int) {
        if (theta1deg > racConfigs.arm1SwipeAngle) {
            return
        }
        if (theta2deg > racConfigs.arm2SwipeAngle) {
            return
        }
        val angles = convertToNativeAngles2(theta1deg, theta2deg)
        // Like moveToAbsPoint, the arm goes there one degree at a time from the resting angles.
        val theta1theta2 = createMoveThroughDegrees(
            Pair(currentRestingPoint.theta1Deg, currentRestingPoint.theta2DashDeg),
            Pair(theta1deg.toDouble(), theta2deg.toDouble())
        )
        view.moveArmsToAngles(angles)
        degreePlayer.degreesExecutorQueue.put(theta1theta2)
    }

    /**
     * Gson writes the whole step list, including each step's uiVars, which is how restoreData
     * recovers the selected step.
     */
    private fun saveData() {
        val savedDatas = SavedData(
            currentGripperAngle,
            currentWristAngle,
            racConfigs,
            coordinateNormalizer,
            racSteps
        )
        val json = GsonBuilder().create().toJson(savedDatas)
        val sharedPreferencesManager = SharedPreferencesManager(context)
        sharedPreferencesManager.setRacData(json)
    }

    /**
     * When nothing usable is stored and Gson yields null, the let block below is skipped and the
     * defaults stay, but the view still gets applyConfig at the end.
     */
    private fun restoreData() {
        val restoredSteps =
            SharedPreferencesManager(context).run {
                getRacData()
            }
                .run {
                    // RACPath is an inner class: Gson cannot set its outer recorder, so it is
                    // created here on this recorder and Gson fills in its fields.
                    GsonBuilder()
                        .registerTypeAdapter(RACPath::class.java, InstanceCreator { RACPath(false, PointF(), PointF(), mutableListOf()) })
                        .create().fromJson(
                        this,
                        SavedData::class.java
                    )
                }

        // When more than one restored step is flagged selected, selectedPos ends on the last of
        // them.
        restoredSteps?.let { restoredData ->
            currentGripperAngle = restoredData.currentGripperAngle
            currentWristAngle = restoredData.currentWristAngle
            racConfigs = restoredData.racConfigs
            racSteps = mutableListOf()
            restoredData.racSteps.forEachIndexed { index, racStep ->
                if (racStep.uiVars.isSelected) {
                    selectedPos = index
                }
                racSteps.add(racStep)
            }
            coordinateNormalizer = restoredData.coordinateNormalizer
        }
        view.applyConfig(racConfigs)
    }

    /**
     * Consumes queued pairs of degree lists on one thread. For first [30, 31, 32] and second [90,
     * 89] it reports (30, 90), (31, 89) and (32, 89), sleeping 50 ms after each, so a shorter list
     * holds its last value while the longer one continues.
     */
    inner class DegreesGoThroughExecutor(private val interDegreeBreak: Long) {
        private var keepDegreeExecutorRunning: Boolean = true
        private val degreesExecutorThread: Thread =
            Thread(lamb@{
                degreeExecutorLoop()
            }, "degree_executor_thread")
        val degreesExecutorQueue: LinkedBlockingQueue<Pair<List<Int>, List<Int>>> =
            LinkedBlockingQueue()

        init {
            degreesExecutorThread.start()
        }

        fun dispose() {
            // The interrupt wakes the thread from take() or sleep with InterruptedException, which
            // ends the loop; clearing drops moves not yet reported.
            keepDegreeExecutorRunning = false
            degreesExecutorThread.interrupt()
            degreesExecutorQueue.clear()
        }

        private fun degreeExecutorLoop() {
            try {
                // These starting zeros are never reported, because each queued list has at least
                // one entry and index 0 sets both values before the first callback.
                var lastKnownTheta1: Int = 0
                var lastKnownTheta2: Int = 0
                while (keepDegreeExecutorRunning) {
                    val pairTheta1Theta2 = degreesExecutorQueue.take()
                    EviveLogger.getInstance().logd("                    going from ${pairTheta1Theta2.first[0]} to ${pairTheta1Theta2.first.last()} and ${pairTheta1Theta2.second[0]} to ${pairTheta1Theta2.second.last()}")
                    val moveCount = if (pairTheta1Theta2.first.size > pairTheta1Theta2.second.size) {
                        pairTheta1Theta2.first.size
                    } else {
                        pairTheta1Theta2.second.size
                    }

                    (0 until moveCount).map { index ->
                        if (index < pairTheta1Theta2.first.size) {
                            lastKnownTheta1 = pairTheta1Theta2.first[index]
                            EviveLogger.getInstance()
                                .logd("                    theta1 ${pairTheta1Theta2.first[index]}")
                        }
                        if (index < pairTheta1Theta2.second.size) {
                            lastKnownTheta2 = pairTheta1Theta2.second[index]
                            EviveLogger.getInstance()
                                .logd("                                theta2 ${pairTheta1Theta2.second[index]}")
                        }
                        // This callback runs on the degree thread, not through the handler, so
                        // receivers must hand UI work to the main thread themselves.
                        editCallbacks?.onArmsMoved(lastKnownTheta1, lastKnownTheta2)

                        Thread.sleep(interDegreeBreak)
                    }
                }

            } catch (e: InterruptedException) {
                keepDegreeExecutorRunning = false
            }
        }
    }

    /**
     * wristValue and gripperValue only change the defaults given to steps created afterwards by
     * createPath; existing steps keep their own values.
     */
    var wristValue: Int
        get() = currentWristAngle
        set(value) {currentWristAngle = value}
    var gripperValue: Int
        get() = currentGripperAngle
        set(value) {currentGripperAngle = value}

    fun startExecution() {
        stepsPlayer.startStepPlay()
    }

    fun stopExecution() {
        stepsPlayer.stopStepPlay()
    }

    /**
     * Deleting index 2 while step 4 is selected moves the selection to 3; positions at or past the
     * end are ignored.
     */
    fun deleteStep(pos: Int) {
        if (pos < racSteps.size) {
            racSteps.removeAt(pos)
            // Selection is cleared when the deleted step itself was selected, and follows its step
            // when an earlier one is removed.
            if (selectedPos == pos) {
                selectedPos = -1
            } else if (selectedPos > pos) {
                selectedPos--
            }
            editCallbacks?.onStepDeleted(pos)
            view.invalidate()
        }
    }

    /**
     * This is the live list under a read-only type, so holders see later adds and removals.
     */
    val steps: List<RACStep>
        get() = racSteps

    val racConfig: RacConfigs
        get() = racConfigs

    /**
     * Runs at most one playback thread at a time; continueStepPlaying blocks a second start and is
     * cleared by stopStepPlay or by the finally block of the thread that is still current.
     */
    inner class StepsPlayer(val handler: Handler, private val interDegreeBreak: Long) {
        var continueStepPlaying: Boolean = false
        private lateinit var stepExecutorThread: Thread

        fun startStepPlay() {
            if (!continueStepPlaying) {
                continueStepPlaying = true
                stepExecutorThread = Thread({
                    stepPlayerLoop()
                }, "thread_step_player")
                stepExecutorThread.start()
            } else {
                EviveLogger.getInstance()
                    .logd("Can't start what is already started. - Ab Lincoln, 1930")
            }
        }

        fun stopStepPlay() {
            if (continueStepPlaying) {
                continueStepPlaying = false
                stepExecutorThread.interrupt()
            }
        }

        /**
         * Iterates a copy of racSteps taken by toList(), so adding or deleting steps during
         * playback does not change which steps play, although the step objects themselves are
         * shared. The return statements inside the inline forEach lambdas leave this whole method,
         * and the finally block still runs.
         */
        private fun stepPlayerLoop() {

            // Playback starts from the last reported resting angles and then follows the computed
            // targets, not onArmMovedTo updates.
            var lastTheta1 = currentRestingPoint.theta1Deg
            var lastTheta2 = currentRestingPoint.theta2DashDeg
            var currentRacStep: RACStep? = null
            var index: Int = 0
            try {
                EviveLogger.getInstance().logd("starting step player")
                racSteps.toList().forEachIndexed { position, racStep ->
                    currentRacStep = racStep
                    EviveLogger.getInstance().logd("    executing step $position")
                    if (!continueStepPlaying) {
                        return
                    }
                    if (Thread.currentThread().isInterrupted) {
                        return
                    }
                    index = position
                    // call step execution start callback
                    handler.post {
                        racStep.uiVars.isExecuting = true
                        editCallbacks?.onStepExecutionStarted(position, racStep)
                        editCallbacks?.onStepEdited(position)
                    }
                    // for every path inside the step
                    racStep.racPath.paths.forEach { absPoint ->
                        EviveLogger.getInstance().logd("        executing path $absPoint")
                        if (!continueStepPlaying) {
                            return
                        }
                        if (Thread.currentThread().isInterrupted) {
                            return
                        }
                        // now find the diff of the old and new theta1 theta2 with greater length
                        val calculatedTheta = view.applyInverseKinematics3(absPoint.x.toDouble(), absPoint.y.toDouble())

                        // Unreachable points move only the view's current point, wait 100 ms and
                        // leave lastTheta1/lastTheta2 as they were, so the next reachable point is
                        // approached from the last reachable one.
                        if (calculatedTheta.first.isNaN() || calculatedTheta.second.isNaN()) {
                            handler.post {
                                view.setCurrentPoint(absPoint)
                            }

                            EviveLogger.getInstance().logd("                Invalid angles")
                            Thread.sleep(100) // some reasonable delay between point movements

                        } else {

                            // now find the diff of the last theta1 and this theta1 and whatever is greater is make total count
                            val t1 = view.deg(calculatedTheta.third)
                            val t2 = view.deg(Math.PI - calculatedTheta.second)

                            val thetas =
                                createMoveThroughDegrees(Pair(lastTheta1, lastTheta2), Pair(t1, t2))

                            EviveLogger.getInstance()
                                .logd("            Theta1 ${thetas.first[0]} -> ${thetas.first.last()}   Theta2 ${thetas.second[0]} -> ${thetas.second.last()}")
                            if (thetas.first[0] == thetas.first.last() && thetas.second[0] == thetas.second.last()) {
                                EviveLogger.getInstance().logd("            Skipped")
                            } else {
                                handler.post {
                                    view.moveArmsToAngles(
                                        absPoint,
                                        calculatedTheta
                                    )
                                }

                                degreePlayer.degreesExecutorQueue.put(thetas)
                                // calculate sleep by multiple max length by interdegree break
                                val sleepInMillis =
                                    if (thetas.first.size > thetas.second.size) thetas.first.size * interDegreeBreak else thetas.second.size * interDegreeBreak
                                EviveLogger.getInstance().logd("            Sleeping for $sleepInMillis")
                                Thread.sleep(
                                    sleepInMillis
                                )
                            }
                            lastTheta1 = t1
                            lastTheta2 = t2
                        }
                    }
                    // if all the path of a step are done, call completion callback
                    handler.post {
                        racStep.uiVars.isExecuting = false
                        editCallbacks?.onStepEdited(position) // notify equivalent of unselected/  repeated
                        editCallbacks?.onStepExecutionCompleted(position, racStep)
                        editCallbacks?.onExecutionEnd()
                    }
                    // now sleep for step delay if there
                    // now start next step if there is
                    currentRacStep = null
                    // Clearing currentRacStep before the delay means an interrupt during the delay
                    // posts no cleanup, since that step already reported completion.
                    index = 0
                    if (racStep.delay > 0) {
                        Thread.sleep(racStep.delay)
                    }
                }
            } catch (e: InterruptedException) {
                // currentRacStep is only non-null when the interrupt came in the middle of a step,
                // which then gets its executing flag cleared and is notified.
                currentRacStep?.let { nonNullStep ->
                    handler.post {
                        nonNullStep.uiVars.isExecuting = false
                        editCallbacks?.onStepEdited(index) // notify equivalent of unselected/  repeated
                        editCallbacks?.onExecutionEnd()
                    }
                }
                EviveLogger.getInstance().logd("Step player interrupted.")
            } finally {
                EviveLogger.getInstance().logd("Step player done.")
                // Reset on exit of the current player thread so a later start creates a new thread.
                if (stepExecutorThread === Thread.currentThread()) {
                    continueStepPlaying = false
                }
            }
        }
    }

    /**
     * Builds the same triple shape that applyInverseKinematics3 returns, with the raw theta1
     * radians as third. With r = view.rad(theta1Deg), r = PI/2 gives -PI/2 and r = 1.5·PI gives
     * -PI/2 as first; second is PI minus theta2's radians.
     */
    private fun convertToNativeAngles2(
        theta1Deg: Int,
        theta2DeterminantGenericDeg: Int
    ): Triple<Double, Double, Double> {
        var theta2deg = theta2DeterminantGenericDeg
        val theta1Rad = view.rad(theta1Deg.toDouble())
        var theta1 = theta1Rad
        var theta2 = view.rad(theta2deg.toDouble())
        if (theta1 > Math.PI) {
            theta1 = Math.PI - theta1
        } else {
            theta1 = -1 * theta1
        }

        // now convert theta2
        theta2 = Math.PI - theta2
        return Triple(theta1, theta2, theta1Rad)
    }

    // lists every whole degree from angle1 to angle2, separately for theta1 and theta2.
    // the two lists may differ in length.
    private fun createMoveThroughDegrees(angle1: Pair<Double, Double>, angle2: Pair<Double, Double>): Pair<List<Int>, List<Int>> {
        // decimals are stripped off

        val theta1Degree = mutableListOf<Int>()
        // Lists every whole degree from angle1 to angle2, ends included, after truncating both
        // toward zero. From (10.9, 90.2) to (13.1, 88.7) it gives [10, 11, 12, 13] and [90, 89,
        // 88].
        val theta2Degree = mutableListOf<Int>()

        // for theta1
        if (angle1.first > angle2.first) {
            val start = angle1.first.toInt()
            val end = angle2.first.toInt()

            if (end <= start) {
                for (i in start downTo end) {
                    theta1Degree.add(i)
                }
            }
        } else {
            val start = angle1.first.toInt()
            val end = angle2.first.toInt()
            if (start <= end) {
                for (i in start..end) {
                    theta1Degree.add(i)
                }
            }
        }
        // for theta2
        if (angle1.second > angle2.second) {
            val start = angle1.second.toInt()
            val end = angle2.second.toInt()

            if (end <= start) {
                for (i in start downTo end) {
                    theta2Degree.add(i)
                }
            }
        } else {
            val start = angle1.second.toInt()
            val end = angle2.second.toInt()
            if (start <= end) {
                for (i in start..end) {
                    theta2Degree.add(i)
                }
            }
        }

        return Pair(theta1Degree, theta2Degree)
    }

    /**
     * The normalised ends are computed from the recorder's normalizer when the path is built;
     * restoreData builds one at the origin through its InstanceCreator and Gson then overwrites
     * the fields.
     */
    inner class RACPath(
        val isLine: Boolean,
        var startPoint: PointF,
        var endPoint: PointF,
        val paths: MutableList<PointF>
    ) {
        // coordinate normalised start end and end point set to current normalisation object
        var normalisedStartPoint: Point = coordinateNormalizer.toNormalisedCoordinates(startPoint)
        var normalisedEndPoint: Point = coordinateNormalizer.toNormalisedCoordinates(endPoint)


        /**
         * Only the first element of paths is replaced, so the inner points of a freehand path keep
         * their old positions.
         */
        fun setNormalisedStart(value: Point) {
            startPoint = coordinateNormalizer.toNativeCoordinates(value)
            paths[0] = startPoint

            normalisedStartPoint = value
        }

        /**
         * Replaces the last element, which for a one-point path is the same slot
         * setNormalisedStart writes, so start and end then share one point.
         */
        fun setNormalisedEnd(value: Point) {
            endPoint = coordinateNormalizer.toNativeCoordinates(value)
            paths.set(paths.size - 1, endPoint)
            normalisedEndPoint = value
        }
    }

    // in the step, the coordinates are saved in view coordinates abstract positions.
    inner class RACStep(
        val id: Long,
        val racPath: RACPath
    ) {
        // in milli seconds
        var delay: Long = 0
        // from to lets user to open and close grip
        val gripperAngles: GripperAngles =
            GripperAngles()

        // in degrees, x is from and y is to
        val wrist: Point = Point()
        /**
         * These flags are saved with the step; isSelected is how restoreData finds the selection,
         * and isExecuting is set and cleared only through handler posts during playback.
         */
        val uiVars: UIVars = UIVars(false, false)

        // apply edit, will take edit data only which is not invalid
        fun applyEdit(newData: SequenceEditFragment.RACStepForEdit, racConfigs: RacConfigs) {
            // Null fields and a delay of -1 mean leave unchanged, so a partial edit touches only
            // what it carries.
            newData.normalisedStart?.let {
                racPath.setNormalisedStart(it)
            }
            newData.normalisedEnd?.let {
                racPath.setNormalisedEnd(it)
            }
            newData.gripperAngles?.let {
                gripperAngles.setFromAngle(it.x, racConfigs)
                gripperAngles.setToAngle(it.y, racConfigs)
            }
            newData.wrist?.let {
                wrist.x = it.x
                wrist.y = it.y
            }
            if (newData.delay != -1L) {
                delay = newData.delay
            }
        }
    }
    
    /**
     * With center (100, 200) and lengthFactor 0.5, native (140, 160) becomes ((140 − 100) × 0.5,
     * (200 − 160) × 0.5) = (20, 20); toInt truncates toward zero, so fractions are lost.
     */
    class CoordinateNormalizer(
        var centerX: Float,
        var centerY: Float,
        var lengthFactor: Double
    ) {
        // normalise the native coordinates from center as 0,0 x right and y to top positive. left -x and down -y
        fun toNormalisedCoordinates(native: PointF): Point =
            Point(
                ((native.x - centerX) * lengthFactor).toInt(),
                ((centerY - native.y) * lengthFactor).toInt()
            )

        /**
         * Reverses toNormalisedCoordinates: (20, 20) with the same center and factor gives (100 +
         * 20 / 0.5, 200 − 20 / 0.5) = (140, 160). After truncation a round trip can move a point
         * by up to 1 / lengthFactor, and a lengthFactor of zero gives infinite or NaN coordinates.
         */
        fun toNativeCoordinates(normalised: Point): PointF =
            PointF(
                (centerX + normalised.x / lengthFactor).toFloat(),
                (centerY - normalised.y / lengthFactor).toFloat()
            )
    }

    inner class UIVars(
        var isExecuting: Boolean,
        var isSelected: Boolean
    )

    /**
     * from and to are gripper degrees for the start and end of a step; fromUR and toUR hold their
     * labels and are only refreshed through the two setters.
     */
    class GripperAngles {
        // these are degrees
        var from: Int = 0
        var to: Int = 0
        var fromUR: String = ""
        var toUR: String = ""

        fun setFromAngle(value: Int, racConfigs: RacConfigs) {
            from = value
            fromUR = getUserPresentableValue(
                racConfigs,
                value
            )
        }

        fun setToAngle(value: Int, racConfig: RacConfigs) {
            to = value
            toUR = getUserPresentableValue(
                racConfig,
                value
            )
        }

        /**
         * With open 20 and close 150, 20 gives "Open", 150 gives "Close" and 90 gives "90˚". Open
         * is checked first, so equal open and close angles read as "Open", and a null
         * gripperConfig always gives degrees.
         */
        fun getUserPresentableValue(racConfigs: RacConfigs, gripperDegree: Int): String {
            return if (gripperDegree == racConfigs.gripperConfig?.openAngle) {
                "Open"
            } else if (gripperDegree == racConfigs.gripperConfig?.closeAngle) {
                "Close"
            } else {
                "$gripperDegree˚"
            }
        }

    }

    /**
     * Only xy, theta1Deg and theta2DashDeg are read in this class; moves start from theta1Deg and
     * theta2DashDeg.
     */
    class ArmRestingPoint(
        var xy: PointF,
        var xyNormalised: PointF,
        var theta1Deg: Double,
        var theta2Deg: Double,
        var theta2DashDeg: Double
    )

    class GripperConfig(
        val openAngle: Int,
        val closeAngle: Int
    ) : Parcelable {
        /**
         * Fields must be read in the order writeToParcel writes them: open angle, then close
         * angle.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(openAngle)
            parcel.writeInt(closeAngle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GripperConfig> {
            override fun createFromParcel(parcel: Parcel): GripperConfig {
                return GripperConfig(parcel)
            }

            override fun newArray(size: Int): Array<GripperConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * arm1SwipeAngle and arm2SwipeAngle are the upper limits checked in moveToAngles, and l1 and
     * l2 are not read in this class but reach the view through applyConfig.
     */
    class RacConfigs(
        val l1: Int,
        val l2: Int,
        val arm1SwipeAngle: Int,
        val arm2SwipeAngle: Int,
        val gripperConfig: GripperConfig?
    ) : Parcelable {
        /**
         * The read order mirrors writeToParcel; a gripperConfig written as null with
         * writeParcelable comes back as null from readParcelable.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(GripperConfig::class.java.classLoader)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(l1)
            parcel.writeInt(l2)
            parcel.writeInt(arm1SwipeAngle)
            parcel.writeInt(arm2SwipeAngle)
            parcel.writeParcelable(gripperConfig, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RacConfigs> {
            override fun createFromParcel(parcel: Parcel): RacConfigs {
                return RacConfigs(parcel)
            }

            override fun newArray(size: Int): Array<RacConfigs?> {
                return arrayOfNulls(size)
            }
        }
    }

    // --------------- save objects ----------------
    class SavedData(
        val currentGripperAngle: Int,
        val currentWristAngle: Int,
        val racConfigs: RacConfigs,
        val coordinateNormalizer: CoordinateNormalizer,
        val racSteps: List<RACStep>
    )
}
