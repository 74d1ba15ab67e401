/*
 * Events the helper posts on its handler about SMS sends and notifications.
 */
package fenvenix.helpers

interface SMSAndNotificationHelperCallback {
    fun onSmsSent()
    fun onSmsDelivered()
    fun onFailedToSendSMS()
    fun onSmsRequest(msg: String)
    fun onShowNotification(title: String, msg: String)
    fun onSmsPermissionRequired()
}
