/*
 * Runs the screen that drives a two-joint robotic arm. It ties a data-binding view model, a
 * RACRecorder and the arm drawing view together, and while the service is connected it sends
 * gripper, wrist and joint-angle frames through commManagerService.roboticArmProtocol. The
 * recorder reports step and execution events back through the RoboticArmListener and
 * RACRecorderEditCallbacks methods, and those keep the bottom-sheet sequence list and the view
 * model flags in step. Config edits go out to RACSettingActivity and come back through
 * onActivityResult under the same request code. The screen orientation found in onCreate is
 * restored in onDestroy.
 */
package fenvenix.evive.robotarm

import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.RACFunction
import fenvenix.evive.protocol.RACWriteData
import fenvenix.evive.services.CommManagerService
import fenvenix.evive.services.ConnectionStatusListener
import fenvenix.ui.AbsActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics

import io.zenrarix.R
import io.zenrarix.databinding.ActivityRoboticArm2Binding
import io.zenrarix.databinding.RowRacSequenceFlowBinding

class RoboticArm2Activity : AbsActivity(), RoboticArmListener, RACRecorderEditCallbacks {

  /**
   * Assigned in onCreate by setContentView, so no listener that touches it may run before then.
   */
  private lateinit var mBinding: ActivityRoboticArm2Binding
  /**
   * The layout binds to these holders: gripper config, gripper value, wrist value, non-empty flag,
   * drawing-off flag (starts true) and executing flag (starts false).
   */
  private val viewModel =
      RoboticArmActVM(ObservableField(), ObservableInt(), ObservableInt(), ObservableBoolean(), ObservableBoolean(true), ObservableBoolean())
  private lateinit var racRecorder: RACRecorder
  private lateinit var adapter: SequenceAdapter
  /**
   * Holds the requested orientation from before any change made while this screen is shown, so
   * onDestroy can put it back.
   */
  private var currentOrientation = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    currentOrientation = requestedOrientation
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_robotic_arm2)
    mBinding.data = viewModel
    racRecorder = RACRecorder(this, Handler(), mBinding.roboticArmView)
    // The recorder may already hold steps when it is created, so the empty-list flag is read from
    // it rather than assumed false.
    viewModel.isPathListNotEmpty.set(racRecorder.steps.isNotEmpty())
    viewModel.gripperConfig.set(racRecorder.racConfig.gripperConfig)
    adapter = SequenceAdapter(racRecorder)
    // Must be set before the recorder edits steps, or the adapter would not be told about inserts,
    // edits and deletes.
    racRecorder.editCallbacks = this
    mBinding.roboticArmView.setListener(this)
    mBinding.ivRacConnect.setOnClickListener {
      handleDeviceClick()
    }
    mBinding.ivRacGoTo.setOnClickListener { gotToClickedPos() }
    mBinding.tvRacGripperOpen.setOnClickListener {
      // The !! means a tap throws if the recorder's config has no gripper config.
      mBinding.sbRacGripper.progress = racRecorder.racConfig.gripperConfig!!.openAngle
    }
    mBinding.tvRacGripperClose.setOnClickListener {
      mBinding.sbRacGripper.progress = racRecorder.racConfig.gripperConfig!!.closeAngle
    }
    mBinding.racBottomSheet.ivStartStopExecution.setOnClickListener { handleStartStopExecution() }
    mBinding.sbRacGripper.setOnSeekBarChangeListener(gripperSeekBarListener)
    mBinding.sbRacWrist.setOnSeekBarChangeListener(wristSeekBarListener)
    // Setting progress fires the seek bar listeners. They copy the value into the view model and
    // the recorder, and they send it to the arm if the service is connected.
    mBinding.sbRacGripper.progress = racRecorder.gripperValue
    mBinding.sbRacWrist.progress = racRecorder.wristValue
    initBottomSheet()
  }

  override fun onResume() {
    super.onResume()
    FirebaseAnalytics.getInstance(this).setCurrentScreen(this, this.getString(R.string.analytics_projects_robotic_arm_2dof), null)
  }

  override fun onPause() {
    super.onPause()
    // The recorder is told about pause and destroy so it can stop its own work that is tied to
    // this screen.
    racRecorder.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    racRecorder.onDestroy()
    requestedOrientation = currentOrientation
  }

  /**
   * Keeps the connect icon in line with the link state. It is added in onEviveServiceConnected and
   * removed in onBeforeServiceGetsDisconnected.
   */
  private val connectionListener = object : ConnectionStatusListener {
    override fun onDeviceConnected(name: String, address: String) {
      mBinding.ivRacConnect.setImageResource(R.drawable.ic_rac_connected)

    }

    override fun onDeviceConnecting(name: String) {
    }

    override fun onDeviceDisconnected(name: String) {
      mBinding.ivRacConnect.setImageResource(R.drawable.ic_rac_disconnected)
    }

    override fun error(msg: String) {
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Matches the request code that onConfigurationIconClick uses to open RACSettingActivity.
      104 -> {
        if (resultCode == Activity.RESULT_OK) {
          Toast.makeText(this, "configs changed", Toast.LENGTH_LONG).show()
          if (data != null) {
            // The new config replaces the recorder's config, and the gripper config is then pushed
            // to the view model again so the bound views show the new open and close angles.
            racRecorder.setRacConfig(data.getParcelableExtra("setting_data")!!)
            viewModel.gripperConfig.set(racRecorder.racConfig.gripperConfig)
          }
        }

      }
    }
  }

  /**
   * Runs for user drags and for code that sets progress. Each change updates the view model and
   * the recorder, then writes a GRIPPER frame carrying the value, with -1 as the third argument.
   */
  private val gripperSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
      viewModel.gripperValue.set(progress)
      racRecorder.gripperValue = progress
      if (isServiceConnected) {
        val data = RACWriteData(RACFunction.GRIPPER, progress, -1)
        commManagerService.roboticArmProtocol.writeTypedFrame(data)
      }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
  }
  /**
   * Same flow as the gripper listener, but it updates the wrist value and writes a WRIST frame.
   */
  private val wristSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
      viewModel.wristValue.set(progress)
      racRecorder.wristValue = progress
      if (isServiceConnected) {
        val data = RACWriteData(RACFunction.WRIST, progress, -1)
        commManagerService.roboticArmProtocol.writeTypedFrame(data)
      }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
  }

  private fun initBottomSheet() {
    // CenterLayoutManager makes smooth scrolls to a step center that row in the list.
    mBinding.racBottomSheet.rvSequence.layoutManager = CenterLayoutManager(this)
    mBinding.racBottomSheet.rvSequence.adapter = adapter
  }

  /**
   * Reads either an "x,y" pair or two angles, never both. With both filled in, only a warning is
   * shown. An xy value that does not split into exactly two parts is ignored, and a non-integer
   * part shows "Invalid Coordinates".
   */
  private fun gotToClickedPos() {
    val xy = mBinding.etRacXy.text.toString()
    val th1 = mBinding.etRacTh1.text.toString()
    val th2 = mBinding.etRacTh2.text.toString()
    if (xy.isNotEmpty() && (th1.isNotEmpty() || th2.isNotEmpty())) {
      Toast.makeText(this, "Please either enter XY coordinates or ø1,ø2", Toast.LENGTH_LONG).show()
      return
    }
    if (xy.isNotEmpty()) {
      val xVSyAraay = xy.split(",")
      if (xVSyAraay.size == 2) {
        try {
          // For example, "120,45" splits into 120 and 45 and is passed to the recorder as a
          // normalized point.
          racRecorder.moveToNormalizedPoint(Integer.parseInt(xVSyAraay[0]), Integer.parseInt(xVSyAraay[1]))
        } catch (ex: NumberFormatException) {
          Toast.makeText(this, "Invalid Coordinates", Toast.LENGTH_LONG).show()
        }
      }
    }
    // A single angle alone only shows a prompt, and no move is made.
    if (th1.isNotEmpty() && th2.isEmpty()) {
      Toast.makeText(this, "Please enter ø2", Toast.LENGTH_LONG).show()
    }
    if (th1.isEmpty() && th2.isNotEmpty()) {
      Toast.makeText(this, "Please enter ø1", Toast.LENGTH_LONG).show()
    }
    if (th1.isNotEmpty() && th2.isNotEmpty()) {
      try {
        val th1Int = Integer.parseInt(th1)
        val th2Int = Integer.parseInt(th2)
        // The limits are read from the recorder's config, arm1SwipeAngle and arm2SwipeAngle, each
        // time the button is tapped.
        if (th1Int > racRecorder.racConfig.arm1SwipeAngle) {
          Toast.makeText(this, "ø1 cannot be higher than ${racRecorder.racConfig.arm1SwipeAngle}", Toast.LENGTH_LONG).show()
        }
        if (th2Int > racRecorder.racConfig.arm2SwipeAngle) {
          Toast.makeText(this, "ø2 cannot be higher than ${racRecorder.racConfig.arm2SwipeAngle}", Toast.LENGTH_LONG).show()
        }
        racRecorder.moveToAngles(th1Int, th2Int)
      } catch (ex: NumberFormatException) {
        Toast.makeText(this, "Invalid ø1 or ø2", Toast.LENGTH_LONG).show()
      }
    }
  }

  /**
   * The view model flag is the only record of execution state here. onExecutionEnd clears it when
   * the recorder finishes by itself.
   */
  private fun handleStartStopExecution() {
    val executing = viewModel.isExecutingSteps.get()
    if (executing) {
      racRecorder.stopExecution()
      viewModel.isExecutingSteps.set(false)
    } else {
      racRecorder.startExecution()
      viewModel.isExecutingSteps.set(true)
      // Drawing is turned off while steps run.
      mBinding.roboticArmView.sequenceRecorder.disableDrawing()
    }
  }

  override fun onEviveServiceConnected(commManagerService: CommManagerService) {
    // Tells the device that the robotic arm controller module is active, passing the ANGLES
    // function value as the last field.
    val data = ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY, EviveModule.ROBOTIC_ARM_CONTROLLER, RACFunction.ANGLES.value.toInt())
    commManagerService.moduleAcknowledgementProtocol.writeTypedFrame(data)
    val connected = commManagerService.isConnected()
    if (connected) {
      mBinding.ivRacConnect.setImageResource(R.drawable.ic_rac_connected)
    } else {
      mBinding.ivRacConnect.setImageResource(R.drawable.ic_rac_disconnected)
    }
    // Registered on every service connect and removed in onBeforeServiceGetsDisconnected, so the
    // two calls must stay paired.
    commManagerService.addConnectionListener(connectionListener)
    racRecorder.onDeviceConnected()
  }

  override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
    commManagerService.removeConnectionListener(connectionListener)
  }

  override fun onCreatingWorkspace() {
  }

  override fun onWorkspacePrepared() {
    // The sequence sheet is expanded only when there is something to show.
    if (racRecorder.steps.isNotEmpty()) {
      val sequenceBSB = BottomSheetBehavior.from(mBinding.racBottomSheet.root)
      sequenceBSB.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  /**
   * Sends the step's starting gripper angle (gripperAngles.from) and starting wrist value
   * (wrist.x). onStepExecutionCompleted sends the matching end values, gripperAngles.to and
   * wrist.y.
   */
  override fun onStepExecutionStarted(pos: Int, step: RACRecorder.RACStep) {
    if (isServiceConnected) {
      val data = RACWriteData(RACFunction.GRIPPER, step.gripperAngles.from, 0)
      commManagerService.roboticArmProtocol.writeTypedFrame(data)
      val data1 = RACWriteData(RACFunction.WRIST, step.wrist.x, 0)
      commManagerService.roboticArmProtocol.writeTypedFrame(data1)
    }
  }

  override fun onStepExecutionCompleted(pos: Int, step: RACRecorder.RACStep) {
    if (isServiceConnected) {
      val data = RACWriteData(RACFunction.GRIPPER, step.gripperAngles.to, 0)
      commManagerService.roboticArmProtocol.writeTypedFrame(data)
      val data1 = RACWriteData(RACFunction.WRIST, step.wrist.y, 0)
      commManagerService.roboticArmProtocol.writeTypedFrame(data1)
    }
  }

  override fun onExecutionEnd() {
    viewModel.isExecutingSteps.set(false)
  }

  override fun onStepAdded(pos: Int) {
    adapter.notifyItemInserted(pos)
    // Jumps straight to the new row; scrollToPosition does not go through the centering smooth
    // scroller.
    mBinding.racBottomSheet.rvSequence.scrollToPosition(pos)
    viewModel.isPathListNotEmpty.set(racRecorder.steps.isNotEmpty())
  }

  override fun onStepEdited(pos: Int) {
    adapter.notifyItemChanged(pos)
    // smoothScrollToPosition uses CenterSmoothScroller, so the edited row ends up centered.
    mBinding.racBottomSheet.rvSequence.smoothScrollToPosition(pos)
  }

  override fun onStepDeleted(pos: Int) {
    adapter.notifyItemRemoved(pos)
    viewModel.isPathListNotEmpty.set(racRecorder.steps.isNotEmpty())
  }

  override fun onClearAllSteps() {
    // The whole list is rebound because many rows go at once.
    adapter.notifyDataSetChanged()
    viewModel.isPathListNotEmpty.set(racRecorder.steps.isNotEmpty())
  }

  override fun onConfigurationIconClick() {
    val intent = Intent(this, RACSettingActivity::class.java)
    // The current config goes out under "setting_data", the same key onActivityResult reads the
    // edited one from.
    intent.putExtra("setting_data", racRecorder.racConfig)
    startActivityForResult(intent, 104)
  }

  override fun onArmsMoved(theta1Deg: Int, theta2DashDeg: Int) {
    if (isServiceConnected) {
      // Sends both joint angles in one ANGLES frame, and only while the service is connected.
      val data = RACWriteData(RACFunction.ANGLES, theta1Deg, theta2DashDeg)
      commManagerService.roboticArmProtocol.writeTypedFrame(data)
    }
  }

  override fun onDrawingModeOn() {
    val sequenceBSB = BottomSheetBehavior.from(mBinding.racBottomSheet.root)
    // Half-expands the sheet so the list stays in view while drawing.
    sequenceBSB.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    viewModel.isDrawingModeOff.set(false)
  }

  override fun onDrawingModeOff() {
    viewModel.isDrawingModeOff.set(true)
  }

  /**
   * Sequence RecyclerView adapter class
   */
  private inner class SequenceAdapter(val racRecorder: RACRecorder) : RecyclerView.Adapter<SequenceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SequenceViewHolder {
      return SequenceViewHolder(LayoutInflater.from(this@RoboticArm2Activity).inflate(R.layout.row_rac_sequence_flow, parent, false))
    }

    /**
     * The adapter holds no copy of the steps. It reads the recorder's list directly, so the
     * recorder's change callbacks must reach the notify calls above.
     */
    override fun getItemCount(): Int {
      return racRecorder.steps.size
    }

    override fun onBindViewHolder(holder: SequenceViewHolder, position: Int) {
      holder.data = racRecorder.steps[position]
    }

  }

  private inner class SequenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Setting data also pushes the step into the row binding, so rebinding a holder refreshes its
     * views.
     */
    var data: RACRecorder.RACStep? = null
      set(value) {
        mBinding?.data = value
        field = value
      }
    /**
     * Null if the inflated row has no data-binding layout, which is why the setter uses a safe
     * call.
     */
    val mBinding: RowRacSequenceFlowBinding? = DataBindingUtil.bind(itemView)
    init {
      itemView.setOnClickListener {
        // A tap marks that step as selected in the recorder.
        highlightPath(adapterPosition)
      }
      itemView.setOnLongClickListener {
        openEditFragment()
        // Returning false leaves the long press unconsumed, so other handlers can still act on it.
        false
      }
    }

    private fun highlightPath(pos: Int) {
      racRecorder.setStepSelected(pos)
    }

    private fun openEditFragment() {
      val editFragment = SequenceEditFragment()
      val bundle = Bundle()
      // The fragment finds its step by position, under "PosOfDataToEdit".
      bundle.putInt("PosOfDataToEdit", adapterPosition)
      editFragment.arguments = bundle
      editFragment.show(supportFragmentManager, "asd")
    }
  }

  class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Only smooth scrolls are routed through CenterSmoothScroller; plain scrollToPosition keeps
     * LinearLayoutManager's behavior.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
      val smoothScroller: LinearSmoothScroller = CenterSmoothScroller(recyclerView.context)
      smoothScroller.targetPosition = position
      startSmoothScroll(smoothScroller)
    }

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
      private val millisPerInch = 200f

      override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // Returns the offset from the view's center to the box's center. For a box of 0..1000 and
        // a view at 100..200, it gives 500 - 150 = 350.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
      }

      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel. At 400 dpi this gives 200 / 400 = 0.5 ms per pixel, whatever the
        // scroll distance.
        return millisPerInch / displayMetrics!!.densityDpi
      }

      override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        // Uses the layout manager for the direction toward the target, so smooth scrolls work in
        // either orientation.
        return this@CenterLayoutManager.computeScrollVectorForPosition(targetPosition)
      }
    }
  }

  /**
   * Gives code that holds this activity access to the same recorder the screen uses.
   */
  fun getRACRecorder(): RACRecorder {
    return racRecorder
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // The flags are applied again each time focus returns, so the screen goes back to full screen
    // after dialogs or sheets.
    if (hasFocus) {
      hideSystemUI()
    }
  }

  private fun hideSystemUI() {
    // Hides the status and navigation bars. The sticky immersive flag lets a swipe show them for a
    // while without leaving full screen.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN
        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

  }

  /**
   * Plain holder of observables for the layout. Setting any field updates the bound views.
   */
  class RoboticArmActVM(val gripperConfig: ObservableField<RACRecorder.GripperConfig>, val gripperValue: ObservableInt, val wristValue: ObservableInt,
                        val isPathListNotEmpty: ObservableBoolean, val isDrawingModeOff: ObservableBoolean, val isExecutingSteps: ObservableBoolean)
}
