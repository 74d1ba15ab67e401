/*
 * Turns decoded data-logger frames into CSV file operations. onTypedFrame checks each frame and
 * routes it by function code to the abstract file methods that an implementation supplies. The
 * expected sequence is OPEN_FILE, then COLUMN_DATA frames, then append frames, then CLOSE_FILE.
 */
package fenvenix.helpers

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.protocol.DataLoggerProtocol.DataLoggerFunctions
import fenvenix.evive.protocol.DataLoggerProtocol.DataLoggerReadData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.storage.SharedPreferencesManager
import android.content.Context
import android.os.Handler
import java.io.File
import java.nio.ByteBuffer

interface DataLoggerHelper : TypedFrameCallback<DataLoggerReadData> {

    val context : Context
    val handler: Handler
    val logger: EviveLogger
    val sharedPreferencesManager: SharedPreferencesManager
    val currentStatus: Int
    val columnsWithId: List<Pair<Int, String>>
    val lastEntry: List<Pair<Int, String>>
    val fileName: String
    val currentFile: File



    /**
     * Invalid frames are logged and dropped, and function codes not matched below are ignored.
     */
    override fun onTypedFrame(t: DataLoggerReadData) {
        if (t.isValid.not()) {
            logger.logw("Invalid data from data logger, scrapping....")
            return
        }

        when (t.function) {
            DataLoggerFunctions.OPEN_FILE -> createNewFile(t.fileName)

            DataLoggerFunctions.COLUMN_DATA -> addColumn(t.column)

            DataLoggerFunctions.CLOSE_FILE -> closeCurrentFile()

            // In append frames, rowData holds the target column id as a Number and the payload as
            // a ByteBuffer, and reading advances the buffer's position. Here the bytes left in the
            // buffer become text in the platform default charset.
            DataLoggerFunctions.APPEND_TO_CHAR_FILE -> {
                val byteArray = ByteArray((t.rowData.second as ByteBuffer).remaining())
                (t.rowData.second as ByteBuffer).get(byteArray)
                appendToFile((t.rowData.first as Number).toInt(), String(byteArray))
            }

            // Reads two bytes as a signed short in the buffer's byte order, e.g. big-endian bytes
            // 01 00 give "256".
            DataLoggerFunctions.APPEND_TO_INT_FILE -> {
                appendToFile(
                    (t.rowData.first as Number).toInt(),
                    (t.rowData.second as ByteBuffer).short.toString()
                )
            }
            // Reads four bytes as a Float, written in Kotlin's float text form such as "1.5".
            DataLoggerFunctions.APPEND_TO_FLOAT_FILE -> {
                appendToFile(
                    (t.rowData.first as Number).toInt(),
                    (t.rowData.second as ByteBuffer).float.toString()
                )            }
            else -> {}
        }
    }

    fun createNewFile(fileName: String)

    fun appendToFile(columnId: Int, stringValue: String)

    fun addColumn(columnData: Pair<Int, String>)

    fun closeCurrentFile()

    fun stopManually()

}
