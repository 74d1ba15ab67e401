/*
 * Pairs each notification kind with a numeric id and the string resource of its channel id. Ids
 * 103 to 109 are distinct. The first four kinds use the function channel and the last three use
 * the default channel.
 */
package fenvenix.evive.utils

import io.zenrarix.R

enum class DabbleNotificationType(val id: Int, val chanelId: Int) {
  TYPE_SERVICE_FOREGROUND(103, R.string.function_notification_channel_id),
  TYPE_SENSOR_FOREGROUND(104, R.string.function_notification_channel_id),
  TYPE_SMS_PROCESS(105, R.string.function_notification_channel_id),
  TYPE_NOTIFICATION_FROM_EVIVE(106, R.string.function_notification_channel_id),
  TYPE_PUSH_GENERAL(107, R.string.default_notification_channel_id),
  TYPE_DATA_LOGGER_ACTIVE(108, R.string.default_notification_channel_id),
  TYPE_PUSH_MONTHLY_TUTORIALS(109, R.string.default_notification_channel_id),
}
