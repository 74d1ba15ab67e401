/*
 * Decodes touch-music frames into a function and a key string; nothing is sent, so
 * createWriteFrame returns an empty array. Byte 2 selects the function, PLAY and PLAY_NOW are
 * parsed the same way, and the result starts as an invalid PLAY.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger

import android.os.Handler

class TouchMusicProtocol(
    logger: EviveLogger,
    mainHandler: Handler,
    override val module: EviveModule = EviveModule.TOUCH_MUSIC
) : AbsEviveProtocol<TouchMusicReadData, Void>(logger, mainHandler) {

    override fun createWriteFrame(data: Void): ByteArray {
        return ByteArray(0);
    }

    override fun createReadFrame(bIn: ByteArray): TouchMusicReadData {

        val readData =
            TouchMusicReadData(
                TouchMusicFunction.PLAY,""
                ,false,

            )

        // Short frames and unknown function ids return that invalid PLAY default.
        if (bIn.size < 3) {
            return readData
        }

        val funcID = toUnsignedInt(bIn[2])
        if (funcID == TouchMusicFunction.PLAY.value) {
            readData.function=TouchMusicFunction.PLAY
            // Byte 3 must be 1 and byte 4 must be 2, so the key is bytes 5 and 6 through
            // copyOfRange(5, 7).
            if (bIn.size >= 5 && toUnsignedInt(bIn[3])==1 && toUnsignedInt(bIn[4])==2
                && bIn.size >= toUnsignedInt(bIn[4])+5){
                readData.isValid = true
                val music=bIn.copyOfRange(5,toUnsignedInt(bIn[4])+5)
                readData.Key=music.toString(Charsets.UTF_8)
            }
        }
        else if (funcID == TouchMusicFunction.PLAY_NOW.value){

            readData.function=TouchMusicFunction.PLAY_NOW
            if (bIn.size >= 5 && toUnsignedInt(bIn[3])==1 && toUnsignedInt(bIn[4])==2
                && bIn.size >= toUnsignedInt(bIn[4])+5){
                readData.isValid = true
                val music=bIn.copyOfRange(5,toUnsignedInt(bIn[4])+5)
                readData.Key=music.toString(Charsets.UTF_8)
            }
        }
        else if (funcID == TouchMusicFunction.STOP.value){
            // STOP only sets the function; isValid stays false.
            readData.function=TouchMusicFunction.STOP
        }
        return readData
    }
}
