/*
 * Runs RoboticArm2Activity on a landscape screen against a fake board. It checks the frames
 * written for taps, sliders, typed angles and recorded steps, plus the settings screen's result.
 * setUp waits until a worker thread has sized the arm view's workspace, because inverse kinematics
 * gives NaN until then. Expected angles come from the view's own applyInverseKinematics3 and are
 * compared with function 1 frames as signed byte lists, so 0xFF shows as -1. waitUntil polls with
 * real sleeps because results arrive from work outside the main looper.
 */
package fenvenix.evive.robotarm

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import fenvenix.evive.LedControlActivityTest
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-land")
class RoboticArm2ActivityTest {
    private lateinit var board: FakeBoard
    private lateinit var controller: ActivityController<RoboticArm2Activity>
    /**
     * These are getters, so after controller.recreate() they reach the new activity and its view.
     */
    private val activity get() = controller.get()
    private val view get() = activity.requireViewById<RoboticArmView>(R.id.roboticArmView)

    @Before
    fun setUp() {
        board = FakeBoard.attach()
        controller = Robolectric.buildActivity(RoboticArm2Activity::class.java).setup()
        awaitWorkspace()
    }

    @After
    fun tearDown() {
        // This chain needs a resumed activity, which is why aStoppedScreenNoLongerFollowsTheBoard
        // restarts and resumes it before returning.
        controller.pause().stop().destroy()
    }

    @Test
    fun tapOnTheArmViewWritesTheInverseKinematicsAnglesDegreeByDegree() {
        // This is the same point awaitWorkspace probes, so it is known to have a solution.
        val (x, y) = view.convertToNativeCoordinate(39, 7)
        val (t1, t2) = anglesFor(x, y)

        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)

