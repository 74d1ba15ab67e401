/*
 * Hosts one of three game-pad modes (digital, joystick, accelerometer) in fl_game_pad and shows
 * whether the device is connected. When the service connects, the activity shows the current
 * status and subscribes a listener that keeps the icon current. It then calls handleFunctionSwitch
 * for the remembered mode index, and the mode dialog calls the same method. Each switch first
 * notifies the device of the new mode through the module acknowledgement protocol, then replaces
 * the fragment. The selected index survives recreation through the saved instance state, and the
 * orientation read in onCreate is written back in onDestroy.
 */
package fenvenix.evive.gamepad

import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.GamePadFunctions
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.services.CommManagerService
import fenvenix.evive.services.ConnectionStatusListener
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import io.zenrarix.R
import io.zenrarix.databinding.ActivityGamepadBinding

class GamePadActivity : AbsActivity(), View.OnClickListener {

    private lateinit var mBinding: ActivityGamepadBinding

    /**
     * Orientation captured at creation and written back in onDestroy, so any orientation requested
     * while the game pad is shown is undone when it closes.
     */
    private var currentOrientation: Int = 0
    /**
     * Mode index: 0 digital, 1 joystick, 2 accelerometer. It also marks the checked item in the
     * mode dialog, and its default of 0 opens the digital pad first.
     */
    private var currentSelectedItemPos: Int = 0
    /**
     * Bundle key under which the mode index is saved and restored.
     */
    private var lastVisibleItemTag = "last_visible_item"

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        // The icon reflects the state at the moment of binding; the listener added next keeps it
        // updated afterwards.
        val connected = commManagerService.isConnected()
        if (connected) {
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_connected_white)
        } else {
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_disconnected_white)
        }
        commManagerService.addConnectionListener(connectionListener)
        logger.logd("isFinishing $isFinishing")
        // Skips the mode notice and fragment replacement when the activity is already finishing,
        // since there is no pad left to show.
        if (!isFinishing) {
            handleFunctionSwitch(currentSelectedItemPos)
        }
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        // Pairs with addConnectionListener in onEviveServiceConnected, so the listener is
        // registered only while a service is bound.
        commManagerService.removeConnectionListener(connectionListener)
    }


    /**
     * Only connect and disconnect events change the icon; connecting and error events are ignored.
     */
    private val connectionListener: ConnectionStatusListener = object : ConnectionStatusListener {
        override fun onDeviceConnecting(name: String) {
        }

        override fun onDeviceConnected(name: String, address: String) {
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_connected_white)
        }

        override fun onDeviceDisconnected(name: String) {
            mBinding.ivConnectionStatus.setImageResource(R.drawable.ic_disconnected_white)
        }

        override fun error(msg: String) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentOrientation = requestedOrientation
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gamepad)
        mBinding.ivConnectionStatus.setOnClickListener(this)
        mBinding.ivSwitchMode.setOnClickListener(this)
        // The help appears only once, because the flag is cleared right after it is shown.
        if (sharedPreferencesManager.getShouldShowGamePadHelp()) {
            HelpFragment.newInstance(
                getText(R.string.help_game_pad_title),
                getText(R.string.help_game_pad_content)
            ).show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowGamePadHelp(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requestedOrientation = currentOrientation
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_connection_status -> {
                handleDeviceClick()
            }
            R.id.iv_switch_mode -> {
                // Choosing an item switches mode at once and closes the dialog; the order of these
                // labels must match the indices handled in handleFunctionSwitch.
                AlertDialog.Builder(this)
                    .setTitle("Switch Mode")
                    .setSingleChoiceItems(
                        arrayOf("Digital Mode", "Joystick Mode", "Accelerometer Mode"),
                        currentSelectedItemPos
                    ) { di, which ->
                        currentSelectedItemPos = which
                        handleFunctionSwitch(which)
                        di.dismiss()
                    }
                    .create().show()
            }
        }
    }

    /**
     * Indices outside 0 to 2 do nothing. Each case sends the device the mode notice before
     * swapping in a new fragment instance. Removing the old fragment stops it, so the
     * accelerometer fragment unregisters its sensor listener. commitAllowingStateLoss lets the
     * swap happen even after the state has been saved, for example when the service connects late,
     * at the cost that this transaction is not kept in that saved state.
     */
    private fun handleFunctionSwitch(which: Int) {
        when (which) {
            0 -> {
                commManagerService.moduleAcknowledgementProtocol
                    .writeTypedFrame(
                        ModuleAcknowledgementWriteData(
                            AcknowledgeFunctions.NOTIFY_ACTIVITY,
                            EviveModule.GAME_PAD,
                            GamePadFunctions.DIGITAL.value
                        )
                    )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_game_pad, DigitalGamePadFragment())
                    .commitAllowingStateLoss()
            }
            1 -> {
                commManagerService.moduleAcknowledgementProtocol
                    .writeTypedFrame(
                        ModuleAcknowledgementWriteData(
                            AcknowledgeFunctions.NOTIFY_ACTIVITY,
                            EviveModule.GAME_PAD,
                            GamePadFunctions.ANALOG.value
                        )
                    )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_game_pad, JoystickGamePadFragment())
                    .commitAllowingStateLoss()
            }
            2 -> {
                commManagerService.moduleAcknowledgementProtocol
                    .writeTypedFrame(
                        ModuleAcknowledgementWriteData(
                            AcknowledgeFunctions.NOTIFY_ACTIVITY,
                            EviveModule.GAME_PAD,
                            GamePadFunctions.ACCELEROMETER.value
                        )
                    )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_game_pad, AccelerometerGamePadFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the mode index so a recreated activity reopens the same pad.
        outState.putInt(lastVisibleItemTag, currentSelectedItemPos)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored index is used the next time onEviveServiceConnected calls
        // handleFunctionSwitch; a missing key falls back to the digital pad.
        currentSelectedItemPos = savedInstanceState.getInt(lastVisibleItemTag, 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is reapplied each time the window regains focus, such as after the mode
        // dialog or help closes.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    /**
     * These system UI flags are deprecated on newer API levels; the annotation only silences those
     * warnings.
     */
    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        // Enables sticky immersive mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

}
