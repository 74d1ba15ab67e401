/*
 * A write payload type with no fields.
 */
package fenvenix.evive.protocol

class MessageWriteData
