/*
 * Names each acknowledgement with a text label and a one-byte id from 1 to 3.
 */
package fenvenix.evive.protocol

enum class AcknowledgeFunctions private constructor(val func: String, val functionId: Byte) {
    BLUETOOTH_CONNECTED("BluetoothConnected", 1.toByte()), NOTIFY_ACTIVITY("NotifyActivity", 2.toByte()), BOARD_DETAIL_INQUIRY("BoardDetailInquiry", 3.toByte());

}
