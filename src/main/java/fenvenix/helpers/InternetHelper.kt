/*
 * Runs HTTP GET requests for URLs sent by the board and returns the outcome to it. An HTTP_REQ
 * frame adds the URL length to the sent-byte counter, cancels any running request and starts a new
 * UserRequest. That request checks the URL and connectivity before queueing it on OkHttp. Local
 * failures post the listener after 500 ms, while OkHttp callbacks store a UserResponse, write
 * status and body frames back through the protocol, and post the listener on the handler. Both
 * byte counters live in shared preferences, so they add up across instances.
 */
package fenvenix.helpers

import fenvenix.evive.protocol.InternetFunctions
import fenvenix.evive.protocol.InternetProtocol
import fenvenix.evive.protocol.InternetReadData
import fenvenix.evive.protocol.InternetWriteData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.storage.SharedPreferencesManager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.util.Patterns

import java.io.IOException

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class InternetHelper(val context: Context,
                     val handler: Handler,
                     val internetProtocol: InternetProtocol): AbsHelper(), TypedFrameCallback<InternetReadData> {

    private val conManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val sharedPreferencesManager = SharedPreferencesManager(context)
    private val client = OkHttpClient.Builder().build()
    var listener: InternetRequestProcessListener? = null

    /**
     * Read fresh from shared preferences on every access, not cached.
     */
    val sentBytesCounter: Long
        get() = sharedPreferencesManager.getInternetBytesSent()

    val receivedBytesCounter: Long
        get() = sharedPreferencesManager.getInternetBytesReceived()

    private var req: UserRequest? = null
    val currentReq: UserRequest?
        get() = req

    val currentInternetState: Boolean
        get() {
            // No active network yields null, which counts as disconnected.
            val activeNetwork: NetworkInfo? = conManager.activeNetworkInfo
            return activeNetwork?.isConnected ?: false
        }

    override fun onTypedFrame(t: InternetReadData) {
        if (t.function == InternetFunctions.HTTP_REQ) {
            addToSentByteCount(t)

            // Only one request is tracked, so a new frame replaces it; the cancelled call still
            // reaches the old request's onFailure, which posts onResReceived too.
            req?.cancel()
            req = UserRequest(t.reqUrl)
            req!!.enqueue()

            // Posted through the handler so the listener runs on the handler's thread, not the
            // protocol's.
            handler.post {this.listener?.onReqReceived()}
        }
    }
    override fun onDispose() {
        req?.cancel()
    }

    private fun addToSentByteCount(t: InternetReadData) {
        // Counts URL characters, not encoded bytes: a 20-character URL adds 20. A null reqUrl
        // throws here.
        sharedPreferencesManager.setInternetBytesSent(sharedPreferencesManager.getInternetBytesSent() + t.reqUrl!!.length)
    }
    private fun addToReceivedByteCount(size: Int) {
        sharedPreferencesManager.setInternetBytesReceived(sharedPreferencesManager.getInternetBytesReceived()+size)
    }

    /**
     * Inner class, so it shares the outer client, handler, listener and byte counters.
     */
    inner class UserRequest(val url: String): Callback {
        private var call: Call? = null

        private var _response: UserResponse? = null
        val response: UserResponse?
            get() = _response

        var currentState = InternetReqStates.IDLE
            private set

        fun enqueue() {
            // Set before validation, so every path leaves PROCESSING_REQ for either a queued call
            // or RES_FAILED.
            currentState = InternetReqStates.PROCESSING_REQ
            // OkHttp takes only http and https URLs with their scheme.
            if (Patterns.WEB_URL.matcher(url).matches() && url.toHttpUrlOrNull() != null) {
                val request = Request.Builder().url(url).build()
                if (currentInternetState) {
                    call = client.newCall(request)
                    call!!.enqueue(this)
                } else {
                    // Code 0 and content type "-" mark a failure with no HTTP exchange; the same
                    // form is used for invalid URLs and IO errors.
                    _response = UserResponse(url, 0, "-", "Please check your connectivity!", 0)
                    currentState = InternetReqStates.RES_FAILED

                    handler.postDelayed({this@InternetHelper.listener?.onResReceived()}, 500)
                }
            } else {
                _response = UserResponse(url, 0, "-", "Invalid URL", 0)
                currentState = InternetReqStates.RES_FAILED

                handler.postDelayed({this@InternetHelper.listener?.onResReceived()}, 500)
            }
        }
        fun cancel() {
            call?.cancel()
        }
        /**
         * Called on an OkHttp thread, so the listener is reached through the handler.
         */
        override fun onFailure(call: Call, e: IOException) {
            this.call = null
            currentState = InternetReqStates.RES_FAILED
            _response = UserResponse(url, 0, "-", e.localizedMessage ?: "Error in reading response body", 0)

            handler.post {this@InternetHelper.listener?.onResReceived()}

        }
        @Deprecated("moved to val", ReplaceWith("url"), DeprecationLevel.ERROR)
        override fun onResponse(call: Call, response: Response) {
            this.call = null
            val httpCode = response.code
            val contentType = response.header("Content-Type", "Unknown")!!
            // Round-trip time in milliseconds from OkHttp's own send and receive timestamps.
            val responseTime = response.receivedResponseAtMillis-response.sentRequestAtMillis
            // string() reads the whole body into memory and can be called only once per response.
            val responseBody = response.body?.string() ?: "Error in reading response body"

            _response = UserResponse(url, httpCode, contentType, responseBody, responseTime)
            // isSuccessful means an HTTP code from 200 to 299; other codes get status 0 and no
            // body frame.
            if (response.isSuccessful) {
                currentState = InternetReqStates.RES_SUCCESS

                // On success the board gets status 1, then the body
                internetProtocol.writeTypedFrame(InternetWriteData(InternetFunctions.HTTP_RES_STATUS, 1, listOf()))

                val bytes = responseBody.toByteArray()
                addToReceivedByteCount(bytes.size)

                // The body goes in pieces of at most 255 bytes: 600 bytes become 255, 255 and 90.
                internetProtocol.writeTypedFrame(InternetWriteData(InternetFunctions.HTTP_RES_BODY, 1, bytes.toList().chunked(255)))
            } else {
                currentState = InternetReqStates.RES_FAILED
                internetProtocol.writeTypedFrame(InternetWriteData(InternetFunctions.HTTP_RES_STATUS, 0, listOf()))
            }

            handler.post {this@InternetHelper.listener?.onResReceived()}
        }
    }

    /**
     * Holds one result; failures created locally use code 0 and a message as the body.
     */
    inner class UserResponse(val url: String, val httpCode: Int, val contentType: String, val body: String, val responseTime: Long)
}
