/*
 * Shows the most recent SMS or notification held by the service's history, keeps it current, and
 * makes sure the SMS permissions are granted. The activity registers itself as an Observer on
 * smsAndNotificationHelper.history when the service connects and unregisters before it
 * disconnects. Each update re-reads the last entry through setData(). On creation it may show a
 * one-time help fragment, and if SEND_SMS is missing it shows an explanatory dialog whose positive
 * button starts the runtime permission request. The result handler either re-prompts, naming the
 * first denied permission, or tells the helper that permission was acquired.
 */
package fenvenix.evive.iot

import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.google.firebase.analytics.FirebaseAnalytics
import io.zenrarix.R
import kotlinx.android.synthetic.main.activity_message.*
import java.util.Observable
import java.util.Observer

class MessageActivity : AbsActivity(), Observer {
    /**
     * Any change reported by the history redraws the card; arg is ignored because setData() reads
     * the latest entry itself.
     */
    override fun update(o: Observable?, arg: Any?) {
        setData()
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        // Draws the current state first, so the card is filled even if the history never changes
        // while this screen is open.
        setData()
        commManagerService.smsAndNotificationHelper.history.addObserver(this)

    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        // Removing the observer here stops the history from holding this activity and calling
        // setData() after the service is gone.
        commManagerService.smsAndNotificationHelper.history.deleteObserver(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)

        cardView2.setOnClickListener {
            startActivity(Intent(this, MessageListActivity::class.java))
        }

        // The flag is cleared right after the help is shown, so it appears automatically only
        // once; the menu's help item can still show it later.
        if (sharedPreferencesManager.getShouldShowMessageHelp()) {
            HelpFragment.newInstance(getText(R.string.help_sms_notification_title2), getText(R.string.help_sms_notification_content2))
                    .show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowMessageHelp(false)
        }
        // The board's SMS requests can only be sent once SEND_SMS is granted, so it is asked for here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED)
            popPermissionInfoDialog()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_iot_notifications), null)

    }


    private fun setData() {
        // commManagerService is used directly, so setData() may run only while the service is
        // connected, which holds for both of its callers.
        val lastNotification = commManagerService.smsAndNotificationHelper.history.getLastNotification()
        if (lastNotification != null) {
            textView50.visibility = View.VISIBLE
            textView43.visibility = View.VISIBLE

            textView50.text = lastNotification.toOrTitle
            textView48.text = lastNotification.content
            // With minute resolution and a one-week transition, an entry less than a week old is
            // shown in relative form with a clock time, and older entries are shown as an absolute
            // date.
            textView43.text = DateUtils.getRelativeDateTimeString(this, lastNotification.timeStamp, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString()

        } else {
            // With no entry, the recipient and time views are hidden, and the content view shows a
            // placeholder text instead.
            textView50.visibility = View.GONE
            textView43.visibility = View.GONE

            textView48.text = getString(R.string.msg_empty_notification)
        }

    }

    /**
     * Only permissions not yet granted are requested, so if SEND_SMS and READ_PHONE_STATE are both
     * granted, no system prompt appears; request code 1 is what onRequestPermissionsResult()
     * matches.
     */
    private fun checkPermission() {
        val list = mutableListOf<String>()

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) !=
                PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.SEND_SMS)
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (list.isNotEmpty())
            ActivityCompat.requestPermissions(this, list.toTypedArray(), 1)
    }

    private fun popPermissionInfoDialog() {
        // setCancelable(false) means back or an outside tap cannot dismiss it; only its two
        // buttons close it, and Cancel closes it without requesting anything.
        AlertDialog.Builder(this)
                .setTitle("Info")
                .setMessage("To send an SMS message from your Smartphone as per the commands received from the connected board (like Arduino), Dabble app needs your permission. This app does not read or share your SMS messages or call logs.")
                .setPositiveButton("Grant permission") { _, _ ->
                    checkPermission()
                }
                .setCancelable(false)
                .setNegativeButton("Cancel", null)
                .create().show()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 1 is the request code used by checkPermission()
        if (requestCode == 1) {
            // Stays empty unless a denied entry is one of the two known permissions.
            var deniedPermissionName = ""
            // Stops at the first denied entry. For example, if SEND_SMS is granted and
            // READ_PHONE_STATE is denied, the name becomes "Manage Phone Calls" and the retry
            // dialog shows it.
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionName = if (permissions[i] == Manifest.permission.SEND_SMS)
                        "Send SMS"
                    else if (permissions[i] == Manifest.permission.READ_PHONE_STATE)
                        "Manage Phone Calls"
                    else
                        ""
                    break
                }
            }
            // The retry button calls checkPermission() again, which asks only for what is still
            // missing; Exit just closes the dialog.
            if (deniedPermissionName.isNotEmpty()) {
                AlertDialog.Builder(this)
                        .setTitle("Info")
                        .setMessage("$deniedPermissionName permission is require to send sms directly from Dabble")
                        .setPositiveButton("OKay, lets try again") { _, _ ->
                            checkPermission()
                        }
                        .setCancelable(false)
                        .setNegativeButton("Exit", null)
                        .create().show()

            } else if (grantResults.isNotEmpty()) {
                // An empty grantResults array, as when the request is interrupted, skips both
                // branches; otherwise the helper is told the permission is now available.
                commManagerService.smsAndNotificationHelper.onSmsPermissionAcquired()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sms_notification, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Shows the same help content that onCreate shows on first launch.
            R.id.action_Help -> {
                HelpFragment.newInstance(getText(R.string.help_sms_notification_title2), getText(R.string.help_sms_notification_content2))
                        .show(supportFragmentManager, "help_frag")
                true
            }
            R.id.bluetooth_connect -> {
                handleDeviceClick()
                true

            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
