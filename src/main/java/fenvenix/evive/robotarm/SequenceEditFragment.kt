/*
 * Shows a dialog for editing one recorded robotic-arm step, taken from the host activity's
 * recorder at the index passed under EDIT_POS. onCreate resolves the tint colours and the step.
 * onCreateDialog inflates the row layout, binds the step to it and wires the gripper shortcut
 * buttons. On Save, each text field is parsed and only values that differ from the step are
 * gathered into a RACStepForEdit, which is handed to the recorder's editStep. Delete hands the
 * same index to deleteStep. The host activity must be a RoboticArm2Activity, because both onCreate
 * and the button handlers cast to it.
 */
package fenvenix.evive.robotarm

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import io.zenrarix.R
import io.zenrarix.databinding.RowRacSequenceBinding

/**
 * Argument key holding the index of the step to edit within the recorder's steps.
 */
const val EDIT_POS = "PosOfDataToEdit"

class SequenceEditFragment : DialogFragment() {
    /**
     * Inflated in onCreateDialog; the click handlers and save read it, so they can only run once
     * the dialog has been created.
     */
    private lateinit var rowRacSequenceBinding: RowRacSequenceBinding

    private var racRecorder: RACRecorder? = null
    /**
     * Tint given to whichever open/close shortcut was last chosen; the other one of the pair gets
     * resolvedDefaultColor.
     */
    private var resolvedSelectedColor = 0
    private var resolvedDefaultColor = 0
    /**
     * Stays -1 when there is no activity or no arguments; otherwise getInt falls back to 0 if the
     * key is absent.
     */
    private var posOfStepToEdit = -1
    /**
     * Step being edited; it stays null when onCreate skipped its setup, and then save parses
     * nothing but still dismisses.
     */
    private var data: RACRecorder.RACStep? = null
    /**
     * One holder reused across Save presses; save clears it first so values from an earlier,
     * aborted attempt are not carried over.
     */
    private val dataForEdit: RACStepForEdit = RACStepForEdit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
        if (activity != null && arguments != null) {
            resolvedSelectedColor = ContextCompat.getColor(
                requireActivity(),
                R.color.dataLoggerStart
            )
            resolvedDefaultColor = ContextCompat.getColor(
                requireActivity(),
                R.color.general_grey_bg
            )
            posOfStepToEdit = requireArguments().getInt(EDIT_POS, 0)
            // Throws ClassCastException if the fragment is hosted by any other activity type.
            racRecorder = (activity as RoboticArm2Activity).getRACRecorder()
            data = racRecorder!!.steps[posOfStepToEdit]
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        rowRacSequenceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.row_rac_sequence,
            null,
            false
        )
        rowRacSequenceBinding.tvFromGripperOpen.setOnClickListener {
            handleFromGripperOpenClick()
        }
        rowRacSequenceBinding.tvFromGripperClose.setOnClickListener {
            handleFromGripperCloseClick()
        }
        rowRacSequenceBinding.tvToOpen.setOnClickListener {
            handleToGripperOpenClick()
        }
        rowRacSequenceBinding.tvToClose.setOnClickListener {
            handleToGripperCloseClick()
        }

        // Binding happens only when a step was resolved; otherwise the fields start blank.
        data?.let { rowRacSequenceBinding.setData(it) }

        val builder = AlertDialog.Builder(requireActivity())
        val dialog = builder
            .setView(rowRacSequenceBinding.root)
            .setPositiveButton("Save", null)
            .setNeutralButton("Delete") { dialog: DialogInterface?, which: Int -> delete() }
            .setNegativeButton("Cancel") { dialog: DialogInterface?, which: Int -> this.dialog?.dismiss() }
            .create()

