/*
 * Feeds MyFirebaseMessagingService one data message and one notification message. Each must post
 * notification 107 with its own title while the news subscription flag is on, and post nothing
 * once the flag is off.
 */
package fenvenix.evive.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import fenvenix.evive.storage.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun dataAndNotificationMessagesPostUnlessUnsubscribed() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val manager = service.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)
        val data = RemoteMessage.Builder("board@fcm.googleapis.com").addData("title", "New project").build()
        // The gcm bundle keys build a message with a notification payload titled "Sale" instead of
        // a data map.
        val notification = RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Sale") })

        for ((message, title) in listOf(data to "New project", notification to "Sale")) {
            // Set on every pass because the previous pass ended unsubscribed.
            SharedPreferencesManager(service).setSubscribedToDabbleNews(true)
            service.onMessageReceived(message)
            assertEquals(title, notifications.getNotification(107).extras.getString(Notification.EXTRA_TITLE))

            // Cancelling first means a null below proves that nothing new was posted.
            manager.cancelAll()
            SharedPreferencesManager(service).setSubscribedToDabbleNews(false)
            service.onMessageReceived(message)
            assertNull(notifications.getNotification(107))
        }
    }
}
