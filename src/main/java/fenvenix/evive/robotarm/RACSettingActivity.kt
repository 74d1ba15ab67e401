/*
 * Screen for editing robotic arm settings: two lengths, two swipe angles, and the gripper's open
 * and close angles. Values arrive as a RacConfigs parcelable and are copied into the data-bound
 * RACSettingVM. While the service is connected, each slider move is also sent live to the arm as a
 * typed frame. If anything changed, pressing back builds a new RacConfigs and returns it with
 * RESULT_OK; otherwise the RESULT_CANCELED set in onCreate stands.
 */
package fenvenix.evive.robotarm

import fenvenix.evive.protocol.RACFunction
import fenvenix.evive.protocol.RACWriteData
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.innovattic.rangeseekbar.RangeSeekBar
import io.zenrarix.R
import io.zenrarix.databinding.ActivityRacsettingBinding

/**
 * The same extra key carries the incoming config and the returned result.
 */
const val RAC_CONFIG_DATA = "setting_data"

class RACSettingActivity : AbsActivity() {
    private lateinit var mBinding: ActivityRacsettingBinding
    /**
     * These defaults stay until a passed config replaces them; the lengths of 20 match the
     * fallbacks in onBackPressed.
     */
    private val vm = RACSettingVM(
            l1 = ObservableInt(20),
            l2 = ObservableInt(20),
            arm1SwipeAngle = ObservableInt(0),
            arm2SwipeAngle = ObservableInt(150),
            gripperAngles = ObservableField(Pair(100, 500))
    )
    /**
     * This flag decides whether onBackPressed returns a result.
     */
    private var hasConfigChanged = false

    private val arm1SwipeAngleSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        private var isTrackingTouch: Boolean = false
        private var lastProgress: Int = 0
        private var progress: Int = 0

