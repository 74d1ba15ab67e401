// Replaces co.infinum.goldeneye (a camera wrapper library not served here): a small wrapper on
// android.hardware.Camera, written from this app's callers (CameraActivity, ColorDetectorActivity)
// only.
package co.infinum.goldeneye

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import co.infinum.goldeneye.config.CameraConfig
import co.infinum.goldeneye.config.CameraInfo
import co.infinum.goldeneye.models.CameraApi
import co.infinum.goldeneye.models.Facing
import co.infinum.goldeneye.models.PreviewScale
import co.infinum.goldeneye.models.Size
import co.infinum.goldeneye.models.VideoQuality
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

interface InitCallback {
    /**
     * The camera is open and config may be changed; the preview has not started yet.
     */
    fun onReady(config: CameraConfig)

    /**
     * The preview runs.
     */
    fun onActive()

    fun onError(t: Throwable)
}

interface PreviewCallback {
    /**
     * One preview frame, as an ARGB bitmap turned the way the preview is shown.
     */
    fun onFrameRead(b: Bitmap)
}

/**
 * Every callback runs on the main thread.
 */
interface GoldenEye {
    val availableCameras: List<CameraInfo>

    /**
     * Null until a camera is open, and again after release.
     */
    val config: CameraConfig?

    /**
     * Opens the camera on the view's surface once it is available, closing any camera open
     * before; ends in callback.onActive or callback.onError.
     */
    fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback)

    fun release()

    fun takePicture(onPictureTaken: (Bitmap) -> Unit, onError: (Throwable) -> Unit, onShutter: (() -> Unit)?)

    /**
     * onVideoRecorded gets the file once stopRecording ends the recording.
     */
    fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit)

    fun stopRecording()

    class Builder(private val activity: Activity) {
        private var onZoomChanged: (Int) -> Unit = {}
        private var previewCallback: PreviewCallback? = null
        private var onMessage: (String) -> Unit = {}
        private var onThrowable: (Throwable) -> Unit = {}

        fun setOnZoomChangedCallback(onZoomChanged: (Int) -> Unit): Builder = apply { this.onZoomChanged = onZoomChanged }

        /**
         * CAMERA1 is the only API there is.
         */
        fun setCameraApi(cameraApi: CameraApi): Builder = this

        fun setPreviewCallback(callback: PreviewCallback): Builder = apply { previewCallback = callback }

        fun setLogger(onMessage: (String) -> Unit, onThrowable: (Throwable) -> Unit): Builder = apply {
            this.onMessage = onMessage
            this.onThrowable = onThrowable
        }

        // This stub always builds a wrapper on the deprecated android.hardware.Camera API. The
        // GoldenEye library wraps both Camera1 and Camera2.
        fun build(): GoldenEye = GoldenEye1(activity, onZoomChanged, previewCallback, onMessage, onThrowable)
    }
}

