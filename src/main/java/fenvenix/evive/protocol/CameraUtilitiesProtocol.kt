/*
 * Parses seven-byte camera frames into CameraUtilitiesReadData, with byte 2 selecting video-cam or
 * zoom handling.
 */
package fenvenix.evive.protocol

import fenvenix.evive.logs.EviveLogger

import android.os.Handler

private const val FRAME_SIZE = 7

class CameraUtilitiesProtocol(
    logger: EviveLogger,
    handler: Handler,
    override val module: EviveModule = EviveModule.CAMERA_UTILITIES
) : AbsEviveProtocol<CameraUtilitiesReadData, Unit>(logger, handler) {

    override fun createReadFrame(bIn: ByteArray): CameraUtilitiesReadData {
        return CameraUtilitiesReadData(false).apply {
            // Any other length or function id, or bytes 3 and 4 not both 1, leaves isValid false
            // and both values 0.
            if (bIn.size == FRAME_SIZE) {
                if (bIn[2] == CameraUtilitiesFunctions.VIDEO_CAM.id.toByte()) {
                    if ((bIn[3].toInt() == 1) && (bIn[4].toInt() == 1)) {

                        cameraActionValue = getIntFromByte(bIn[5])

                        // A nonzero byte 6 marks the frame invalid, though the value set above
                        // stays.
                        isValid = bIn[6].toInt() == 0
                    }
                } else if (bIn[2] == CameraUtilitiesFunctions.CAMERA_ZOOM.id.toByte()) {
                    if ((bIn[3].toInt() == 1) && (bIn[4].toInt() == 1)) {

                        cameraActionValue = CameraActions.ZOOM.command

                        // For the bytes 2, 1, 1, z, 0 at positions 2 to 6, the action is ZOOM (11)
                        // and extraValue1 comes from z.
                        extraValue1 = getIntFromByte(bIn[5])

                        isValid = bIn[6].toInt() == 0
                    }
                }
            }
        }
    }

    override fun createWriteFrame(data: Unit): ByteArray = throw NotImplementedError("An operation is not implemented:"
        + " not implemented")
}
