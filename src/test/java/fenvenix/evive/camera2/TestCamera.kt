package fenvenix.evive.camera2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper.getMainLooper
import android.view.TextureView
import fenvenix.testing.FakeBoard
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.io.ByteArrayOutputStream

/**
 * Plays the phone's back camera: zoom ratios 1x, 1.5x, 2x and 3x, a real 64x48 JPEG for each
 * picture, and the last started camera for handing in preview frames.
 */
@Implements(Camera::class)
class TestCamera : ShadowCamera() {

    @Implementation
    override fun getParameters(): Camera.Parameters = super.getParameters().apply {
        if (get("zoom-ratios") == null) {
            set("zoom-supported", "true")
            set("max-zoom", "3")
            set("zoom-ratios", "100,150,200,300")
            set("zoom", "0")
        }
    }

    @Implementation
    override fun startPreview() {
        last = this
        super.startPreview()
    }

    /** Set to hand the screen a picture that cannot be decoded. */
    var failPicture = false

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        shutter?.onShutter()
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        jpeg?.onPictureTaken(if (failPicture) ByteArray(0) else out.toByteArray(), null)
    }

    companion object {
        var last: TestCamera? = null

        /**
         * Starts the screen with the permissions granted and a connected board, and gives its
         * preview the surface that the platform would create once the view is drawn.
         */
        fun <T : Activity> startScreen(screen: Class<T>, textureView: Int, vararg permissions: String): Pair<FakeBoard, T> {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
            addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
            val board = FakeBoard.attach()
            val activity = Robolectric.buildActivity(screen).setup().get()
            shadowOf(getMainLooper()).idle()
            activity.findViewById<TextureView>(textureView)!!.surfaceTextureListener!!
                .onSurfaceTextureAvailable(SurfaceTexture(false), 320, 240)
            shadowOf(getMainLooper()).idle()
            return Pair(board, activity)
        }
    }
}