internal class GoldenEye1(
    private val activity: Activity,
    private val onZoomChanged: (Int) -> Unit,
    private val previewCallback: PreviewCallback?,
    private val onMessage: (String) -> Unit,
    private val onThrowable: (Throwable) -> Unit
) : GoldenEye {

    private val mainHandler = Handler(Looper.getMainLooper())

    override val availableCameras: List<CameraInfo> = (0 until Camera.getNumberOfCameras()).map { id ->
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(id, info)
        CameraInfo(id, if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) Facing.FRONT else Facing.BACK, info.orientation)
    }

    override var config: CameraConfig? = null
        private set

    private var camera: Camera? = null
    private var cameraInfo: CameraInfo? = null
    private var textureView: TextureView? = null
    private var previewing = false
    private var previewWidth = 0
    private var previewHeight = 0

    private var recorder: MediaRecorder? = null
    private var videoFile: File? = null
    private var onVideoRecorded: (File) -> Unit = {}
    private var onVideoError: (Throwable) -> Unit = {}

    override fun open(textureView: TextureView, cameraInfo: CameraInfo, callback: InitCallback) {
        mainHandler.post {
            closeCamera()
            this.textureView = textureView
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    openCamera(surface, cameraInfo, callback)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    applyTransform()
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            textureView.surfaceTexture?.takeIf { textureView.isAvailable }?.let {
                openCamera(it, cameraInfo, callback)
            }
        }
    }

    private fun openCamera(surface: SurfaceTexture, info: CameraInfo, callback: InitCallback) {
        closeCamera()
        try {
            val cam = Camera.open(info.id)
            camera = cam
            cameraInfo = info
            onMessage("Camera ${info.id} (${info.facing}) opened")
            cam.setDisplayOrientation(
                if (info.facing == Facing.FRONT) (360 - frameRotation(info)) % 360 else frameRotation(info)
            )
            val cameraConfig = CameraConfig(cam, { zoom -> mainHandler.post { onZoomChanged(zoom) } }, ::reconfigurePreview)
            config = cameraConfig
            callback.onReady(cameraConfig)
            if (cameraConfig.previewScale == PreviewScale.AUTO_FILL) fitPreviewSizeToView()
            cam.setPreviewTexture(surface)
            previewCallback?.let { frames ->
                cam.setPreviewCallback { data, _ ->
                    data?.takeIf { it.size >= previewWidth * previewHeight * 3 / 2 }?.let { frames.onFrameRead(frameBitmap(it, info)) }
                }
            }
            startPreview()
            callback.onActive()
        } catch (t: Throwable) {
            onThrowable(t)
            closeCamera()
            callback.onError(t)
        }
    }

    private fun startPreview() {
        val cam = camera ?: return
        cam.parameters.previewSize.let {
            previewWidth = it.width
            previewHeight = it.height
        }
        cam.startPreview()
        previewing = true
        applyTransform()
    }

    /**
     * Preview size changes need a stopped preview, so a running one is stopped around the change.
     */
    private fun reconfigurePreview(change: () -> Unit) {
        val cam = camera ?: return
        val wasPreviewing = previewing
        if (wasPreviewing) {
            cam.stopPreview()
            previewing = false
        }
        change()
        if (config?.previewScale == PreviewScale.AUTO_FILL) fitPreviewSizeToView()
        if (wasPreviewing) startPreview() else applyTransform()
    }

    /**
     * Picks the supported preview size whose shape, turned as shown, is nearest to the view's; of
     * equal shapes the biggest.
     */
    private fun fitPreviewSizeToView() {
        val cam = camera ?: return
        val info = cameraInfo ?: return
        val view = textureView ?: return
        if (view.width == 0 || view.height == 0) return
        val viewRatio = view.width.toFloat() / view.height
        val parameters = cam.parameters
        val best = parameters.supportedPreviewSizes.orEmpty().map { Size(it.width, it.height) }.minWithOrNull(
            compareBy<Size> { size ->
                val shown = if (frameRotation(info) % 180 == 0) size.width.toFloat() / size.height else size.height.toFloat() / size.width
                abs(shown - viewRatio)
            }.thenBy { it }
        ) ?: return
        if (parameters.previewSize.width != best.width || parameters.previewSize.height != best.height) {
            parameters.setPreviewSize(best.width, best.height)
            cam.parameters = parameters
        }
    }

    /**
     * Scales the view's content so the preview fills it without being stretched (FILL scales).
     */
    private fun applyTransform() {
        val view = textureView ?: return
        val info = cameraInfo ?: return
        val viewWidth = view.width.toFloat()
        val viewHeight = view.height.toFloat()
        if (viewWidth == 0f || viewHeight == 0f || previewWidth == 0 || previewHeight == 0) return
        val turned = frameRotation(info) % 180 != 0
        val shownWidth = (if (turned) previewHeight else previewWidth).toFloat()
        val shownHeight = (if (turned) previewWidth else previewHeight).toFloat()
        val scale = max(viewWidth / shownWidth, viewHeight / shownHeight)
        view.setTransform(Matrix().apply {
            setScale(shownWidth * scale / viewWidth, shownHeight * scale / viewHeight, viewWidth / 2, viewHeight / 2)
        })
    }

    /**
     * Degrees a sensor image must turn clockwise to stand as the screen shows it.
     */
    private fun frameRotation(info: CameraInfo): Int {
        @Suppress("DEPRECATION")
        val displayDegrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return if (info.facing == Facing.FRONT) (info.orientation + displayDegrees) % 360
        else (info.orientation - displayDegrees + 360) % 360
    }

    private fun turned(bitmap: Bitmap, info: CameraInfo, mirror: Boolean): Bitmap {
        val degrees = frameRotation(info)
        if (degrees == 0 && !mirror) return bitmap
        val matrix = Matrix().apply {
            postRotate(degrees.toFloat())
            if (mirror) postScale(-1f, 1f)
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }

    /**
     * Turns an NV21 preview frame (full-range YUV, the camera's default preview format) into ARGB.
     * The front camera's frame is mirrored like its preview.
     */
    private fun frameBitmap(data: ByteArray, info: CameraInfo): Bitmap {
        val width = previewWidth
        val height = previewHeight
        val frameSize = width * height
        val argb = IntArray(frameSize)
        for (row in 0 until height) {
            val uvRow = frameSize + (row shr 1) * width
            for (col in 0 until width) {
                val y = data[row * width + col].toInt() and 0xff
                val uv = uvRow + (col and 1.inv())
                val v = (data[uv].toInt() and 0xff) - 128
                val u = (data[uv + 1].toInt() and 0xff) - 128
                argb[row * width + col] = Color.rgb(
                    (y + 1.402f * v).roundToInt().coerceIn(0, 255),
                    (y - 0.344136f * u - 0.714136f * v).roundToInt().coerceIn(0, 255),
                    (y + 1.772f * u).roundToInt().coerceIn(0, 255)
                )
            }
        }
        return turned(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888), info, info.facing == Facing.FRONT)
    }

    override fun takePicture(onPictureTaken: (Bitmap) -> Unit, onError: (Throwable) -> Unit, onShutter: (() -> Unit)?) {
        val cam = camera
        val info = cameraInfo
        if (cam == null || info == null || !previewing) {
            onError(IllegalStateException("Camera is not open"))
            return
        }
        try {
            // The app plays its own shutter sound.
            if (onShutter != null) cam.enableShutterSound(false)
            previewing = false
            cam.takePicture({ onShutter?.invoke() }, null, { data, _ ->
                // Taking a picture stops the preview.
                if (camera === cam) startPreview()
                val bitmap = data?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                if (bitmap == null) onError(IllegalStateException("The picture could not be decoded"))
                else onPictureTaken(turned(bitmap, info, false))
            })
        } catch (t: Throwable) {
            onThrowable(t)
            if (camera === cam && !previewing) startPreview()
            onError(t)
        }
    }

    override fun startRecording(file: File, onVideoRecorded: (File) -> Unit, onError: (Throwable) -> Unit) {
        val cam = camera
        val info = cameraInfo
        val cameraConfig = config
        if (cam == null || info == null || cameraConfig == null || recorder != null) {
            onError(IllegalStateException("Camera is not open or already recording"))
            return
        }
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder()
        try {
            cam.unlock()
            mediaRecorder.setCamera(cam)
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            mediaRecorder.setProfile(
                CamcorderProfile.get(
                    info.id,
                    if (cameraConfig.videoQuality == VideoQuality.HIGH) CamcorderProfile.QUALITY_HIGH else CamcorderProfile.QUALITY_LOW
                )
            )
            mediaRecorder.setOutputFile(file.absolutePath)
            mediaRecorder.setOrientationHint(frameRotation(info))
            mediaRecorder.prepare()
            mediaRecorder.start()
            recorder = mediaRecorder
            videoFile = file
            this.onVideoRecorded = onVideoRecorded
            onVideoError = onError
        } catch (t: Throwable) {
            onThrowable(t)
            mediaRecorder.release()
            cam.lock()
            onError(t)
        }
    }

    override fun stopRecording() {
        val mediaRecorder = recorder ?: return
        val file = videoFile ?: return
        recorder = null
        videoFile = null
        val error = try {
            mediaRecorder.stop()
            null
        } catch (t: Throwable) {
            // stop throws when nothing was recorded; the file is then unusable.
            file.delete()
            t
        } finally {
            mediaRecorder.release()
            camera?.lock()
        }
        if (error == null) onVideoRecorded(file) else {
            onThrowable(error)
            onVideoError(error)
        }
    }

    override fun release() {
        mainHandler.removeCallbacksAndMessages(null)
        textureView?.surfaceTextureListener = null
        textureView = null
        closeCamera()
    }

    private fun closeCamera() {
        stopRecording()
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        cameraInfo = null
        config = null
        previewing = false
    }
}
