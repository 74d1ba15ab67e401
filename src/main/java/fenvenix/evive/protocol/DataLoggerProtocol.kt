/*
 * Decodes data logger frames from the device into DataLoggerReadData. createReadFrame reads the
 * function code at index 2 and, for most functions, checks a marker byte at index 3. It then reads
 * a length byte and slices that many payload bytes, and the three append functions share that
 * slicing through readRowData. A failed check leaves isValid false, and each field is assigned
 * only on its own valid path, so callers must check isValid and function before reading the
 * lateinit fields.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * This module allows data logging over different functionalities.
 */
class DataLoggerProtocol(
    logger: EviveLogger,
    mainHandler: Handler,
    override val module: EviveModule = EviveModule.DATA_LOGGER
) : AbsEviveProtocol<DataLoggerProtocol.DataLoggerReadData, DataLoggerProtocol.DataLoggerWriteData>(logger, mainHandler) {

    /**
     * Each value equals the function code found at index 2 of an incoming frame.
     */
    enum class DataLoggerFunctions(val value: Int) {
        OPEN_FILE(1),
        COLUMN_DATA(2),
        CLOSE_FILE(3),
        APPEND_TO_CHAR_FILE(4),
        APPEND_TO_INT_FILE(5),
        APPEND_TO_FLOAT_FILE(6)
    }

    /**
     * Reading a lateinit field that the matching branch did not assign throws
     * UninitializedPropertyAccessException.
     */
    class DataLoggerReadData(override var isValid: Boolean): EviveReadData {
        // read when function is OPEN_FILE
        lateinit var fileName: String
        // read when function is COLUMN_DATA
        lateinit var column: Pair<Int, String> // position and column name i.e. (1, column a)
        // read in all functions
        lateinit var function: DataLoggerFunctions
        // read when function is append to file
        lateinit var rowData: Pair<Int, ByteBuffer>
    }
    data class DataLoggerWriteData(
        val dummy: Int
    )

    override fun createWriteFrame(data: DataLoggerWriteData): ByteArray {
        TODO("not implemented")
    }

    override fun createReadFrame(bytes: ByteArray): DataLoggerReadData {
        val dataLoggerReadData = DataLoggerReadData(false)
        // Frames shorter than three bytes have no function code, so they are returned invalid with
        // function unset.
        if(bytes.size < 3) {
            return dataLoggerReadData
        }
        val secondByte = bytes[2].toUnsignedInt()
        if(secondByte == DataLoggerFunctions.OPEN_FILE.value) {
            dataLoggerReadData.function = DataLoggerFunctions.OPEN_FILE
            if(bytes.size > 4 && bytes[3].toUnsignedInt() == 1) {
                // The name length sits at index 4 and the name starts at 5. A length of 3 gives
                // end 8, so the frame needs at least 8 bytes and the name is bytes 5 to 7, decoded
                // as UTF-8.
                val end = bytes[4].toUnsignedInt() + 5
                if(end <= bytes.size) {
                    dataLoggerReadData.isValid = true
                    dataLoggerReadData.fileName = String(bytes.copyOfRange(5, end))
                }
            }

        } else if(secondByte == DataLoggerFunctions.COLUMN_DATA.value) {
            dataLoggerReadData.function = DataLoggerFunctions.COLUMN_DATA
            if(bytes.size > 6 && bytes[3].toUnsignedInt() == 2) {
                // Index 5 holds the column position, index 6 the name length, and the name starts
                // at index 7; index 4 is not read.
                val end = bytes[6].toUnsignedInt() + 7
                if(end <= bytes.size) {
                    dataLoggerReadData.isValid = true
                    dataLoggerReadData.column = Pair(bytes[5].toUnsignedInt(),
                        String(bytes.copyOfRange(7, end)))
                }
            }
        } else if(secondByte == DataLoggerFunctions.CLOSE_FILE.value) {
            // Close carries no payload, so it is valid without any further length check.
            dataLoggerReadData.isValid = true
            dataLoggerReadData.function = DataLoggerFunctions.CLOSE_FILE
        } else if(secondByte == DataLoggerFunctions.APPEND_TO_CHAR_FILE.value) {
            // Unlike open and column, function stays unset when this check fails.
            if(bytes.size > 6 && bytes[3].toUnsignedInt() == 2) {
                dataLoggerReadData.function = DataLoggerFunctions.APPEND_TO_CHAR_FILE
                readRowData(dataLoggerReadData, bytes)
            }
        } else if(secondByte == DataLoggerFunctions.APPEND_TO_INT_FILE.value) {
            if(bytes.size > 6 && bytes[3].toUnsignedInt() == 2) {
                dataLoggerReadData.function = DataLoggerFunctions.APPEND_TO_INT_FILE
                readRowData(dataLoggerReadData, bytes)
            }
        } else if(secondByte == DataLoggerFunctions.APPEND_TO_FLOAT_FILE.value) {
            if(bytes.size > 6 && bytes[3].toUnsignedInt() == 2) {
                dataLoggerReadData.function = DataLoggerFunctions.APPEND_TO_FLOAT_FILE
                readRowData(dataLoggerReadData, bytes)
            }
        }
        return dataLoggerReadData
    }

    /**
     * Uses the same layout as column data: index 5 becomes the first item of rowData, index 6 is
     * the payload length, and the payload starts at 7. A length that runs past the frame leaves
     * the result invalid.
     */
    private fun readRowData(dataLoggerReadData: DataLoggerReadData, bytes: ByteArray) {
        val end = bytes[6].toUnsignedInt() + 7
        if(end > bytes.size) {
            return
        }
        dataLoggerReadData.isValid = true
        val buffer = ByteBuffer.wrap(bytes.copyOfRange(7, end))
        // Values read from the buffer decode little-endian; it wraps a copy, so it does not share
        // the frame array.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        dataLoggerReadData.rowData = Pair(bytes[5].toUnsignedInt(), buffer)
    }
}
