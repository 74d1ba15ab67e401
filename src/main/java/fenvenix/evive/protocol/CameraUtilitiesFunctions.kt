/*
 * Ids compared against byte 2 of incoming camera frames to choose how they are parsed.
 */
package fenvenix.evive.protocol

enum class CameraUtilitiesFunctions(val id: Int) {
    VIDEO_CAM(1),
    CAMERA_ZOOM(2);
}
