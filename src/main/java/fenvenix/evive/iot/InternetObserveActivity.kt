/*
 * Shows the latest request that the comm service's internetHelper has relayed: its URL, response
 * body, response time, status code, content type, and the bytes sent and received. The activity
 * registers as the helper's listener when the service connects and clears it before disconnect.
 * onReqReceived puts the view into a loading state, and onResReceived fills in the response
 * fields. On connect, a request already in RES_SUCCESS or RES_FAILED is replayed through
 * onResReceived, so a result that came in while the screen was away is still shown. Tapping the
 * URL or the response copies its text.
 */
package fenvenix.evive.iot

import fenvenix.evive.services.CommManagerService
import fenvenix.helpers.InternetReqStates
import fenvenix.helpers.InternetRequestProcessListener
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.format.Formatter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import io.zenrarix.R
import kotlinx.android.synthetic.main.activity_internet_observe.*

class InternetObserveActivity : AbsActivity(), InternetRequestProcessListener {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_internet_observe)

        tv_internet_url.setOnClickListener {
            copyToClipboard("url from Dabble", tv_internet_url.text.toString())
        }

        tv_internet_res.setOnClickListener {
            copyToClipboard("http response from Dabble", tv_internet_res.text.toString())
        }

        // The flag is cleared right after the help is shown, so only the first visit opens it
        // automatically; the menu's help item opens it at any time.
        if (sharedPreferencesManager.getShouldShowInternetHelp()) {
            HelpFragment.newInstance(getText(R.string.help_internet_title), getText(R.string.help_internet_content))
                .show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowInternetHelp(false)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reports this screen's name to Firebase Analytics on every resume.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_iot_internet), null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.bluetooth_connect -> {
                handleDeviceClick()
                return true
            }
            R.id.action_Help -> {
                HelpFragment.newInstance(getText(R.string.help_internet_title), getText(R.string.help_internet_content))
                    .show(supportFragmentManager, "help_frag")
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_internet, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // The byte counters refresh even when no request is current. A new request shows its URL,
    // clears the old response, hides the metadata views and shows the spinner.
    override fun onReqReceived() {
        updateByteCounter()
        if (isServiceConnected && commManagerService.internetHelper.currentReq != null) {
            tv_internet_url.text = commManagerService.internetHelper.currentReq!!.url
            tv_internet_res.text = ""
            tv_res_time.visibility = View.GONE
            tv_status_code.visibility = View.GONE
            tv_content_type.visibility = View.GONE
            pb_internet.visibility = View.VISIBLE
        }
    }

    override fun onResReceived() {
        // The spinner is hidden before any null check, so it stops even when there is no current
        // request or it has no response.
        pb_internet.visibility = View.GONE
        updateByteCounter()
        if (isServiceConnected && commManagerService.internetHelper.currentReq != null) {
            if (commManagerService.internetHelper.currentReq?.response != null) {
                tv_internet_res.text = commManagerService.internetHelper.currentReq?.response?.body
                // The response's URL replaces the request's URL shown earlier by onReqReceived.
                tv_internet_url.text = commManagerService.internetHelper.currentReq!!.response?.url
                tv_res_time.visibility = View.VISIBLE
                tv_status_code.visibility = View.VISIBLE
                tv_content_type.visibility = View.VISIBLE

                // Response time and HTTP code are formatted through string resources that take
                // them as arguments.
                tv_res_time.text = getString(R.string.internet_res_time, commManagerService.internetHelper.currentReq?.response?.responseTime)
                tv_status_code.text = getString(R.string.internet_status_code, commManagerService.internetHelper.currentReq?.response?.httpCode)
                tv_content_type.text = commManagerService.internetHelper.currentReq?.response?.contentType
            }
        }
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        // Callbacks are tied to the connected service and cleared in
        // onBeforeServiceGetsDisconnected, so the helper stops calling into this screen after
        // disconnect.
        commManagerService.internetHelper.listener = this
        updateByteCounter()
        if (commManagerService.internetHelper.currentReq != null)
            // Only finished states are replayed; a request still pending is not drawn until its
            // callbacks arrive.
            if (commManagerService.internetHelper.currentReq?.currentState == InternetReqStates.RES_SUCCESS || commManagerService.internetHelper.currentReq?.currentState == InternetReqStates.RES_FAILED) {
                onResReceived()
            }
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        commManagerService.internetHelper.listener = null
    }

    // tag becomes the clip's label, text is copied as plain text, and a toast confirms the copy.
    private fun copyToClipboard(tag: String, text: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(tag, text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    // Skipped when the service is not connected, so the labels keep their last text.
    // formatShortFileSize turns raw counts into short sizes, for example 1536 bytes into roughly
    // 1.5 kB.
    private fun updateByteCounter() {
        if (isServiceConnected) {
            tv_up_bytes.text = Formatter.formatShortFileSize(this, commManagerService.internetHelper.sentBytesCounter)
            tv_down_bytes.text = Formatter.formatShortFileSize(this, commManagerService.internetHelper.receivedBytesCounter)
        }
    }
}
