/*
 * Sets up and posts the app's notifications. createBuilder has to run before showNotification or
 * startForeground, because those read the lateinit type and builder it assigns and throw if it
 * never ran. On Android O and later, each createBuilder call also registers the type's channel,
 * named as the function channel or the default one.
 */
package fenvenix.evive.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.zenrarix.R

/**
 * Builds one notification at a time: createBuilder keeps the builder and its type, so callers can
 * go on setting it up before showNotification or startForeground posts it under the type's id.
 */
class NotificationHelper(private val context: Context) {

    private lateinit var type: DabbleNotificationType
    private lateinit var builder: NotificationCompat.Builder

    fun createBuilder(type: DabbleNotificationType, title: String, text: String): NotificationCompat.Builder {
        val channelId = context.getString(type.chanelId)
        // Registering a channel id that already exists keeps a single channel, so running this on
        // every createBuilder call does not add duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(
                if (type.chanelId == R.string.function_notification_channel_id) R.string.notification_channel_function
                else R.string.notification_channel_default)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
        this.type = type
        builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(text)
        return builder
    }

    fun showNotification() {
        NotificationManagerCompat.from(context).notify(type.id, builder.build())
    }

    /**
     * This cancels by the id of the type passed in, not the stored one, so it works even if
     * createBuilder never ran.
     */
    fun clearNotification(type: DabbleNotificationType) {
        NotificationManagerCompat.from(context).cancel(type.id)
    }

    fun startForeground(service: Service) {
        service.startForeground(type.id, builder.build())
    }
}
