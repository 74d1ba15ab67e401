/*
 * Converts color-detector frames both ways. Incoming seven-byte frames become
 * ColorDetectorReadData reporting a grid, color type or color scheme setting.
 * ColorDetectorWriteData becomes an outgoing color-data frame built in one reused buffer.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger

import android.os.Handler

import java.io.ByteArrayOutputStream

private const val FRAME_SIZE = 7

class ColorDetectorProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.COLOR_DETECTOR
) : AbsEviveProtocol<ColorDetectorReadData, ColorDetectorWriteData>(logger, handler) {

    /**
     * Reused for every outgoing frame; reset clears it and toByteArray returns a copy.
     */
    private val os = ByteArrayOutputStream()

    override fun createReadFrame(bIn: ByteArray): ColorDetectorReadData {
        return ColorDetectorReadData(false).apply {
            // Only bytes 2 and 5 are read. Function codes other than 1 to 3 leave isValid false
            // and function uninitialized, so reading function then throws.
            if (bIn.size == FRAME_SIZE) {
                when (bIn[2]) {
                    ColorDetectorFunctions.SET_GRID.value.toByte() -> {
                        function = ColorDetectorFunctions.SET_GRID
                        functionValue = getIntFromByte(bIn[5])
                        isValid = true
                    }
                    ColorDetectorFunctions.SET_COLOR_TYPE.value.toByte() -> {
                        function = ColorDetectorFunctions.SET_COLOR_TYPE
                        functionValue = getIntFromByte(bIn[5])
                        isValid = true
                    }
                    ColorDetectorFunctions.SET_COLOR_SCHEME.value.toByte() -> {
                        function = ColorDetectorFunctions.SET_COLOR_SCHEME
                        functionValue = getIntFromByte(bIn[5])
                        isValid = true
                    }
                }
            }
        }
    }

    /**
     * Each write keeps only the low eight bits. One pixel array [10, 20] with RGB_24_BIT and
     * DOMINANT gives 255, module id, 4, 2, 3, 24, 1, grid value, 2, 10, 20, 0.
     */
    override fun createWriteFrame(data: ColorDetectorWriteData): ByteArray = os.run {
        reset()
        write(255) // frame start
        write(module.moduleId.toInt())
        write(data.function.value)
        write((data.data.size + 1))

        write(3)
        write(data.colorScheme.depth)
        write(data.colorType.value)
        write(data.gridLevel.value)
        data.data.forEach {
            write(it.size)
            it.forEach {
                write(it)
            }
        }
        write(0)

        toByteArray()
    }

}