        // Progress set by code (fromUser false) still sends a frame when connected, but it leaves
        // hasConfigChanged untouched. The frame carries this arm's angle in the first slot and -1
        // in the second.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            this@RACSettingActivity.vm.arm1SwipeAngle.set(progress)
            if (fromUser) hasConfigChanged = true
            //Comm
            if (isServiceConnected) {
                val data = RACWriteData(RACFunction.ANGLES, progress, -1)
                commManagerService.roboticArmProtocol.writeTypedFrame(data)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            isTrackingTouch = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            isTrackingTouch = false
            if (progress != lastProgress) {
                lastProgress = progress
            }
        }
    }

    private val arm2SwipeAngleSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        private var isTrackingTouch: Boolean = false
        private var lastProgress: Int = 0
        private var progress: Int = 0

        // This mirrors the first arm's listener, but puts -1 in the first slot and this arm's
        // angle in the second. It also stores progress for onStopTrackingTouch.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            this.progress = progress
            this@RACSettingActivity.vm.arm2SwipeAngle.set(progress)
            if (fromUser) hasConfigChanged = true
            //Comm
            if (isServiceConnected) {
                val data = RACWriteData(RACFunction.ANGLES, -1, progress)
                commManagerService.roboticArmProtocol.writeTypedFrame(data)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            isTrackingTouch = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            isTrackingTouch = false
            if (progress != lastProgress) {
                lastProgress = progress
            }
        }
    }

    /**
     * The range slider's thumbs hold angles multiplied by 10.
     */
    private val gripperSeekBarListener = object : RangeSeekBar.SeekBarChangeListener {
        var lastMin = 0
        var lastMax = 0

        override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
            // This is integer division: thumbs at 455 and 1203 give 45 and 120. Any thumb moves
            // that stay within the same ten-unit band map to the same angle and send no frame.
            val minAngle = minThumbValue / 10
            val maxAngle = maxThumbValue / 10
            // Each side is written only when its angle differs from the last one recorded, so
            // unchanged thumbs don't resend.
            if (minAngle != lastMin) {
                lastMin = minAngle
                if (isServiceConnected) {
                    val data = RACWriteData(RACFunction.GRIPPER, lastMin, -1)
                    commManagerService.roboticArmProtocol.writeTypedFrame(data)
                }
            }
            if (maxAngle != lastMax) {
                lastMax = maxAngle
                if (isServiceConnected) {
                    val data = RACWriteData(RACFunction.GRIPPER, lastMax, -1)
                    commManagerService.roboticArmProtocol.writeTypedFrame(data)
                }
            }

            // The view model is updated on every callback, and hasConfigChanged is set whether or
            // not the user caused the change.
            this@RACSettingActivity.vm.gripperAngles.set (
                    Pair(minAngle, maxAngle)
            )
            hasConfigChanged = true
        }

        override fun onStartedSeeking() {

        }

        override fun onStoppedSeeking() {

        }
    }

    /**
     * This only updates the info text; the slider listeners check isServiceConnected separately
     * before each write.
     */
    override fun onEviveServiceConnected(commManagerService : CommManagerService) {
        if (commManagerService.isConnected()) {
            mBinding.tvRacSettingInfo.text = getString(R.string.rac_setting_connected_info)
        } else {
            mBinding.tvRacSettingInfo.text = getString(R.string.rac_setting_disconnected_info)
        }
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService : CommManagerService) {
        //no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_racsetting)
        mBinding.data = vm

        mBinding.seekArm1SwipeAngleRav.setOnSeekBarChangeListener(arm1SwipeAngleSeekBarListener)
        mBinding.seekArm2SwipeAngleRav.setOnSeekBarChangeListener(arm2SwipeAngleSeekBarListener)
        mBinding.seekGripperSwipeAngleRav.setSeekBarChangeListener(gripperSeekBarListener)

        // initialize all edittexts and seekbar progress with what is set
        // inside intent
        val config = intent?.getParcelableExtra<RACRecorder.RacConfigs>(RAC_CONFIG_DATA)
        // A missing extra leaves the defaults in place; a present config must have a non-null
        // gripperConfig, or the !! below throws.
        config?.apply {
            vm.apply {
                l1.set(config.l1)
                l2.set(config.l2)
                arm1SwipeAngle.set(config.arm1SwipeAngle)
                arm2SwipeAngle.set(config.arm2SwipeAngle)
                gripperAngles.set(Pair(config.gripperConfig!!.openAngle, config.gripperConfig!!.closeAngle))
            }

            // The thumbs store each angle times ten, so an open angle of 30 becomes a thumb value
            // of 300.
            mBinding.seekGripperSwipeAngleRav.minThumbValue = config.gripperConfig!!.openAngle * 10
            mBinding.seekGripperSwipeAngleRav.maxThumbValue = config.gripperConfig!!.closeAngle * 10
        }

        // set default result
        setResult(Activity.RESULT_CANCELED)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_rac_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Every item handled here returns true; unknown items go to the superclass.
            R.id.bluetooth_connect -> handleDeviceClick()
            R.id.action_Help -> { }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        if (hasConfigChanged) {
            val intent = Intent()
            // Lengths come from the edit texts, not from vm.l1 or vm.l2; empty or non-numeric text
            // such as "" or "abc" falls back to 20.
            val l1 = try {
                    mBinding.editText6.text.toString().toInt()
            } catch (e: NumberFormatException) {
                20
            }
            val l2 = try {
                mBinding.editText7.text.toString().toInt()
            } catch (e: NumberFormatException) {
                20
            }
            val arm1SwipeAngle = vm.arm1SwipeAngle.get()
            val arm2SwipeAngle = vm.arm2SwipeAngle.get()
            // gripperAngles starts non-null and is only ever set to pairs, so !! holds.
            val gripper = vm.gripperAngles.get()!!
            val gripperConfig = RACRecorder.GripperConfig(openAngle = gripper.first, closeAngle = gripper.second)

            intent.putExtra(RAC_CONFIG_DATA, RACRecorder.RacConfigs(
                    l1 = l1,
                    l2 = l2,
                    arm1SwipeAngle = arm1SwipeAngle,
                    arm2SwipeAngle = arm2SwipeAngle,
                    gripperConfig = gripperConfig
            ))
            // The result is replaced only when something changed; otherwise back leaves
            // RESULT_CANCELED in place.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        super.onBackPressed()
    }

    //region VMs
    data class RACSettingVM(
            val l1: ObservableInt,
            val l2: ObservableInt,
            val arm1SwipeAngle: ObservableInt,
            val arm2SwipeAngle: ObservableInt,
            val gripperAngles: ObservableField<Pair<Int, Int>>
    )
    //endregion
}
