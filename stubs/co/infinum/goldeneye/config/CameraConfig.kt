// Replaces co.infinum.goldeneye.config (a camera wrapper library not served here): written from
// this app's callers (CameraActivity, ColorDetectorActivity) only.
package co.infinum.goldeneye.config

import android.hardware.Camera
import co.infinum.goldeneye.models.Facing
import co.infinum.goldeneye.models.FlashMode
import co.infinum.goldeneye.models.PreviewScale
import co.infinum.goldeneye.models.Size
import co.infinum.goldeneye.models.VideoQuality
import kotlin.math.abs

/**
 * One camera of the device; id and orientation are those of Camera.getCameraInfo.
 */
class CameraInfo internal constructor(
    internal val id: Int,
    val facing: Facing,
    internal val orientation: Int
)

/**
 * Settings of the open camera. Every setter writes the camera's parameters at once. Zoom values
 * are hundredths of the magnification (100 = 1x), as in Camera.Parameters.getZoomRatios.
 */
class CameraConfig internal constructor(
    private val camera: Camera,
    private val onZoomChanged: (Int) -> Unit,
    private val reconfigurePreview: (() -> Unit) -> Unit
) {

    private fun update(change: Camera.Parameters.() -> Unit) {
        val parameters = camera.parameters
        parameters.change()
        camera.parameters = parameters
    }

    /**
     * Picks the supported ratio nearest to the value. The zoom callback is told on every
     * assignment, with the zoom the camera really took (100 when it cannot zoom).
     */
    var zoom: Int
        get() = camera.parameters.let { if (it.isZoomSupported) it.zoomRatios[it.zoom] else 100 }
        set(value) {
            val parameters = camera.parameters
            if (parameters.isZoomSupported) {
                val ratios = parameters.zoomRatios
                parameters.zoom = ratios.indices.minByOrNull { abs(ratios[it] - value) } ?: 0
                camera.parameters = parameters
            }
            onZoomChanged(zoom)
        }

    val maxZoom: Int
        get() = camera.parameters.let { if (it.isZoomSupported) it.zoomRatios[it.maxZoom] else 100 }

    /**
     * Kept for the app to set; this wrapper has no pinch gesture.
     */
    var isPinchToZoomEnabled: Boolean = false

    var previewScale: PreviewScale = PreviewScale.AUTO_FILL
        set(value) {
            field = value
            reconfigurePreview {}
        }

    var previewSize: Size
        get() = camera.parameters.previewSize.let { Size(it.width, it.height) }
        set(value) = reconfigurePreview { update { setPreviewSize(value.width, value.height) } }

    val supportedPreviewSizes: List<Size>
        get() = camera.parameters.supportedPreviewSizes.orEmpty().map { Size(it.width, it.height) }

    var pictureSize: Size
        get() = camera.parameters.pictureSize.let { Size(it.width, it.height) }
        set(value) = update { setPictureSize(value.width, value.height) }

    val supportedPictureSizes: List<Size>
        get() = camera.parameters.supportedPictureSizes.orEmpty().map { Size(it.width, it.height) }

    var flashMode: FlashMode
        get() = camera.parameters.flashMode.let { mode -> FlashMode.values().firstOrNull { it.key == mode } ?: FlashMode.OFF }
        set(value) = update { flashMode = value.key }

    val supportedFlashModes: List<FlashMode>
        get() = camera.parameters.supportedFlashModes.orEmpty()
            .mapNotNull { mode -> FlashMode.values().firstOrNull { it.key == mode } }

    /**
     * Read when a recording starts: HIGH or LOW camcorder profile.
     */
    var videoQuality: VideoQuality = VideoQuality.HIGH
}
