/*
 * Receives Firebase push messages and turns them into local notifications, but only while the
 * stored subscription preference is on. A data payload with a title builds one notification, which
 * can carry a downloaded big picture and a tap action that opens content_url through an app
 * chooser. A notification payload builds a separate notification that opens MainActivity when
 * tapped. Both paths follow the same order: call createBuilder on a NotificationHelper, configure
 * the builder it returns, then call showNotification on that same helper.
 */
package fenvenix.evive.pushnotifications

import fenvenix.evive.MainActivity
import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.storage.SharedPreferencesManager
import fenvenix.evive.utils.DabbleNotificationType
import fenvenix.evive.utils.NotificationHelper
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.zenrarix.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Firebase service that will receive all push notifications
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage != null) {
            // Nothing is posted once the user has unsubscribed in settings.
            if (!SharedPreferencesManager(this).isSubscribedToDabbleNews()) {
                EviveLogger.getInstance().logd("Notification arrived but user should not be subscribed")
                return
            }

            // Data and notification payloads are handled independently, so a message that carries
            // both posts two notifications.
            if (remoteMessage.data.isNotEmpty()) {
                handleData(remoteMessage.data)
            }

            // A missing title falls back to the push_default_title string, and a missing body
            // falls back to empty text.
            remoteMessage.notification?.apply {
                showNotification(
                        title ?: getString(R.string.push_default_title),
                        body ?: ""
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        // The refreshed token is only logged; this method passes it nowhere else.
        token?.apply {
            EviveLogger.getInstance().logd("Token refreshed")
        }
    }


    /**
     * Handles {@link RemoteMessage#getData()} content. We need to create the notification if we receive a message
     * @param data data payload from {@link RemoteMessage#getData()}
     */
    private fun handleData(data : Map<String, String>) {
        // Each key is optional in the payload, so every lookup may yield null.
        val mTitle: String? = data["title"]
        val mImageUrl: String? = data["image_url"]
        val mContentUrl: String ? = data["content_url"]
        val timeStamp: String? = data["time_stamp"]

        val mNotificationHelper = NotificationHelper(this.applicationContext)
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or blank title drops
        // the whole data message, including its image and link.
        if (TextUtils.isEmpty(mTitle)) {
            EviveLogger.getInstance().logd("no title in data payload")
            return
        }
        // The builder starts with empty body text, and the steps below change this same builder
        // before the helper posts it.
        val builderDataless = mNotificationHelper.createBuilder(DabbleNotificationType.TYPE_PUSH_GENERAL, mTitle!!, "")
        if (!TextUtils.isEmpty(mImageUrl)) getImageFromUrl(mImageUrl!!)
        // If the download fails or the bytes don't decode, the notification is still posted, just
        // without the big picture.
        mImageUrl?.let {
            val bitmap = getImageFromUrl(it)
            bitmap?.let {
                val bitmapStyle = NotificationCompat.BigPictureStyle().bigPicture(it)
                builderDataless.setStyle(bitmapStyle)
            }
        }

        mContentUrl?.let {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(it)
            // Using the URL's hashCode as the request code keeps PendingIntents for different URLs
            // apart, while repeats of the same URL share one request code.
            val mpendingIntent = PendingIntent.getActivity(
                    this.applicationContext,
                    it.hashCode(),
                    Intent.createChooser(webIntent, "Open with"),
                    PendingIntent.FLAG_IMMUTABLE
            )
            builderDataless.setContentIntent(mpendingIntent)
        }
        // This must run after every builder change above, because it posts whatever the helper's
        // builder holds at this point.
        mNotificationHelper.showNotification()
    }

    private fun showNotification(title : String, message : String) {
        val notificationHelper : NotificationHelper = NotificationHelper(this)
        val intent = Intent(this, MainActivity::class.java)

        // Request code 0 with the same MainActivity intent gives every notification-payload
        // message an equivalent PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */,
                intent,
                PendingIntent.FLAG_IMMUTABLE)

        notificationHelper.createBuilder(DabbleNotificationType.TYPE_PUSH_GENERAL, title, message)
                .setContentIntent(pendingIntent)

        notificationHelper.showNotification()
    }

    /**
     * Returns null on any IOException, including a malformed URL; BitmapFactory.decodeStream also
     * returns null when the bytes aren't a decodable image.
     */
    private fun getImageFromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            try {
                // use closes the stream first, then the finally block disconnects, whether or not
                // decoding succeeds.
                connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }
}
