package fenvenix.evive.camera2

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper.getMainLooper
import android.view.View
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestCamera::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorDetectorActivityTest {

    private val red = intArrayOf(255, 0, 0)
    private val green = intArrayOf(0, 255, 0)
    private val blue = intArrayOf(0, 0, 255)
    private val white = intArrayOf(255, 255, 255)
    private val black = intArrayOf(0, 0, 0)
    private val yellow = intArrayOf(255, 255, 0)
    private val cyan = intArrayOf(0, 255, 255)
    private val magenta = intArrayOf(255, 0, 255)
    private val palette = listOf(red, green, blue, white, black, yellow, cyan, magenta)

    @Test
    fun eachPreviewFrameSendsItsCellColoursInTheGridAndSchemeTheBoardSets() {
        val (board, activity) = TestCamera.startScreen(ColorDetectorActivity::class.java, R.id.textureView3, Manifest.permission.CAMERA)
        assertTrue(board.frames().any { it.contentEquals(bytes(0xFF, 0x00, 0x02, 0x01, 0x02, 0x0B, 0x04, 0x00)) })

        // 1x1, dominant, RGB 3 bit.
        assertCellsSent(board, grid = 1, type = 1, depth = 3, expected = listOf(red))
        // 3x3, average, grayscale 1 bit: red, green and blue average below half, yellow, cyan and
        // magenta above.
        assertCellsSent(board, grid = 3, type = 2, depth = 1,
            expected = listOf(0, 0, 0, 255, 0, 255, 255, 255, 0).map { intArrayOf(it, it, it) })
        // The screen shows the same cells over the preview.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tl_color_detector)!!.visibility)
        assertEquals(Color.WHITE, (activity.findViewById<View>(R.id.colorTable21)!!.background as ColorDrawable).color)
        // 5x5, dominant, RGB 15 bit.
        assertCellsSent(board, grid = 5, type = 1, depth = 15, expected = List(25) { palette[it % 8] })
    }

    /**
     * The board sets grid, colour type and scheme; a black frame, then one with the palette in
     * the cells row by row, must send the palette's colours as the scheme reduces them.
     */
    private fun assertCellsSent(board: FakeBoard, grid: Int, type: Int, depth: Int, expected: List<IntArray>) {
        board.send(0xFF, 0x0B, 0x01, 0x01, 0x01, grid, 0x00)
        board.send(0xFF, 0x0B, 0x02, 0x01, 0x01, type, 0x00)
        board.send(0xFF, 0x0B, 0x03, 0x01, 0x01, depth, 0x00)
        showFrame(grid, List(grid * grid) { black })
        board.clear()

        showFrame(grid, List(grid * grid) { palette[it % 8] })

        val cells = expected.flatMap { listOf(3) + it.toList() }
        assertArrayEquals(bytes(0xFF, 0x0B, 0x04, expected.size + 1, 0x03, depth, type, grid, *cells.toIntArray(), 0x00), board.frames().single())
    }

    /**
     * Hands the camera a 320x240 NV21 preview frame (the widest preview under 360 px the screen
     * asks for) whose grid x grid cells have the given colours.
     */
    private fun showFrame(grid: Int, colours: List<IntArray>) {
        val w = 320
        val h = 240
        val frame = ByteArray(w * h * 3 / 2)
        fun byte(v: Double) = v.roundToInt().coerceIn(0, 255).toByte()
        for (y in 0 until h) for (x in 0 until w) {
            val (r, g, b) = colours[minOf(y / (h / grid), grid - 1) * grid + minOf(x / (w / grid), grid - 1)]
            frame[y * w + x] = byte(0.299 * r + 0.587 * g + 0.114 * b)
            if (x % 2 == 0 && y % 2 == 0) {
                frame[w * h + y / 2 * w + x] = byte(0.5 * r - 0.418688 * g - 0.081312 * b + 128)
                frame[w * h + y / 2 * w + x + 1] = byte(-0.168736 * r - 0.331264 * g + 0.5 * b + 128)
            }
        }
        TestCamera.last!!.invokePreviewCallback(frame)
        shadowOf(getMainLooper()).idle()
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }
}
