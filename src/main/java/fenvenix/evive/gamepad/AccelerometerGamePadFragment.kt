/*
 * Turns device tilt and six on-screen buttons into game-pad frames sent through the communication
 * service. Accelerometer readings arrive in onSensorChanged. There they are offset by the
 * calibration values and rounded, then drawn as a moved joystick knob and reduced to an angle and
 * a radius. onTouch records button presses. Both paths build the same frame from shared state:
 * calculateFirstDataByte packs the button flags and calculateSecondDataByte packs the last angle
 * and radius, so a button frame also carries the most recent tilt. The system services are fetched
 * in onAttach, before the sensor listener is registered in onStart and removed in onStop.
 */
package fenvenix.evive.gamepad

import fenvenix.evive.protocol.ExtendedFunctionIds
import fenvenix.evive.protocol.GamePadWriteData
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsFragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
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
import io.zenrarix.databinding.WipGpDAccelerometerBinding

import kotlin.math.sqrt

class AccelerometerGamePadFragment : AbsFragment(), SensorEventListener, View.OnTouchListener,
    View.OnClickListener {

    /**
     * Pressed state of each button, 1 while held and 0 otherwise; calculateFirstDataByte gives
     * each one its own bit.
     */
    private var select: Int = 0
    private var start: Int = 0
    private var triangle: Int = 0
    private var circle: Int = 0
    private var cross: Int = 0
    private var square: Int = 0

    /**
     * Length of the rounded tilt vector, truncated to an Int; x 3 and y 4 give 5.
     */
    private var radius: Int = 0

    /**
     * Bytes of the last frame actually sent. onSensorChanged compares against them so a tilt frame
     * goes out only when a byte changes, and they stay untouched while no service is connected.
     */
    private var previousRadiusByte = 0
    private var previousAngleByte = 0

    /**
     * Scale factors for the wire values: radiusByte is radius * 7 / 10 and angleByte is angle * 24
     * / 360, so the angle falls into 24 sectors of 15 degrees, numbered 0 to 23.
     */
    private var radiusMultiplier = 7
    private var radiusDivider = 100
    private var angleMultiplier = 24
    private var angleDivider = 360

    private var radiusByte = 0
    private var angleByte = 0
    private var angle: Int = 0

    private lateinit var mBinding: WipGpDAccelerometerBinding
    private lateinit var sensorManager: SensorManager
    /**
     * Latest raw x and y readings, kept so onClick can take them as calibration offsets.
     */
    private var sx: Float = 0f
    private var sy: Float = 0f
    private var calibX: Float = 0f
    private var calibY: Float = 0f
    private lateinit var mVibrator: Vibrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.wip_gp_d_accelerometer,
                container,
                false
            )
        mBinding.ivSquare.setOnTouchListener(this)
        mBinding.ivCircle.setOnTouchListener(this)
        mBinding.ivTriangle.setOnTouchListener(this)
        mBinding.ivCross.setOnTouchListener(this)
        mBinding.btSelect.setOnTouchListener(this)
        mBinding.btStart.setOnTouchListener(this)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both services are fetched here because onStart and onTouch use these lateinit fields and
        // run after attachment.
        mVibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as
                SensorManager
        activity?.let {
            FirebaseAnalytics.getInstance(it).setCurrentScreen(
                it,
                it.getString(R.string.analytics_gamepad_accelerometer),
                null
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means readings, and the frames they
        // trigger, arrive only while the fragment is started.
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

            sx = event.values[0]
            sy = event.values[1]
            // With the threshold at zero, positive readings have the offset subtracted and zero or
            // negative readings have it added.
            val acceptedZone = 0f
            val mult = 100
            val calibratedX = if (sx > acceptedZone) {
                sx - calibX
            } else {
                sx + calibX
            }
            val calibratedY = if (sy > acceptedZone) {
                sy - calibY
            } else {
                sy + calibY
            }

            // Multiplying and dividing by mult cancel out, so each axis simply rounds to a whole
            // number: 3.6 becomes 4 and -0.4 becomes 0.
            var roundedY: Float = Math.round((calibratedY * mult).toDouble() / (mult)).toFloat()
            var roundedX: Float = Math.round((calibratedX * mult).toDouble() / (mult)).toFloat()
            // The knob moves 18 pixels per unit, with sensor x driving the vertical offset and
            // sensor y the horizontal one.
            mBinding.flJoystickKey.translationY = 18 * roundedX
            mBinding.flJoystickKey.translationX = 18 * roundedY

            radius = sqrt((roundedX * roundedX + roundedY * roundedY).toDouble()).toInt()
            // Because the values are whole numbers, this dead zone holds only when both are 0, so
            // atan2 is never given a zero vector.
            if (roundedY < 1 && roundedY > -1 && roundedX < 1 && roundedX > -1) {
                angle = 0
            } else {
                // atan2(-x, y) yields -180 to 180 degrees, and the step below shifts negatives by
                // 360. For example, y 5 with x 0 gives 0, while x 5 with y 0 gives -90, stored as
                // 270.
                var value: Double = Math.atan2(-roundedX.toDouble(), roundedY.toDouble())
                var res = Math.toDegrees(value)
                angle = res.toInt()
                if (angle < 0) {
                    angle += 360
                }
            }
            // Integer arithmetic: radius 5 gives 35 / 10 = 3, and angle 270 gives 6480 / 360 = 18.
            radiusByte = radius * radiusMultiplier / (radiusDivider / 10)
            angleByte = angle * angleMultiplier / angleDivider
            // The previous values advance only after a send. A change made while disconnected is
            // therefore sent at the first reading after connection whose bytes still differ from
            // the last ones sent.
            if (isServiceConnected && (previousAngleByte != angleByte || previousRadiusByte != radiusByte)) {
                commManagerService.gamePadProtocol.writeTypedFrame(
                    GamePadWriteData(
                        ExtendedFunctionIds.ACCELEROMETER,
                        calculateFirstDataByte(),
                        calculateSecondDataByte()
                    )
                )
                previousAngleByte = angleByte
                previousRadiusByte = radiusByte
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
    }

    override fun onEviveServiceDisconnected() {
    }

    /**
     * Only DOWN, UP and CANCEL change state. Returning false leaves the view's own touch handling
     * in place.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_DOWN) {
            // VibrationEffect exists from API 26; older versions use the deprecated millisecond
            // overload, and both vibrate for 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(
                    VibrationEffect.createOneShot(
                        50,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                mVibrator.vibrate(50)
            }
            when (v.id) {
                R.id.bt_select -> select = 1
                R.id.bt_start -> start = 1
                R.id.iv_circle -> circle = 1
                R.id.iv_cross -> cross = 1
                R.id.iv_square -> square = 1
                R.id.iv_triangle -> triangle = 1
            }
            // Button frames skip the change check and go out on every press and release, carrying
            // the latest tilt bytes alongside the buttons.
            if (isServiceConnected) {
                commManagerService.gamePadProtocol.writeTypedFrame(
                    GamePadWriteData(
                        ExtendedFunctionIds.ACCELEROMETER,
                        calculateFirstDataByte(),
                        calculateSecondDataByte()
                    )
                )
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            when (v.id) {
                R.id.bt_select -> select = 0
                R.id.bt_start -> start = 0
                R.id.iv_circle -> circle = 0
                R.id.iv_cross -> cross = 0
                R.id.iv_square -> square = 0
                R.id.iv_triangle -> triangle = 0
            }
            if (isServiceConnected) {
                commManagerService.gamePadProtocol.writeTypedFrame(
                    GamePadWriteData(
                        ExtendedFunctionIds.ACCELEROMETER,
                        calculateFirstDataByte(),
                        calculateSecondDataByte()
                    )
                )
            }
        }
        return false
    }

    override fun onClick(v: View) {
        // Makes the current raw tilt the new neutral position that onSensorChanged offsets from.
        calibX = sx
        calibY = sy
    }

    /**
     * Each flag sets one bit: start 1, select 2, triangle 4, circle 8, cross 16, square 32.
     * Holding start and cross gives 17.
     */
    private fun calculateFirstDataByte(): Int =
        0 + 1 * start + 2 * select + 4 * triangle + 8 * circle + 16 * cross + 32 * square

    /**
     * The angle byte is multiplied by 8 and the radius byte added, so angle byte 18 with radius
     * byte 3 gives 147.
     */
    private fun calculateSecondDataByte(): Int = angleByte * 8 + radiusByte

}