        // Connecting resets the arm to the resting pose (0, 0); from there each joint steps one
        // degree per frame and then holds.
        val expected = listOf(anglesFrame(0, 0)) + (0..maxOf(t1, t2)).map { anglesFrame(minOf(it, t1), minOf(it, t2)) }
        waitUntil { angleFrames().size >= expected.size }
        assertEquals(expected, angleFrames())
    }

    @Test
    fun gripperAndWristSlidersWriteTheirFrames() {
        board.clear()
        activity.requireViewById<SeekBar>(R.id.sb_rac_gripper).progress = 90
        activity.requireViewById<SeekBar>(R.id.sb_rac_wrist).progress = 45

        // Each slider writes one frame as it changes, function 3 for the gripper and function 2
        // for the wrist, in the order they were moved.
        assertEquals(listOf(frame(3, 90), frame(2, 45)), board.frames().map { it.toList() })
    }

    @Test
    fun goToByAnglesWritesTheAnglesToo() {
        activity.requireViewById<EditText>(R.id.et_rac_th1).setText("3")
        activity.requireViewById<EditText>(R.id.et_rac_th2).setText("5")
        activity.requireViewById<ImageView>(R.id.iv_rac_go_to).performClick()

        // Seven frames: the resting reset plus one for each i from 0 to 5.
        waitUntil { angleFrames().size >= 7 }
        assertEquals(listOf(anglesFrame(0, 0)) + (0..5).map { anglesFrame(minOf(it, 3), it) }, angleFrames())
    }

    @Test
    fun aDrawnStepIsSavedRestoredAndPlayedBack() {
        // Pencil on, then two taps in reach draw a line, which becomes a step.
        tap(view.width - 48f, view.height - 48f)
        val start = view.convertToNativeCoordinate(39, 7)
        tap(start.first, start.second)
        val end = view.convertToNativeCoordinate(38, 10)
        tap(end.first, end.second)
        assertEquals(1, activity.getRACRecorder().steps.size)

        // The recorded step must come back after recreation, so the recorder's steps outlive a
        // configuration change.
        controller.recreate()
        shadowOf(getMainLooper()).idle()
        awaitWorkspace()
        assertEquals(1, activity.getRACRecorder().steps.size)

        // Edit the restored step: gripper 30 -> 120, wrist to 80, end moved to (38, 12).
        val rv = activity.requireViewById<RecyclerView>(R.id.rv_sequence)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        shadowOf(getMainLooper()).idle()
        // The long click shows the step editor as a DialogFragment tagged "asd"; its AlertDialog
        // holds the fields.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("asd") as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.ed_to_xy)!!.setText("38,12")
        dialog.findViewById<EditText>(R.id.ed_from_gripper_custom)!!.setText("30")
        dialog.findViewById<EditText>(R.id.et_to_gripper_custom)!!.setText("120")
        dialog.findViewById<EditText>(R.id.ed_to_wrist)!!.setText("80")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()

        board.clear()
        activity.requireViewById<ImageView>(R.id.iv_start_stop_execution).performClick()

        // Playback is treated as done once two function 2 frames have arrived: the start wrist
        // value and the edited 80.
        waitUntil { board.frames().count { it[2].toInt() == 2 } == 2 }
        val frames = board.frames().map { it.toList() }
        val wrist = activity.getRACRecorder().wristValue
        assertEquals(listOf(frame(3, 30), frame(3, 120)), frames.filter { it[2] == 3.toByte() })
        // The first wrist frame matches the recorder's wristValue, read after playback, and the
        // second is the edited 80.
        assertEquals(listOf(frame(2, wrist), frame(2, 80)), frames.filter { it[2] == 2.toByte() })
        val last = activity.getRACRecorder().steps[0].racPath.paths.last()
        val (t1, t2) = anglesFor(last.x.toDouble(), last.y.toDouble())
        // The arm finishes at the whole-degree angles for the last point of the step's path.
        assertEquals(anglesFrame(t1, t2), angleFrames().last())
    }

    @Test
    fun selectionFollowsItsStepWhenAnEarlierStepIsDeleted() {
        val recorder = activity.getRACRecorder()
        recorder.createPath(true, mutableListOf(PointF(200f, 150f), PointF(210f, 140f)))
        recorder.createPath(true, mutableListOf(PointF(210f, 140f), PointF(220f, 130f)))
        recorder.setStepSelected(1)
        // Deleting step 0 moves the selected step from index 1 to index 0.
        recorder.deleteStep(0)

        // Selecting the same step again unselects it, and indexes the shorter list right.
        recorder.setStepSelected(0)
        assertEquals(false, recorder.steps[0].uiVars.isSelected)
    }

    @Test
    fun aStoppedScreenNoLongerFollowsTheBoard() {
        controller.pause().stop()
        // The board drops while the screen is stopped.
        board.drop()

        val icon = activity.requireViewById<ImageView>(R.id.iv_rac_connect)
        // The icon still shows the connected drawable, so the stopped screen did not react to the
        // drop.
        assertEquals(R.drawable.ic_rac_connected, shadowOf(icon.drawable).createdFromResId)
        // Brought back to resumed so tearDown's pause and stop apply.
        controller.restart().resume()
    }

    @Test
    fun settingsScreenReturnsTheChangedConfiguration() {
        // The arguments line up with l1, l2, the arm 1 and arm 2 swipe angles, and gripper open
        // and close, the same order as the result list below.
        val config = RACRecorder.RacConfigs(20, 20, 180, 150, RACRecorder.GripperConfig(20, 150))
        val intent = Intent(activity, RACSettingActivity::class.java).putExtra("setting_data", config)
        val settings = Robolectric.buildActivity(RACSettingActivity::class.java, intent).setup().get()
        board.clear()

        settings.requireViewById<EditText>(R.id.editText6).setText("25")
        // Tapping the middle of arm 2's slider gives 90. That value goes both to the board as a
        // live move and into the returned configuration.
        LedControlActivityTest.tap(settings.requireViewById(R.id.seek_arm2_swipe_angle_rav), 0.5f)
        settings.onBackPressed()

        // Moving arm 2's slider moved arm 2 (arm 1 left as -1).
        assertEquals(listOf(listOf(-1, 15, 1, 2, 1, -1, 1, 90, 0).map { it.toByte() }), board.frames().map { it.toList() })
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        val result = shadowOf(settings).resultIntent.getParcelableExtra<RACRecorder.RacConfigs>("setting_data")!!
        assertEquals(listOf(25, 20, 180, 90, 20, 150),
            listOf(result.l1, result.l2, result.arm1SwipeAngle, result.arm2SwipeAngle, result.gripperConfig!!.openAngle, result.gripperConfig!!.closeAngle))
    }

    @Test
    fun settingsClosedUntouchedReturnCanceled() {
        val config = RACRecorder.RacConfigs(20, 20, 180, 150, RACRecorder.GripperConfig(20, 150))
        val intent = Intent(activity, RACSettingActivity::class.java).putExtra("setting_data", config)
        val settings = Robolectric.buildActivity(RACSettingActivity::class.java, intent).setup().get()
        // Runs pending setup work before back is pressed.
        shadowOf(getMainLooper()).idle()

        settings.onBackPressed()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).resultCode)
    }

    /** The first draw asks for the workspace, which a worker thread sizes; waits until it has. */
    private fun awaitWorkspace() {
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        waitUntil {
            val (x, y) = view.convertToNativeCoordinate(39, 7)
            // NaN means the workspace is not sized yet; (39, 7) is the point the tests tap.
            !view.applyInverseKinematics3(x, y).first.isNaN()
        }
    }

    /** Whole degrees sent for a point: arm 1 from +x, and 180 minus the elbow's inner angle. */
    private fun anglesFor(x: Double, y: Double): Pair<Int, Int> {
        val angles = view.applyInverseKinematics3(x, y)
        // toInt drops the fraction, so 37.9 degrees becomes 37, matching the whole degrees in the
        // frames.
        return Pair(view.deg(angles.third).toInt(), view.deg(Math.PI - angles.second).toInt())
    }

    /**
     * Function 1 frames, which carry both joint angles.
     */
    private fun angleFrames() = board.frames().map { it.toList() }.filter { it[2] == 1.toByte() }

    /**
     * Each value goes through toByte, so angles above 127 wrap to negative bytes, just as the
     * recorded frames do.
     */
    private fun anglesFrame(t1: Int, t2: Int) = listOf(-1, 15, 1, 2, 1, t1, 1, t2, 0).map { it.toByte() }

    private fun frame(function: Int, value: Int) = listOf(-1, 15, function, 1, 1, value, 0).map { it.toByte() }

    private fun tap(x: Double, y: Double) = tap(x.toFloat(), y.toFloat())

    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x.toDouble(), y.toDouble())
        touch(MotionEvent.ACTION_UP, x.toDouble(), y.toDouble())
        shadowOf(getMainLooper()).idle()
    }

    private fun touch(action: Int, x: Double, y: Double) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant, with no meta state; a DOWN followed by an
        // UP makes a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x.toFloat(), y.toFloat(), 0))
    }

    private fun waitUntil(done: () -> Boolean) {
        // Ten seconds of wall time, not looper time. Each pass idles the main looper to deliver
        // posted results, then sleeps 5 ms.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Checked again after the loop so a timeout fails the test here.
        assertTrue(done())
    }
}
