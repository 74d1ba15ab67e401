/*
 * Reacts to valid acknowledgement frames from the board and ignores invalid ones. A board-detail
 * inquiry saves the board id, name and library version to shared preferences, then shows the
 * foreground-service notification and logs an analytics event. A Bluetooth-connected frame is
 * answered with a matching acknowledgement frame for the CONNECTION module. Nothing is held that
 * needs releasing, so onDispose does nothing.
 */
package fenvenix.helpers

import fenvenix.evive.MainActivity
import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.ModuleAcknowledgementProtocol
import fenvenix.evive.protocol.ModuleAcknowledgementReadData
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.storage.SharedPreferencesManager
import fenvenix.evive.utils.DabbleNotificationType
import fenvenix.evive.utils.NotificationHelper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import io.zenrarix.R

class ModuleAcknowledgementHelper(val context: Context,
                                  val moduleAcknowledgementProtocol: ModuleAcknowledgementProtocol,
                                  val sharedPreferencesManager: SharedPreferencesManager): AbsHelper(), TypedFrameCallback<ModuleAcknowledgementReadData> {
    private val notificationHelper = NotificationHelper(context)


    override fun onTypedFrame(t: ModuleAcknowledgementReadData) {
        if (t.isValid) {
            when (t.functionID) {
                AcknowledgeFunctions.BOARD_DETAIL_INQUIRY -> {
                    // Must run before createNotification, which reads the board id and name back
                    // from shared preferences.
                    setBoardDetail(t)
                    createNotification()
                    registerBoardAnfEviveLib(t)
                }
                AcknowledgeFunctions.BLUETOOTH_CONNECTED -> {
                    // Echoes the function id back with value 0 to acknowledge the connection.
                    moduleAcknowledgementProtocol.writeTypedFrame(ModuleAcknowledgementWriteData(AcknowledgeFunctions.BLUETOOTH_CONNECTED, EviveModule.CONNECTION, 0))
                }
                else -> {}
            }
        }
    }

    override fun onDispose() {}

    private fun setBoardDetail(readData: ModuleAcknowledgementReadData) {
        sharedPreferencesManager.setConnectedBoardId(readData.board.value)
        sharedPreferencesManager.setConnectedBoardName(readData.board.boardName)
        sharedPreferencesManager.setConnectedBoardLibVersion(readData.version)
    }

    private fun createNotification() {
        val title = context.getString(R.string.service_connected)
        // A stored board id above 0 names the board; otherwise, such as when the id is 0, a
        // placeholder text is shown.
        val text = if (sharedPreferencesManager.getConnectedBoardId() > 0) "Connected with ${sharedPreferencesManager.getConnectedBoardName()} board"
        else "Acquiring connected device detail"

        val resultIntent = Intent(context, MainActivity::class.java)
        notificationHelper.createBuilder(DabbleNotificationType.TYPE_SERVICE_FOREGROUND, title, text)
            .setContentIntent(PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE))
        notificationHelper.showNotification()
    }
    private fun registerBoardAnfEviveLib(readData: ModuleAcknowledgementReadData) {
        val bundle = Bundle()
        bundle.putString("board_type", readData.board.boardName)
        bundle.putString("evive_lib_version", readData.version)

        // Sends the board name and library version as parameters of one analytics event.
        FirebaseAnalytics.getInstance(context).logEvent("connected_board_detail", bundle)
    }

}