        // Buttons are only reachable through getButton once the dialog is shown, so the override
        // is done in the show listener.
        dialog.setOnShowListener { overrideButtonBehaviour() }
        return dialog
    }

    // Replaces the positive button's listener so the dialog stays open on invalid input
    private fun overrideButtonBehaviour() {
        (dialog as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener { save() }
    }

    /**
     * Copies the configured open angle into the "from" gripper field and marks open as selected.
     * If gripperConfig is null, the field gets the text "null", and save's toInt then reports it
     * as an invalid angle.
     */
    private fun handleFromGripperOpenClick() {
        racRecorder?.let { recorder ->
            rowRacSequenceBinding.edFromGripperCustom.setText(
                recorder.racConfig.gripperConfig?.openAngle.toString()
            )
            rowRacSequenceBinding.tvFromGripperOpen.backgroundTintList =
                ColorStateList.valueOf(resolvedSelectedColor)
            rowRacSequenceBinding.tvFromGripperClose.backgroundTintList =
                ColorStateList.valueOf(resolvedDefaultColor)
        }
    }

    /**
     * Same as the open handler, but uses the close angle and highlights the close shortcut of the
     * "from" pair.
     */
    private fun handleFromGripperCloseClick() {
        racRecorder?.let { recorder ->
            rowRacSequenceBinding.edFromGripperCustom.setText(
                recorder.racConfig.gripperConfig?.closeAngle.toString()
            )
            rowRacSequenceBinding.tvFromGripperOpen.backgroundTintList =
                ColorStateList.valueOf(resolvedDefaultColor)
            rowRacSequenceBinding.tvFromGripperClose.backgroundTintList =
                ColorStateList.valueOf(resolvedSelectedColor)
        }
    }

    /**
     * Fills the "to" gripper field with the open angle and highlights that pair's open shortcut.
     */
    private fun handleToGripperOpenClick() {
        racRecorder?.let { recorder ->
            rowRacSequenceBinding.etToGripperCustom.setText(
                recorder.racConfig.gripperConfig?.openAngle.toString()
            )
            rowRacSequenceBinding.tvToOpen.backgroundTintList =
                ColorStateList.valueOf(resolvedSelectedColor)
            rowRacSequenceBinding.tvToClose.backgroundTintList =
                ColorStateList.valueOf(resolvedDefaultColor)
        }
    }

    /**
     * Fills the "to" gripper field with the close angle and highlights that pair's close shortcut.
     */
    private fun handleToGripperCloseClick() {
        racRecorder?.let { recorder ->
            rowRacSequenceBinding.etToGripperCustom.setText(
                recorder.racConfig.gripperConfig?.closeAngle.toString()
            )
            rowRacSequenceBinding.tvToOpen.backgroundTintList =
                ColorStateList.valueOf(resolvedDefaultColor)
            rowRacSequenceBinding.tvToClose.backgroundTintList =
                ColorStateList.valueOf(resolvedSelectedColor)
        }
    }

    private fun save() {
        var pointFromString: Point
        // Null, or -1 for delay, marks a value as unchanged; each block below sets a field only
        // when the parsed input differs from the step.
        dataForEdit.normalisedStart = null
        dataForEdit.normalisedEnd = null
        dataForEdit.delay = -1L
        dataForEdit.wrist = null
        dataForEdit.gripperAngles = null
        // Every field is parsed in order. Any parse failure shows a toast and returns from save,
        // so nothing reaches the recorder and the dialog stays open.
        data?.let { dataFound ->
            rowRacSequenceBinding.edFromXy.text.toString().let { fromChange ->
                if (!TextUtils.isEmpty(fromChange)) {
                    try {
                        // "120,45" becomes Point(120, 45), which is stored only if it differs from
                        // the step's current start point.
                        pointFromString = getPointFromString(fromChange)
                        if (!dataFound.racPath.normalisedStartPoint.equals(
                                pointFromString.x,
                                pointFromString.y
                            )
                        ) dataForEdit.normalisedStart = pointFromString
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid from points", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }

            rowRacSequenceBinding.edToXy.text.toString().let { toChange ->
                if (!TextUtils.isEmpty(toChange)) {
                    try {
                        // Same parsing for the end point; an unchanged point leaves normalisedEnd
                        // null.
                        pointFromString = getPointFromString(toChange)
                        if (!dataFound.racPath.normalisedEndPoint.equals(
                                pointFromString.x,
                                pointFromString.y
                            )
                        ) dataForEdit.normalisedEnd = pointFromString
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid to points", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }

            rowRacSequenceBinding.edFromGripperCustom.text.toString().let { fromGripperStr ->
                if (!TextUtils.isEmpty(fromGripperStr)) {
                    try {
                        val gripperAngleFrom = fromGripperStr.toInt()
                        // Gripper angles travel as a pair (x = from, y = to), so a changed "from"
                        // angle is stored alongside the step's existing "to" angle.
                        if (gripperAngleFrom != dataFound.gripperAngles.from) {
                            dataForEdit.gripperAngles = Point(
                                gripperAngleFrom,
                                dataFound.gripperAngles.to
                            )
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid gripper from angle", Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                }
            }

            rowRacSequenceBinding.etToGripperCustom.text.toString().let { toGripperStr ->
                if (!TextUtils.isEmpty(toGripperStr)) {
                    try {
                        val gripperAngleTo = toGripperStr.toInt()
                        if (gripperAngleTo != dataFound.gripperAngles.to) {
                            // Merges with any "from" change above. For a step at (10, 80) with
                            // inputs 30 and 90, the result is (30, 90); with inputs 10 and 90, it
                            // is (10, 90).
                            if (dataForEdit.gripperAngles == null) dataForEdit.gripperAngles =
                                Point(dataFound.gripperAngles.from, gripperAngleTo)
                            else dataForEdit.gripperAngles!!.y = gripperAngleTo
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid gripper to angle", Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                }
            }

            rowRacSequenceBinding.edFromWrist.text.toString().let { fromWrist ->
                if (!TextUtils.isEmpty(fromWrist)) {
                    try {
                        val wristAngleFrom = fromWrist.toInt()
                        // Wrist angles are also a pair (x = from, y = to); a changed "from" value
                        // keeps the step's current "to" value.
                        if (wristAngleFrom != dataFound.wrist.x) {
                            dataForEdit.wrist = Point(wristAngleFrom, dataFound.wrist.y)
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid wrist From angle", Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                }
            }

            rowRacSequenceBinding.edToWrist.text.toString().let { toWrist ->
                if (!TextUtils.isEmpty(toWrist)) {
                    try {
                        val wristAngleTo = toWrist.toInt()
                        if (wristAngleTo != dataFound.wrist.y) {
                            // Same merge as for the gripper. A step at (5, 60) with inputs 5 and
                            // 70 gives (5, 70).
                            if(dataForEdit.wrist == null) dataForEdit.wrist = Point(dataFound.wrist.x, wristAngleTo)
                            else dataForEdit.wrist!!.y = wristAngleTo
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid wrist To angle", Toast.LENGTH_LONG)
                            .show()
                        return
                    }
                }
            }

            rowRacSequenceBinding.edRacDelay.text.toString().let { delayStr ->
                if (!TextUtils.isEmpty(delayStr)) {
                    try {
                        val mDelay = delayStr.toLong()
                        // The delay is recorded only when it differs; otherwise it stays -1.
                        if (dataFound.delay != mDelay) {
                            dataForEdit.delay = mDelay
                        }
                    } catch (e: NumberFormatException) {
                        Toast.makeText(activity, "Invalid Delay", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }

            // Reached only after every non-empty field has parsed; the edits go to the recorder at
            // the same index that onCreate read.
            activity?.let {
                (it as RoboticArm2Activity).getRACRecorder().editStep(posOfStepToEdit, dataForEdit)
            }
        }

        // Also reached when data is null, in which case the dialog closes without any edit.
        dialog?.dismiss()
    }

    /**
     * The input must split on commas into exactly two parts, each a plain integer. "1,2,3" fails
     * the size check, and "1, 2" fails because toInt does not trim spaces; both throw
     * NumberFormatException, which save catches.
     */
    private fun getPointFromString(xyString: String): Point {
        val range = xyString.split(",")
        if (range.size != 2) throw NumberFormatException("Invalid Number")
        return Point(range[0].toInt(), range[1].toInt())
    }

    /**
     * Removes the step at posOfStepToEdit through the host activity's recorder, with no
     * confirmation, then closes the dialog.
     */
    private fun delete() {
        activity?.let {
            (it as RoboticArm2Activity).getRACRecorder().deleteStep(posOfStepToEdit)
        }

        dialog?.dismiss()
    }

    /**
     * Holds only the changes from one save. Point fields store from/to pairs in x/y, and null or a
     * delay of -1 means the value was left as it was.
     */
    class RACStepForEdit {
        var normalisedStart: Point? = null
        var normalisedEnd: Point? = null
        var delay = -1L
        var wrist: Point? = null
        var gripperAngles: Point? = null
    }
}
