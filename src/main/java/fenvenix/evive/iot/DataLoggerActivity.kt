/*
 * Shows the live state of a data logger run by the connected service's dataLoggerHelper. The
 * activity registers as its listener when the service connects and unregisters before it
 * disconnects. The helper's callbacks follow a fixed sequence: onNewFile shows the stop button,
 * onColumnsConfigured builds up to seven value rows and plays a reveal animation, onRowReceived
 * fills those rows, and onFileClosed resets the card. On reconnect, onEviveServiceConnected
 * replays the callback that matches the helper's current status so the screen catches up. The vm,
 * rowList and fileName carry state between these calls.
 */
package fenvenix.evive.iot

import fenvenix.evive.services.CommManagerService
import fenvenix.evive.utils.CSVFilesActivity
import fenvenix.helpers.DataLoggerHelperImpl
import fenvenix.helpers.DataLoggerUpdateListener
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.firebase.analytics.FirebaseAnalytics
import io.zenrarix.R
import io.zenrarix.databinding.ActivityDataLoggerBinding
import io.zenrarix.databinding.RowDataLoggerBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class DataLoggerActivity : AbsActivity(), DataLoggerUpdateListener {

    lateinit var mBinding: ActivityDataLoggerBinding
    /**
     * Starts disabled with the idle message; onFileClosed restores this same message.
     */
    private val vm = DataLoggerVM(ObservableBoolean(false), ObservableField("Enable from connected Device"))
    /**
     * Holds one binding per displayed column, in column order, so index i here pairs with entry i
     * of each row passed to onRowReceived.
     */
    private val rowList = mutableListOf<RowDataLoggerBinding>()
    /**
     * Set by onNewFile, or straight from the helper when resuming mid-write, and read by
     * onColumnsConfigured to build the logging message.
     */
    private var fileName = ""

    /**
     * "hh" is the 12-hour clock and the pattern has no AM/PM marker, so 13:05:09.250 is shown as
     * 01:05:09:250.
     */
    private val df2 = SimpleDateFormat("hh:mm:ss:SSS", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_data_logger)
        mBinding.data = vm

        // The help dialog opens automatically once, then the preference is cleared so later
        // launches show it only from the menu.
        if (sharedPreferencesManager.getShouldShowDataLoggerHelp()) {
            val title = getText(R.string.help_data_logger_title)
            val content = getText(R.string.help_data_logger_content)
            HelpFragment.newInstance(title, content).show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowDataLoggerHelp(false)
        }

        mBinding.fabDataLogger.setOnClickListener {
            // The button stops logging only while a file is opened, being configured or being
            // written; in any other status a click does nothing.
            if (commManagerService.dataLoggerHelper.currentStatus == DataLoggerHelperImpl.statusFileOpened
                || commManagerService.dataLoggerHelper.currentStatus == DataLoggerHelperImpl.statusConfiguringColumns
                || commManagerService.dataLoggerHelper.currentStatus == DataLoggerHelperImpl.statusFileWriting
            )
                commManagerService.dataLoggerHelper.stopManually()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_iot_data_logger), null)
    }

    /**
     * Reads vm.isEnabled, so callers set the flag first. When enabled, the overlay grows from
     * radius 0 to half its width, then hides and leaves the card in the start colour. When
     * disabled, the card turns white at once and the overlay shrinks from half its width to 0.
     */
    private fun handleAnimation() {
        if (vm.isEnabled.get()) {
            mBinding.view17.setBackgroundColor(ContextCompat.getColor(this, R.color.dataLoggerStart))
            val animator = ViewAnimationUtils.createCircularReveal(
                mBinding.view17,
                mBinding.view17.width / 2,
                mBinding.view17.height / 2,
                0f,
                mBinding.view17.width / 2.toFloat()
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.view17.visibility = View.INVISIBLE
                    mBinding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this@DataLoggerActivity,
                            R.color.dataLoggerStart
                        )
                    )
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    mBinding.view17.visibility = View.VISIBLE
                }

            })
            animator.start()
        } else {
            mBinding.view17.setBackgroundColor(ContextCompat.getColor(this, R.color.dataLoggerStart))
            mBinding.cardView.setCardBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
            val animator = ViewAnimationUtils.createCircularReveal(
                mBinding.view17,
                mBinding.view17.width / 2,
                mBinding.view17.height / 2,
                mBinding.view17.width / 2.toFloat(),
                0f
            )
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.view17.visibility = View.INVISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    mBinding.view17.visibility = View.VISIBLE
                }

            })
            animator.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_data_logger, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_Help -> {
                val title = getText(R.string.help_data_logger_title)
                val content = getText(R.string.help_data_logger_content)
                HelpFragment.newInstance(title, content).show(supportFragmentManager, "help_frag")
                true
            }

            R.id.bluetooth_connect -> {
                handleDeviceClick()
                true
            }
            R.id.data_logger_file_list -> {
                val intent = Intent(this, CSVFilesActivity::class.java)
                // The file list opens on the DataFiles folder inside the app's private files
                // directory.
                intent.putExtra("csvDirPath", "${filesDir}${File.separator}DataFiles")
                startActivity(intent)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        // Detaching here stops helper callbacks from reaching this activity once the service is
        // gone.
        commManagerService.dataLoggerHelper.removeListener(this)
        mBinding.fabDataLogger.hide()
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        commManagerService.dataLoggerHelper.addListener(this)
        // Replays the callback that matches the helper's status, so rejoining a session rebuilds
        // the same UI that live callbacks would have produced.
        when (commManagerService.dataLoggerHelper.currentStatus) {
            DataLoggerHelperImpl.statusFileOpened -> {
                onNewFile(commManagerService.dataLoggerHelper.fileName)
            }

            DataLoggerHelperImpl.statusConfiguringColumns -> {
                onNewFile(commManagerService.dataLoggerHelper.fileName)
            }
            DataLoggerHelperImpl.statusFileWriting -> {
                // onNewFile is not replayed in this branch, so fileName is copied here; otherwise
                // the logging message would show a stale or empty name.
                fileName = commManagerService.dataLoggerHelper.fileName
                onColumnsConfigured(commManagerService.dataLoggerHelper.columnsWithId)
            }
            else -> {
                mBinding.fabDataLogger.hide()
                // Only resets the card if it still looks enabled from an earlier session;
                // onFileClosed does not use the name argument.
                if (vm.isEnabled.get())
                    onFileClosed("")
            }
        }
    }

    override fun onNewFile(name: String) {
        fileName = name
        vm.message.set("Configuring $name")
        if (mBinding.fabDataLogger.isOrWillBeHidden)
            mBinding.fabDataLogger.show()
    }

    /**
     * Reached both from live callbacks and from reconnect replay, so it rebuilds everything from
     * scratch each time.
     */
    override fun onColumnsConfigured(columns: List<Pair<Int, String>>) {
        vm.isEnabled.set(true)
        handleAnimation()
        val inflater = LayoutInflater.from(this)
        // Clearing both the list and the views keeps them aligned; without this, a second
        // configuration would append duplicate rows.
        rowList.clear()
        mBinding.llDataLoggerRow.removeAllViews()
        vm.message.set("Logging data in $fileName")
        // At most 7 columns are shown
        for (i in 0 until if (columns.size > 7) 7 else columns.size) {
            val binding = DataBindingUtil.inflate<RowDataLoggerBinding>(
                inflater, R.layout.row_data_logger, mBinding.llDataLoggerRow, true
            )

            // With 10 columns, rows 0 to 6 are built and only i == 6 is marked last; with 3
            // columns, i == 2 is last.
            val rowVm = DataLoggerRowVM(
                columnId = columns[i].first,
                columnName = columns[i].second,
                columnValue = ObservableField(""),
                isLastRow = i == if (columns.size > 7) 6 else columns.size - 1,
                isStale = ObservableBoolean(false)
            )

            binding.data = rowVm
            rowList.add(binding)
        }

        if (mBinding.fabDataLogger.isOrWillBeHidden)
            mBinding.fabDataLogger.show()

    }

    override fun onRowReceived(rowData: List<Pair<Int, String>>) {
        // Iterates rowList rather than rowData, so only the first displayed columns are read, and
        // rowData needs at least that many entries.
        for ((i, row) in rowList.withIndex()) {
            // An empty value keeps the previous reading on screen instead of blanking it.
            if (rowData[i].second.isNotEmpty()) {
                // The first column holds a timestamp in milliseconds
                if (i == 0) {
                    // The value is parsed with toLong, so it must be a whole number; for example,
                    // "1700000000250" is shown as a time of day with milliseconds.
                    row.data!!.columnValue.set(df2.format(rowData[i].second.toLong()))
                } else
                    row.data!!.columnValue.set(rowData[i].second)
            }

            // Flags a column as stale whenever this row brought no value for it, and clears the
            // flag as soon as one arrives.
            row.data!!.isStale.set(rowData[i].second.isEmpty())
        }
    }

    override fun onFileClosed(name: String) {
        // Setting the flag before handleAnimation makes it play the collapsing branch.
        vm.isEnabled.set(false)
        handleAnimation()
        vm.message.set("Enable from connected Device")
        if (mBinding.fabDataLogger.isOrWillBeShown)
            mBinding.fabDataLogger.hide()
    }

    /**
     * Bound to the activity layout; both fields are observable, so setting them updates the views
     * without rebinding.
     */
    data class DataLoggerVM(
        val isEnabled: ObservableBoolean,
        val message: ObservableField<String>
    )

    /**
     * Bound to each inflated row; columnValue and isStale change per received row, while the other
     * fields stay fixed for the session.
     */
    data class DataLoggerRowVM(
        val columnId: Int,
        val columnName: String,
        var columnValue: ObservableField<String>,
        val isLastRow: Boolean,
        val isStale: ObservableBoolean
    )
}
