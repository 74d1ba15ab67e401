/*
 * Holds a text value with a timestamp, and function is @Transient, so JVM serialization skips it.
 */
package fenvenix.evive.protocol

class MessageReadData(
    @Transient var function: SMSAndNotificationFunction,
    var value: String,
    var timeStamp: Long,
    override var isValid: Boolean
) : EviveReadData
