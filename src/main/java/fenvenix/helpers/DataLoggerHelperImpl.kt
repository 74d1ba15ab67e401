/*
 * Writes data-logger output as CSV files in the app's private DataFiles folder and reports
 * progress to listeners and an ongoing notification. A status value moves from closed to opened on
 * createNewFile, to configuring on the first addColumn, to writing on the first appendToFile
 * (which ends the header line), and back to closed on closeCurrentFile. Column id 0 is always the
 * Timestamp column. Listener callbacks are posted to the injected handler, with list snapshots
 * wherever later steps would clear the live lists.
 */
package fenvenix.helpers

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.storage.SharedPreferencesManager
import fenvenix.evive.utils.DabbleNotificationType
import fenvenix.evive.utils.NotificationHelper
import android.content.Context
import android.os.Handler
import de.siegmar.fastcsv.writer.CsvAppender
import de.siegmar.fastcsv.writer.CsvWriter
import io.zenrarix.R
import java.io.File
import java.io.FileWriter

class DataLoggerHelperImpl(
    override val logger: EviveLogger,
    override val context: Context,
    override val handler: Handler,
    override val sharedPreferencesManager: SharedPreferencesManager
) :
    AbsHelper(), DataLoggerHelper {

    companion object {

        const val csvFolder = "DataFiles"

        /**
         * Lifecycle states held in internalStatus; the helper starts in statusClosed.
         */
        const val statusFileOpened = 100
        const val statusConfiguringColumns = 101
        const val statusFileWriting = 102
        const val statusClosed = 103
    }

    private val dataLoggerDir =
        context.filesDir.toString() + File.separator + csvFolder

    /**
     * These lateinit fields are first set in createNewFile, so reading the public getters before
     * any file was opened throws.
     */
    private lateinit var internalCurrentFile: File

    private lateinit var appender: CsvAppender

    private var internalStatus = statusClosed

        override val currentStatus: Int
        get() = internalStatus

    private var internalFileName = ""

        override val fileName: String
        get() = internalFileName


    private lateinit var internalColumnsWithId: MutableList<Pair<Int, String>>

      override  val columnsWithId: List<Pair<Int, String>>
            get() = internalColumnsWithId

    private lateinit var internalLastEntry: MutableList<Pair<Int, String>>

        override val lastEntry: List<Pair<Int, String>>
            get() = internalLastEntry

    override val currentFile: File
        get() = internalCurrentFile


    private val writer = CsvWriter()

    private val listeners = mutableListOf<DataLoggerUpdateListener>()

    fun addListener(listener: DataLoggerUpdateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: DataLoggerUpdateListener) {

        listeners.remove(listener)
    }


    private val notificationHelper = NotificationHelper(context)


    override fun stopManually() {

        closeCurrentFile()
    }

    override fun createNewFile(fileName: String) {

        if (internalStatus == statusFileWriting || internalStatus == statusFileOpened) {

            logger.logw("File already opened, closing opened one as new file request has been received")

            closeCurrentFile()
        }

        // Columns are mid-setup, so the request is dropped and the current file stays open.
        if (internalStatus == statusConfiguringColumns) {

            logger.logw("New file request cannot be processed during column configuration")
            return
        }

        var requestedFileName = fileName

        // For example, "run1" becomes "run1.csv", while "run1.csv" is kept as is.
        if (!requestedFileName.endsWith(".csv")) {

            requestedFileName += ".csv"
        }

        // A name such as "../x.csv" resolves outside the folder and is refused; by then any
        // previously open file has already been closed.
        if (!isInsideDataLoggerDir(File(dataLoggerDir, requestedFileName))) {

            logger.logw("New file request rejected, file name resolves outside the data folder")
            return
        }

        internalFileName = requestedFileName

        internalColumnsWithId = mutableListOf()
        internalLastEntry = mutableListOf()

        if (!File(dataLoggerDir).exists()) {
            File(dataLoggerDir).mkdirs()
        }

        internalCurrentFile =
            File(dataLoggerDir, internalFileName)

        // FileWriter without an append flag truncates an existing file of the same name.
        appender = writer.append(FileWriter(internalCurrentFile))

        appender.appendField("Timestamp")

        // Id 0 marks the timestamp column, which appendToFile fills with the current time on every
        // row.
        internalColumnsWithId.add(Pair(0, "Timestamp"))

        internalStatus = statusFileOpened

        listeners.forEach {

            handler.post {
                it.onNewFile(internalFileName)
            }
        }

        showNotification("Configuring ${internalFileName}")
    }

    override fun addColumn(columnData: Pair<Int, String>) {

        // Only the first column moves opened to configuring; in the closed or writing states,
        // columns are silently ignored.
        if (internalStatus == statusFileOpened) {

            internalStatus = statusConfiguringColumns
        }

        if (internalStatus == statusConfiguringColumns) {

            internalColumnsWithId.add(columnData)

            appender.appendField(columnData.second)
        }
    }

    override fun closeCurrentFile() {

        // Returning early also keeps the lateinit appender from being touched before any file was
        // opened.
        if (internalStatus == statusClosed) {
            //already closed
            return
        }

        appender.close()

        // This clearing is why appendToFile posts a copy of the configured columns.
        internalLastEntry.clear()
        internalColumnsWithId.clear()
        internalStatus = statusClosed

        listeners.forEach {

            handler.post {
                it.onFileClosed(internalFileName)
            }
        }

        clearNotification()
    }

    override fun appendToFile(columnId: Int, stringValue: String) {
        // The first value after column setup ends the header line and switches to writing, so
        // later addColumn calls are ignored.
        if (internalStatus == statusConfiguringColumns) {

            appender.endLine()
            internalStatus = statusFileWriting

            val configuredColumns = columnsWithId.toList()
            listeners.forEach {
                handler.post {
                    it.onColumnsConfigured(configuredColumns)
                }
            }

            showNotification("Logging data in ${internalFileName}")
        }

        if (internalStatus == statusFileWriting) {

            internalLastEntry.clear()

            // Each append writes one full row across all configured columns, e.g. with columns 0,
            // 3 and 5, appendToFile(5, "42") writes "<millis>,,42".
            internalColumnsWithId.forEach {

                if (it.first == 0) {

                    val time = System.currentTimeMillis().toString()
                    appender.appendField(time)
                    //add to last entry
                    internalLastEntry.add(Pair(0, time))

                } else if (it.first == columnId) {

                    appender.appendField(stringValue)

                    //add to last entry
                    internalLastEntry.add(Pair(it.first, stringValue))

                } else {

                    appender.appendField("")
                    //add to last entry
                    internalLastEntry.add(Pair(it.first, ""))

                }
            }

            appender.endLine()


            // A snapshot is posted because the next append clears internalLastEntry before the
            // handler may run.
            val rowCopy = lastEntry.toList()
            listeners.forEach {
                handler.post {
                    it.onRowReceived(rowCopy)
                }
            }

        } else {

            // Reached while closed, and also when a file is opened but no column has been added
            // yet.
            logger.logw("Cannot append, No opened file...")
        }
    }

    private fun showNotification(content: String) {

        val type = DabbleNotificationType.TYPE_DATA_LOGGER_ACTIVE
        val title = context.getString(R.string.data_logger_enabled)

        // The builder is set before showNotification, and setOngoing keeps the notification from
        // being swiped away.
        notificationHelper.createBuilder(type, title, content).setOngoing(true)

        notificationHelper.showNotification()
    }

    private fun isInsideDataLoggerDir(file: File): Boolean {

        // Canonical paths resolve ".." and symbolic links, and the trailing separator stops a
        // sibling such as DataFiles2 from matching.
        val basePath = File(dataLoggerDir).canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    private fun clearNotification() {

        notificationHelper.clearNotification(DabbleNotificationType.TYPE_DATA_LOGGER_ACTIVE)
    }

    override fun onDispose() {

    }

}
