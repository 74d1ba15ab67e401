/*
 * Base activity that binds CommManagerServiceImpl from onStart to onStop, registers itself as that
 * service's connection listener, and turns connection events into toasts and toolbar icon
 * refreshes. Subclasses receive the service through onEviveServiceConnected and release it in
 * onBeforeServiceGetsDisconnected, which runs before the listener is removed and the service
 * unbound. handleDeviceClick either confirms a disconnect or launches DeviceDiscoveryActivity,
 * whose returned address onActivityResult passes to connect. After a connection, a dialog offering
 * auto-connect is shown once.
 */
package fenvenix.ui

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.services.CommManagerService
import fenvenix.evive.services.CommManagerServiceImpl
import fenvenix.evive.services.ConnectionStatusListener
import fenvenix.evive.storage.SharedPreferencesManager
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Menu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import io.zenrarix.R

abstract class AbsActivity: AppCompatActivity(), ConnectionStatusListener {



    val logger = EviveLogger.getInstance()
    protected lateinit var commManagerService: CommManagerService
    protected lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Guards commManagerService in onStop, handleDeviceClick and the options menu, because the
     * lateinit field is unset until the first bind completes.
     */
    protected var isServiceConnected = false
    private val requestDeviceDiscovery = 100
    /**
     * Holds bindService's return value so onStop unbinds only a binding that was actually made.
     */
    private var isServiceBound = false

    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            logger.logd("onServiceConnected")
            // The binder is cast to CommManagerServiceImpl.LocalBinder to reach the service
            // object; the listener is registered before the subclass callback, so connection
            // events reach this activity from then on.
            commManagerService = (service as CommManagerServiceImpl.LocalBinder).getService()
            isServiceConnected = true
            commManagerService.addConnectionListener(this@AbsActivity)
            this@AbsActivity.onEviveServiceConnected(commManagerService)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            logger.logd("onServiceDisconnected")
            isServiceConnected = false
        }
    }

    protected abstract fun onEviveServiceConnected(commManagerService: CommManagerService)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferencesManager = SharedPreferencesManager(this)
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, CommManagerServiceImpl::class.java)
        isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // The subclass hook runs while the service and listener are still usable; the listener is
        // removed before unbinding so no callbacks arrive while stopped.
        if(isServiceConnected) {
            onBeforeServiceGetsDisconnected(commManagerService)
            commManagerService.removeConnectionListener(this)
        }
        if(isServiceBound) {
            unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    protected abstract fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService)

    override fun onDeviceConnecting(name: String) {
        Toast.makeText(this, "Connecting $name", Toast.LENGTH_SHORT).show()

    }

    override fun onDeviceConnected(name: String, address: String) {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again so the toolbar icon switches
        // state; disconnect and error do the same.
        invalidateOptionsMenu()
        Toast.makeText(this, "Connected $name", Toast.LENGTH_SHORT).show()
        autoConnectDialog(name)
    }

    override fun onDeviceDisconnected(name: String) {
        invalidateOptionsMenu()
        Toast.makeText(this, "Disconnected $name", Toast.LENGTH_SHORT).show()
    }

    override fun error(msg: String) {
        invalidateOptionsMenu()
        Toast.makeText(this, "Error :¬ $msg", Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing until the service is bound. With a device connected it asks for confirmation
     * first; otherwise it tells the service the user started a connection, logs an analytics event
     * named by a string resource, and opens DeviceDiscoveryActivity for a result.
     */
    protected fun handleDeviceClick() {
        if (isServiceConnected) {
            if (commManagerService.isConnected()) {
                // Disconnect
                //pop up with dismiss and disconnect
                val args = Bundle()
                // The icon, message and two button labels go in as resource ids; the right-button
                // callback disconnects and the left one only dismisses.
                args.putInt("icon", R.drawable.ic_dialog_disconnect)
                args.putInt("msg", R.string.disconnect_prompt_message)
                args.putInt("btn1", R.string.general_no)
                args.putInt("btn2", R.string.general_yes)
                val dialogFragment = InteractiveDialog()
                dialogFragment.arguments = args
                dialogFragment.setButtonClickListener(object : InteractiveDialogClickListener {
                    override fun onRightButtonClicked(dialog: Dialog) {
                        // user accepted to disconnect
                        commManagerService.disconnect()
                        dialog.dismiss()
                    }

                    override fun onLeftButtonClicked(dialog: Dialog) {
                        // user decided not to disconnect
                        dialog.dismiss()
                    }
                })
                dialogFragment.show(supportFragmentManager, TAG_HELP_FRAG)
            } else {
                commManagerService.onUserInitiatedConnectionProcedure()
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                val title: String = getString(R.string.analytics_connect_device_list)
                firebaseAnalytics.logEvent(title, null)
                val intent = Intent(this, DeviceDiscoveryActivity::class.java)
                // starts device discovery activity
                startActivityForResult(intent, requestDeviceDiscovery)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        try {
            // Other request codes are ignored. RESULT_OK carries the address under
            // EXTRA_DEVICE_ADDRESS, set when a row is tapped in DeviceDiscoveryActivity; going
            // back returns RESULT_CANCELED and ends in the toast.
            if (requestCode == requestDeviceDiscovery) {
                if (resultCode == Activity.RESULT_OK) {
                    val address = data!!.getStringExtra(EXTRA_DEVICE_ADDRESS)
                    // initiates connection in connection service
                    if (address != null) {
                        commManagerService.connect(address)
                    }
                } else {
                    // User canceled discovery -> toast
                    Toast.makeText(this, "Search canceled", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The menu is not inflated here: only item 0 of a menu already filled gets its icon chosen,
     * and a null or empty menu is left alone. Returning true keeps the menu displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null && menu.size() > 0) {
            if (isServiceConnected && commManagerService.isConnected()) {
                menu.getItem(0).icon = getDrawable(R.drawable.ic_connected_white)
            } else {
                menu.getItem(0).icon = getDrawable(R.drawable.ic_disconnected_white)
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The connection may have changed while the activity was stopped and not listening, so the
        // icon is recomputed on every return.
        invalidateOptionsMenu()
    }

    private fun autoConnectDialog(connectedDeviceName: String) {

        // The prompt appears at most once: only when it was never asked and auto-connect is still
        // off, and the asked flag is set right after showing it, whatever the answer. Example:
        // first connection with both flags false shows the dialog; the next connection finds the
        // asked flag true and skips it.
        if (!sharedPreferencesManager.getAutoConnectPromptAsked() && !sharedPreferencesManager.isAutoConnectToLastDevice()) {
            val messageSpannableStringBuilder = SpannableStringBuilder()
            messageSpannableStringBuilder.append("Would you like Dabble to auto-connect with ")
            messageSpannableStringBuilder.append(SpannedString(connectedDeviceName), StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            messageSpannableStringBuilder.append(" in case of disconnection? You can change the setting anytime.")

            val args = Bundle()
            args.putInt("icon", R.drawable.ic_dialog_autoconnect)
            // The built CharSequence travels under "msg2", where the disconnect dialog passes a
            // string resource id under "msg".
            args.putCharSequence("msg2", messageSpannableStringBuilder)
            args.putInt("btn1", R.string.general_no)
            args.putInt("btn2", R.string.general_yes)
            val dialogFragment = InteractiveDialog()
            dialogFragment.arguments = args
            dialogFragment.setButtonClickListener(object : InteractiveDialogClickListener {
                override fun onRightButtonClicked(dialog: Dialog) {
                    // user accepted to auto-connect
                    commManagerService.setAutoConnectFlag(true)
                    Toast.makeText(this@AbsActivity, "Preference updated", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }

                override fun onLeftButtonClicked(dialog: Dialog) {
                    // user declined auto-connect
                    dialog.dismiss()
                }
            })
           dialogFragment.show(supportFragmentManager, TAG_HELP_FRAG)

            sharedPreferencesManager.setAutoConnectPromptAsked(true)
        }
    }

}
