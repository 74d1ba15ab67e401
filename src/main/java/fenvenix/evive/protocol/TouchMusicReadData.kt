/*
 * Touch-music read result; Key holds the decoded UTF-8 bytes.
 */
package fenvenix.evive.protocol

class TouchMusicReadData(
    var function: TouchMusicFunction,
    var Key: String,
    override var isValid: Boolean
) : EviveReadData
