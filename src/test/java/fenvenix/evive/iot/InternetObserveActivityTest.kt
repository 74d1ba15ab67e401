/*
 * Serves fixed answers from a local HttpServer and checks the frames the screen sends back for
 * URLs the board requests: a status frame, then the body in length-prefixed chunks, or an "Invalid
 * URL" message when the scheme is missing. JUnit builds a new instance per test, so each test gets
 * its own server, started in setUp and stopped in tearDown.
 */
package fenvenix.evive.iot

import android.os.Looper.getMainLooper
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import fenvenix.testing.FakeBoard
import io.zenrarix.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InternetObserveActivityTest {
    private val body = "a".repeat(300)
    /**
     * Port 0 lets the system pick a free port, read back through server.address.port when building
     * URLs.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/ok") { ex ->
            ex.sendResponseHeaders(200, body.length.toLong())
            ex.responseBody.use { it.write(body.toByteArray()) }
        }
        // Length -1 tells HttpExchange there is no body, so the 404 answer is headers only.
        createContext("/missing") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
    }
    private lateinit var board: FakeBoard
    private lateinit var activity: InternetObserveActivity

    @Before
    fun setUp() {
        server.start()
        board = FakeBoard.attach()
        activity = Robolectric.buildActivity(InternetObserveActivity::class.java).setup().get()
        board.clear()
    }

    @After
    fun tearDown() = server.stop(0)

    /** Sends [FF 11 01 01 len url… 00] and waits until the app has answered with [count] frames. */
    private fun request(path: String, count: Int): List<ByteArray> {
        send("http://127.0.0.1:${server.address.port}$path")
        val end = System.currentTimeMillis() + 10_000
        // Real sleeps give the HTTP round trip time, and each idle runs what it queued on the main
        // looper; after 10 s it returns whatever frames exist so the asserts show the shortfall.
        while (board.frames().size < count && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
        shadowOf(getMainLooper()).idle()
        return board.frames()
    }

    private fun send(url: String) =
        board.send(0xFF, 0x11, 0x01, 0x01, url.length, *url.map { it.code }.toIntArray(), 0x00)

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun bodyGoesBackInChunksAfterStatus1() {
        val frames = request("/ok", 2)

        assertArrayEquals(bytes(0xFF, 0x11, 0x02, 0x01, 0x01, 0x01, 0x00), frames[0])
        // The 300-byte body does not fit one length byte, so it splits into 255 and 45, each
        // prefixed by its length, with 02 counting the chunks.
        val expectedBody = bytes(0xFF, 0x11, 0x03, 0x02, 255) + ByteArray(255) { 'a'.code.toByte() } +
            bytes(45) + ByteArray(45) { 'a'.code.toByte() } + bytes(0x00)
        assertArrayEquals(expectedBody, frames[1])
        assertEquals(body, activity.findViewById<TextView>(R.id.tv_internet_res)!!.text.toString())
    }

    @Test
    fun notFoundSendsStatus0() {
        val frames = request("/missing", 1)

        assertEquals(1, frames.size)
        // A 404 gives status 00 and no body frame follows.
        assertArrayEquals(bytes(0xFF, 0x11, 0x02, 0x01, 0x01, 0x00, 0x00), frames[0])
    }

    @Test
    fun urlWithoutSchemeShowsInvalidUrl() {
        send("127.0.0.1:${server.address.port}/ok")
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals("Invalid URL", activity.findViewById<TextView>(R.id.tv_internet_res)!!.text.toString())
    }
}
