/*
 * One saved message or notification, with recipient or title and timestamp.
 */
package fenvenix.helpers

class MessageRequestContent(val toOrTitle: String, val content: String, val timeStamp: Long)
