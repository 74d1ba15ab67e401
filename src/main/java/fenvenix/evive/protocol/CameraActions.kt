/*
 * Numbers each camera action from 1 to 11; zoom frames are parsed into ZOOM's command.
 */
package fenvenix.evive.protocol

enum class CameraActions(val command: Int) {
    IMAGE_CAPTURE(1),
    VIDEO_ON(2),
    VIDEO_OFF(3),
    CAMERA_FACE_FRONT(4),
    CAMERA_FACE_BACK(5),
    FLASH_ON(6),
    FLASH_AUTO(7),
    FLASH_OFF(8),
    QUALITY_HIGH(9),
    QUALITY_LOW(10),
    ZOOM(11); // Special command with parameter
}
