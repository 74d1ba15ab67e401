/*
 * Touch-music function ids, compared with byte 2 of incoming frames.
 */
package fenvenix.evive.protocol

enum class TouchMusicFunction(val value: Int) {
    PLAY(0x01),
    PLAY_NOW(0x02),
    STOP(0x03)
}
