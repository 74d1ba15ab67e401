/*
 * Decodes incoming SMS and notification frames by the function code in byte 2, with the payload
 * length in byte 4 and the payload starting at byte 5. The text functions decode that payload as
 * UTF-8, and cancel carries none. An unknown code returns the default result with isValid false,
 * and writing always returns an empty array.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger
import android.os.Handler

class SMSAndNotificationProtocol(
    logger: EviveLogger,
    mainHandler: Handler,
    override val module: EviveModule = EviveModule.SMS_NOTIFICATION)
    : AbsEviveProtocol<MessageReadData, MessageWriteData>(logger, mainHandler) {


    override fun createReadFrame(bIn: ByteArray): MessageReadData {
        // These defaults stay in place unless a known code matches, and the timestamp is taken at
        // the moment the frame is parsed.
        var retVal = MessageReadData(SMSAndNotificationFunction.SET_SMS_CONTENT, "", System.currentTimeMillis(), false)

        if(toUnsignedInt(bIn[2]) == SMSAndNotificationFunction.SET_SMS_TO_NUMBER.value) {
            retVal.function = SMSAndNotificationFunction.SET_SMS_TO_NUMBER
            retVal.isValid = true

            var strBuilder = StringBuffer()
            for(i in 5 until (toUnsignedInt(bIn[4])+5)) {
                strBuilder.append(bIn[i])
            }
            retVal.value = strBuilder.toString()



        } else if (toUnsignedInt(bIn[2]) == SMSAndNotificationFunction.SET_SMS_CONTENT.value) {

            retVal.function = SMSAndNotificationFunction.SET_SMS_CONTENT
            retVal.isValid = true

            // The end index is the unsigned length from byte 4 plus 5, so at most 255 payload
            // bytes are read, and copyOfRange throws if the frame is shorter than that.
            retVal.value = String(
                bIn.copyOfRange(5, toUnsignedInt(bIn[4]) + 5),
                Charsets.UTF_8
            )



        } else if (toUnsignedInt(bIn[2]) == SMSAndNotificationFunction.SET_NOTIFICATION_TITLE.value) {

            retVal.function = SMSAndNotificationFunction.SET_NOTIFICATION_TITLE
            retVal.isValid = true

            retVal.value = String(
                bIn.copyOfRange(5, toUnsignedInt(bIn[4]) + 5),
                Charsets.UTF_8
            )

        } else if (toUnsignedInt(bIn[2]) == SMSAndNotificationFunction.SET_NOTIFICATION_CONTENT.value) {

            retVal.function = SMSAndNotificationFunction.SET_NOTIFICATION_CONTENT
            retVal.isValid = true

            retVal.value = String(
                bIn.copyOfRange(5, toUnsignedInt(bIn[4]) + 5),
                Charsets.UTF_8
            )


        } else if (toUnsignedInt(bIn[2]) == SMSAndNotificationFunction.CANCEL_NOTIFICATION.value) {

            // Cancel has no payload, so only the function and the validity flag change.
            retVal.function = SMSAndNotificationFunction.CANCEL_NOTIFICATION
            retVal.isValid = true

        }


        return retVal

    }

    override fun createWriteFrame(data: MessageWriteData): ByteArray {
        return ByteArray(0)
    }
}
