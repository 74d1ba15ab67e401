// Replaces the models of co.infinum.goldeneye (a camera wrapper library not served here): written
// from this app's callers (CameraActivity, ColorDetectorActivity, ActivityCameraBindingImpl) only.
package co.infinum.goldeneye.models

import android.hardware.Camera

enum class Facing { BACK, FRONT }

/**
 * key is the Camera.Parameters flash mode each value stands for.
 */
enum class FlashMode(internal val key: String) {
    OFF(Camera.Parameters.FLASH_MODE_OFF),
    ON(Camera.Parameters.FLASH_MODE_ON),
    AUTO(Camera.Parameters.FLASH_MODE_AUTO),
    TORCH(Camera.Parameters.FLASH_MODE_TORCH)
}

/**
 * Both scales fill the view (the preview is cropped, not stretched). With AUTO_FILL the wrapper
 * picks the preview size closest to the view's shape; with MANUAL_FILL config.previewSize stays
 * as the app set it.
 */
enum class PreviewScale { AUTO_FILL, MANUAL_FILL }

enum class VideoQuality { HIGH, LOW }

/**
 * Only the old android.hardware.Camera API is implemented.
 */
enum class CameraApi { CAMERA1 }

/**
 * Ordered by area, largest first: a size with a bigger area compares as smaller. The quality
 * switch of CameraActivity walks the supported picture sizes keeping the "smallest" for HIGH and
 * the "biggest" for LOW, so HIGH ends on the largest picture and LOW on the smallest.
 */
data class Size(val width: Int, val height: Int) : Comparable<Size> {
    override fun compareTo(other: Size): Int = other.width * other.height - width * height
}
