/*
 * Turns incoming typed message frames into phone notifications and timed SMS sends. Notification
 * frames either store a title or show and record a notification with it. SMS frames build requests
 * that wait in a queue, and only the queue head runs: a countdown notification with a Stop action,
 * then a send on the handler. The head leaves the queue on send, on stop or when permission is
 * gone at send time. A receiver registered at construction reports each send result to the
 * callbacks, so onDispose has to run to unregister it and cancel a pending send.
 */
package fenvenix.helpers

import fenvenix.evive.iot.MessageActivity
import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.protocol.MessageReadData
import fenvenix.evive.protocol.SMSAndNotificationFunction
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.services.CommManagerServiceImpl
import fenvenix.evive.storage.SharedPreferencesManager
import fenvenix.evive.utils.DabbleNotificationType
import fenvenix.evive.utils.NotificationHelper

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.telephony.SmsManager
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.gson.GsonBuilder

import io.zenrarix.R

class SMSAndNotificationHelper(val logger: EviveLogger, val context: Context, val handler: Handler, val sharedPreferencesManager: SharedPreferencesManager) :
    AbsHelper(), TypedFrameCallback<MessageReadData> {

    private val callbacks: MutableList<SMSAndNotificationHelperCallback> = mutableListOf()
    /**
     * The action here matches the filter registered in init, and sendSMS wraps this intent as the
     * sent PendingIntent, so each send result comes back to smsSentBroadcastReceiver.
     */
    private val sendIntent = Intent("SMS_SENT")
    private val smsSentBroadcastReceiver = SmsSentBroadcastReceiver()
    private val gson = GsonBuilder().create()
    /**
     * Receives each shown notification and each SMS request handed to SmsManager.
     */
    val history = History(sharedPreferencesManager, gson)
    private val notificationHelper = NotificationHelper(context)

    /**
     * Set only in initSmsSendProcess and read with !! in smsSendLoop and sendSMS, so those run
     * only after a request has started.
     */
    private var currentlyProcessingReadData: MessageRequestContent? = null
    /**
     * Holds the request blocked by a missing SEND_SMS permission so onSmsPermissionAcquired can
     * restart it.
     */
    private var pendingProcessReadData: MessageRequestContent? = null

    /**
     * Both start empty and keep their value across frames until a new number or title frame
     * replaces them.
     */
    private var smsTo = ""
    private var notificationTitle = ""
    /**
     * While true, initSmsSendProcess starts nothing, so only one countdown runs and later requests
     * wait in the queue.
     */
    private var isSmsSendProcessOngoing = false
    private val smsProcessQueue: MutableList<MessageRequestContent> = mutableListOf()

    /*Milliseconds*/
    private var smsTimer = 0
    /**
     * One shared instance, so removeCallbacks in stopCurrentSMS and onDispose can cancel the
     * delayed send.
     */
    private val smsProcessRunnable = Runnable {
        smsSendLoop()
    }

    init {
        // From API 33 on a receiver for an app's own broadcast must say it is not exported.
        if (Build.VERSION.SDK_INT >= 33)
            context.registerReceiver(smsSentBroadcastReceiver, IntentFilter(sendIntent.action), Context.RECEIVER_NOT_EXPORTED)
        else
            context.registerReceiver(smsSentBroadcastReceiver, IntentFilter(sendIntent.action))
    }

    /**
     * Calling this twice makes unregisterReceiver throw IllegalArgumentException.
     */
    override fun onDispose() {
        context.unregisterReceiver(smsSentBroadcastReceiver)
        handler.removeCallbacks(smsProcessRunnable)
    }

    fun addCallback(callback: SMSAndNotificationHelperCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: SMSAndNotificationHelperCallback) {
        callbacks.remove(callback)
    }

    fun onSmsPermissionAcquired() {
        pendingProcessReadData?.let { data ->
            initSmsSendProcess(data)
        }
    }

    /**
     * Invalid frames are dropped. The title frame only stores the title. The content frame shows
     * it with the last stored title, which is reused until another title arrives. Likewise the SMS
     * number frame stores the recipient and the SMS content frame queues a request to it.
     */
    override fun onTypedFrame(t: MessageReadData) {
        if (!t.isValid) {
            return
        }
        when (t.function) {
            SMSAndNotificationFunction.SET_NOTIFICATION_TITLE -> {
                notificationTitle = t.value
            }
            SMSAndNotificationFunction.SET_NOTIFICATION_CONTENT -> {
                setNotification(notificationTitle, t.value)
                // The title is whatever was last stored, so it is empty if no title frame came
                // first.
                history.saveNotification(MessageRequestContent(notificationTitle, t.value, t.timeStamp))
                for (callback in callbacks) {
                    handler.post {
                        callback.onShowNotification(notificationTitle, t.value)
                    }
                }
            }
            SMSAndNotificationFunction.CANCEL_NOTIFICATION -> {
                cancelNotification()
            }
            SMSAndNotificationFunction.SET_SMS_TO_NUMBER -> {
                smsTo = t.value
            }
            // The request joins the queue; its head is the one being processed, so a request
            // arriving during a countdown waits for onSmsProcessCompleted.
            SMSAndNotificationFunction.SET_SMS_CONTENT -> {
                smsProcessQueue.add(MessageRequestContent(smsTo, t.value, t.timeStamp))
                // Passes the head, not the new request; while a countdown runs this only rechecks
                // permission, and without permission it parks the head again.
                initSmsSendProcess(smsProcessQueue[0])
            }
            else -> {
            }
        }
    }

    /**
     * Permission is checked on every call; when missing, the request is parked and callbacks are
     * asked for it. Otherwise an idle helper starts the countdown at 5000 ms.
     */
    private fun initSmsSendProcess(data: MessageRequestContent) {
        logger.logd("initSmsSendProcess")
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.SEND_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            pendingProcessReadData = data
            for (callback in callbacks) {
                handler.post {
                    callback.onSmsPermissionRequired()
                }
            }
            Toast.makeText(context, "SMS permission required to send SMS", Toast.LENGTH_SHORT).show()
            return
        }
        if (!isSmsSendProcessOngoing) {
            isSmsSendProcessOngoing = true
            currentlyProcessingReadData = data
            smsTimer = 5000
            smsSendLoop()
        }
    }

    /**
     * Expects at least one queued request, since removeAt(0) throws on an empty list.
     */
    private fun onSmsProcessCompleted() {
        cancelSendSmsCounterNotification()
        smsProcessQueue.removeAt(0)
        isSmsSendProcessOngoing = false
        if (smsProcessQueue.size > 0)
            initSmsSendProcess(smsProcessQueue[0])
    }

    /**
     * smsTimer works as a two-step state. With 5000, the first pass shows "in 5 seconds",
     * schedules smsProcessRunnable after 5000 ms and sets the timer to 0. The scheduled pass sees
     * 0 and sends.
     */
    private fun smsSendLoop() {
        if (smsTimer == 0) {
            currentlyProcessingReadData!!.let { sendSMS(it.toOrTitle, it.content) }
        } else {
            currentlyProcessingReadData!!.let { setSendSmsCounterNotification(it.content) }
            handler.postDelayed(smsProcessRunnable, smsTimer.toLong())
            smsTimer = 0
        }
    }

    /**
     * Both PendingIntents use request code 0 with FLAG_UPDATE_CURRENT, so a later countdown reuses
     * them with updated extras. Stop reaches CommManagerServiceImpl and a tap opens
     * MessageActivity, each with STOP_SMS set.
     */
    private fun setSendSmsCounterNotification(data: String) {
        val intent = Intent(context, CommManagerServiceImpl::class.java)
        intent.putExtra("STOP_SMS", true)
        val stopSmsPendingIntent = PendingIntent.getService(
            context, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val intent2 = Intent(context, MessageActivity::class.java)
        intent2.putExtra("STOP_SMS", true)
        val contentIntent = PendingIntent.getActivity(
            context, 0,
            intent2, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The title reads smsTimer before smsSendLoop resets it, so 5000 shows as 5 seconds.
        val builder = notificationHelper.createBuilder(
            DabbleNotificationType.TYPE_SMS_PROCESS,
            "Executing send SMS request in " + (smsTimer / 1000) + " seconds",
            "Content : $data"
        )
        // -2 is NotificationCompat.PRIORITY_MIN.
        builder.setPriority(-2)
        builder.addAction(
            R.drawable.ic_stop_generic_notification,
            "Stop",
            stopSmsPendingIntent
        )
        builder.setContentIntent(contentIntent)
        // Ongoing keeps the user from swiping it away; cancelSendSmsCounterNotification clears it.
        builder.setOngoing(true)
        notificationHelper.showNotification()
    }

    private fun cancelSendSmsCounterNotification() {
        notificationHelper.clearNotification(DabbleNotificationType.TYPE_SMS_PROCESS)
    }

    private fun sendSMS(to: String, msg: String) {
        // Sends at most 150 characters, so a 200-character message loses its last 50.
        val m = if (msg.length > 150) msg.substring(0, 150) else msg
        // Permission is checked again because it can be revoked during the countdown; in that case
        // the request is dropped without any callback.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.SEND_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            onSmsProcessCompleted()
            return
        }
        // The sent result comes back through smsSentBroadcastReceiver; no delivery intent is
        // passed.
        val sentPI = PendingIntent.getBroadcast(context, 0, sendIntent, PendingIntent.FLAG_IMMUTABLE)
        SmsManager.getDefault()
            .sendTextMessage(to, null, m, sentPI, null)
        // History keeps the request with its full content, not the shortened text.
        currentlyProcessingReadData!!.let { history.saveSMS(it) }
        logger.logd("SMS sent to $to")
        // The queue moves on right after the hand-off, without waiting for the sent broadcast.
        onSmsProcessCompleted()
    }

    /**
     * Cancels the delayed send and drops the queue head, which must exist.
     */
    fun stopCurrentSMS() {
        handler.removeCallbacks(smsProcessRunnable)
        onSmsProcessCompleted()
    }

    private fun setNotification(title: String, text: String) {
        val intent = Intent(context, MessageActivity::class.java)
        intent.putExtra("FromNotification", true)
        val contentIntent = PendingIntent.getActivity(
            context, 0,
            intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = notificationHelper.createBuilder(DabbleNotificationType.TYPE_NOTIFICATION_FROM_EVIVE, title, text)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        builder.setContentIntent(contentIntent)
        // 1 is NotificationCompat.PRIORITY_HIGH, and DEFAULT_ALL asks for the default sound,
        // vibration and lights.
        builder.setPriority(1)
        builder.setDefaults(Notification.DEFAULT_ALL)
        notificationHelper.showNotification()
    }

    private fun cancelNotification() {
        notificationHelper.clearNotification(DabbleNotificationType.TYPE_NOTIFICATION_FROM_EVIVE)
    }

    private inner class SmsSentBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            // SmsManager sets the result code; RESULT_OK counts as sent and every other code as a
            // failure.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Toast.makeText(context, "SMS sent", Toast.LENGTH_SHORT).show()
                    for (callback in callbacks) {
                        handler.post {
                            callback.onSmsSent()
                        }
                    }
                }
                else -> {
                    for (callback in callbacks) {
                        handler.post {
                            callback.onFailedToSendSMS()
                        }
                    }
                    Toast.makeText(context, "Failed to send SMS", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
