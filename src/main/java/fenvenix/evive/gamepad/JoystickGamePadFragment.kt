/*
 * Turns an on-screen joystick and six buttons into two-byte gamepad frames sent through the
 * connected service's gamePadProtocol. Joystick moves reach onJoystickMove, which scales angle and
 * radius down into coarse steps and stores them, while onTouch sets or clears one flag per button.
 * Every frame packs the button flags with calculateFirstDataByte and the stored angle and radius
 * with calculateSecondDataByte. So a button frame carries the joystick's last position, and a
 * joystick frame carries the buttons still held. Frames are written only while isServiceConnected
 * is true and are not queued otherwise.
 */
package fenvenix.evive.gamepad

import fenvenix.evive.protocol.ExtendedFunctionIds
import fenvenix.evive.protocol.GamePadWriteData
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsFragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.firebase.analytics.FirebaseAnalytics

import io.zenrarix.R
import io.zenrarix.databinding.WipGpDJoystickBinding

class JoystickGamePadFragment : AbsFragment(), View.OnTouchListener {

    /**
     * Scale factors applied as multiply, then integer divide. For example, radius 100 gives
     * 100*7/100 = 7, angle 90 gives 90*24/360 = 6, and angle 359 gives 23 because the division
     * truncates.
     */
    private var radiusMultiplier = 7
    private var radiusDivider = 100
    private var angleMultiplier = 24
    private var angleDivider = 360

    /**
     * Latest scaled joystick values, which button frames also reuse. The previous pair holds the
     * values last actually sent.
     */
    private var angleByte: Int = 0
    private var radiusByte: Int = 0
    private var previousAngleByte: Int = 0
    private var previousRadiusByte: Int = 0

    /**
     * Button flags, each 0 for released or 1 for pressed, packed into the first data byte.
     */
    private var select: Int = 0
    private var start: Int = 0

    private var square: Int = 0
    private var circle: Int = 0
    private var cross: Int = 0
    private var triangle: Int = 0

    /**
     * Assigned in onCreateView. onTouch needs it for haptic feedback on every press.
     */
    private lateinit var mVibrator: Vibrator


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Records the screen name with analytics only when the fragment is attached to an
        // activity.
        activity?.let { activity ->
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.setCurrentScreen(
                activity,
                activity.getString(R.string.analytics_gamepad_joystick), null
            )
        }
    }


    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
    }

    override fun onEviveServiceDisconnected() {
    }


    /**
     * Link XML elements onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: WipGpDJoystickBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.wip_gp_d_joystick,
            container,
            false
        )

        // All six buttons share this fragment as their listener, and onTouch tells them apart by
        // view id.
        binding.ivSquare.setOnTouchListener(this)
        binding.ivCircle.setOnTouchListener(this)
        binding.ivTriangle.setOnTouchListener(this)
        binding.ivCross.setOnTouchListener(this)
        binding.btSelect.setOnTouchListener(this)
        binding.btStart.setOnTouchListener(this)

        mVibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        binding.joystick.setOnMoveListener { angle: Int, rad: Int -> this.onJoystickMove(angle, rad) }

        return binding.root
    }

    private fun onJoystickMove(angle: Int, rad: Int) {
        radiusByte = rad * radiusMultiplier / radiusDivider
        angleByte = angle * angleMultiplier / angleDivider
        if (isServiceConnected) {
            // Skips the frame when neither scaled value changed, so small finger movements within
            // one step send nothing. The previous values are updated only after a send, so moves
            // made while disconnected leave them unchanged.
            if (previousAngleByte != angleByte || previousRadiusByte != radiusByte) {
                commManagerService.gamePadProtocol.writeTypedFrame(
                    GamePadWriteData(
                        ExtendedFunctionIds.ANALOG,
                        calculateFirstDataByte(),
                        calculateSecondDataByte(angleByte, radiusByte)
                    )
                )
                previousAngleByte = angleByte
                previousRadiusByte = radiusByte
            }
        }
    }

    /**
     * Handles presses and releases of the gamepad buttons.
     *
     * @param v
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Gives a 50 ms buzz on each press. API 26 and later use VibrationEffect, and older
            // versions use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                mVibrator.vibrate(50)
            }

            // button pressed
            when (v.id) {
                R.id.iv_square -> square = 1
                R.id.iv_circle -> circle = 1
                R.id.iv_triangle -> triangle = 1
                R.id.iv_cross -> cross = 1
                R.id.bt_select -> select = 1
                R.id.bt_start -> start = 1
                else -> {
                }
            }
            // Sends the full state, not just the changed button, together with the current
            // joystick values.
            if (isServiceConnected) {
                commManagerService.gamePadProtocol.writeTypedFrame(
                    GamePadWriteData(
                        ExtendedFunctionIds.ANALOG,
                        calculateFirstDataByte(),
                        calculateSecondDataByte(angleByte, radiusByte)
                    )
                )
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // button released
            when (v.id) {
                R.id.iv_square -> square = 0
                R.id.iv_circle -> circle = 0
                R.id.iv_triangle -> triangle = 0
                R.id.iv_cross -> cross = 0
                R.id.bt_select -> select = 0
                R.id.bt_start -> start = 0
                else -> {
                }
            }
            // The release frame has the same layout as the press frame, with this button's flag
            // now cleared.
            if (isServiceConnected) {
                commManagerService.gamePadProtocol.writeTypedFrame(
                    GamePadWriteData(
                        ExtendedFunctionIds.ANALOG,
                        calculateFirstDataByte(),
                        calculateSecondDataByte(angleByte, radiusByte)
                    )
                )
            }
        }
        // Returning false leaves the event unconsumed, so it still passes on to the view's own
        // touch handling.
        return false
    }

    /**
     * calculate first data byte (buttons).
     */
    private fun calculateFirstDataByte(): Int {
        // Bits 7 and 6 are always 0, and bits 5 down to 0 are square, cross, circle, triangle,
        // select and start. For example, square and start held together give 32 + 1 = 33.
        return (0 shl 7 or
                (0 shl 6) or
                (square shl 5) or
                (cross shl 4) or
                (circle shl 3) or
                (triangle shl 2) or
                (select shl 1) or
                start)
    }

    /**
     * calculate second data byte (joystick angle and radius).
     */
    private fun calculateSecondDataByte(angleByte: Int, radiusByte: Int): Int {
        // The angle is shifted above the low three bits and the radius is added in. For example,
        // angle 6 and radius 7 give 6*8 + 7 = 55.
        return angleByte * 8 + radiusByte
    }
}
