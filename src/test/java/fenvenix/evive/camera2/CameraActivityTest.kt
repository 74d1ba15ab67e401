/*
 * Robolectric tests of the camera screen with TestCamera as the Camera shadow and native graphics,
 * so pictures are real JPEG bytes. Board frames queue commands on the screen; each test ends with
 * a zoom command and polls until the zoom label reads 2.00x, which shows that earlier commands,
 * whether they succeed, fail or do nothing, let the queue move on.
 */
package fenvenix.evive.camera2

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Looper.getMainLooper
import android.widget.TextView
import io.zenrarix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestCamera::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraActivityTest {

    @Test
    fun boardTakesAPictureThenZooms() {
        val (board, activity) = startScreen()

        board.send(0xFF, 0x06, 0x01, 0x01, 0x01, 0x01, 0x00)
        // Zoom 50 of 0..100 is 2x between 1x and the camera's 3x; it waits in the queue behind the
        // picture, which is saved off the main thread.
        board.send(0xFF, 0x06, 0x02, 0x01, 0x01, 50, 0x00)
        assertEquals("2.00x", awaitZoom(activity))
        // The picture lands in the public DCIM/Camera folder; FF D8 is the JPEG start marker and
        // 64 is the width of the bitmap TestCamera compresses.
        val pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").listFiles()!!
        assertEquals(1, pictures.size)
        assertTrue(pictures[0].name, pictures[0].name.matches(Regex("IMG_\\d+\\.jpg")))
        val jpeg = pictures[0].readBytes()
        assertEquals(0xFF, jpeg[0].toInt() and 0xFF)
        assertEquals(0xD8, jpeg[1].toInt() and 0xFF)
        assertEquals(64, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).width)
    }

    @Test
    fun aFailedPictureLetsTheNextCommandRun() {
        val (board, activity) = startScreen()
        // TestCamera.last is the camera that started the preview in startScreen; failPicture makes
        // its next picture an empty byte array.
        TestCamera.last!!.failPicture = true

        board.send(0xFF, 0x06, 0x01, 0x01, 0x01, 0x01, 0x00)
        board.send(0xFF, 0x06, 0x02, 0x01, 0x01, 50, 0x00)

        assertEquals("2.00x", awaitZoom(activity))
    }

    @Test
    fun videoOffWithoutRecordingAndAMissingFrontCameraLetTheNextCommandRun() {
        val (board, activity) = startScreen()

        // These two commands cover video off with nothing recording and a front camera that
        // startScreen never registers, since it adds only a back camera.
        board.send(0xFF, 0x06, 0x01, 0x01, 0x01, 0x03, 0x00)
        board.send(0xFF, 0x06, 0x01, 0x01, 0x01, 0x04, 0x00)
        board.send(0xFF, 0x06, 0x02, 0x01, 0x01, 50, 0x00)

        assertEquals("2.00x", awaitZoom(activity))
    }

    private fun startScreen() = TestCamera.startScreen(
        CameraActivity::class.java, R.id.textureView2, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )

    /**
     * Polls up to 300 rounds, each sleeping 10 ms of real time for off-thread work and advancing
     * the main looper 100 ms; it returns the label either way so a failed assert shows the last
     * text.
     */
    private fun awaitZoom(activity: CameraActivity): String {
        val zoom = activity.findViewById<TextView>(R.id.tv_zoom)!!
        for (i in 0 until 300) {
            if (zoom.text.toString() == "2.00x") break
            Thread.sleep(10)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return zoom.text.toString()
    }
}
