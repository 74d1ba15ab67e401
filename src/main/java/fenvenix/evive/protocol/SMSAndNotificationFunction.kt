/*
 * Function codes matched against byte 2 of incoming SMS and notification frames.
 */
package fenvenix.evive.protocol

enum class SMSAndNotificationFunction(val value: Int) {
    SET_SMS_TO_NUMBER(1),
    SET_SMS_CONTENT(2),
    SET_NOTIFICATION_TITLE(3),
    SET_NOTIFICATION_CONTENT(4),
    CANCEL_NOTIFICATION(5)
}
