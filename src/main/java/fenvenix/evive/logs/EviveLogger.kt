/*
 * Logs messages to Logcat under one tag and keeps a bounded history of level-and-message pairs.
 * Each entry is appended under a lock on that list, then posted to Observable observers on the
 * given Handler's thread. createInstance must run before getInstance, which otherwise throws
 * IllegalStateException.
 */
package fenvenix.evive.logs

import android.os.Handler
import android.util.Log

import java.util.LinkedList
import java.util.Observable

import kotlin.Pair

class EviveLogger(
        private val handler: Handler,
        private val logLimit: Int
    ) : Observable() {

    private val tagDebug = "EviveDebug"
    private val logList = LinkedList<Pair<Int, String>>()

    /**
     * Returns the live list that add changes, not a copy.
     */
    val list: LinkedList<Pair<Int, String>>
        get() = logList

    /**
     * The history keeps only e.toString(), while Logcat also gets the stack trace.
     */
    fun logException(e: Throwable) {
        Log.e(tagDebug, e.toString(), e)
        add(Log.ERROR, e.toString())
    }

    fun logd(msg: String) {
        Log.d(tagDebug, msg)
        add(Log.DEBUG, msg)
    }

    fun logw(msg: String) {
        Log.w(tagDebug, msg)
        add(Log.WARN, msg)
    }

    /**
     * Keeps the newest logLimit entries and tells the observers on the handler's thread.
     */
    private fun add(level: Int, msg: String) {
        synchronized(logList) {
            logList.add(Pair(level, msg))
            // With logLimit 3, a fourth add drops the oldest entry; a limit of 0 or less empties
            // the list after every add.
            while (logList.size > logLimit) {
                logList.removeFirst()
            }
        }
        handler.post {
            // Observable notifies only after setChanged, so this call must come first.
            setChanged()
            notifyObservers(Pair(level, msg))
        }
    }

    fun printUnsignedByte(b: Byte) {
        printUnsignedByte(b, "", "")
    }

    fun printUnsignedByte(b: Int) {
        printUnsignedByte(b, "", "")
    }

    fun printUnsignedByte(b: Byte, prefix: String, suffix: String) {
        // Masking with 0xFF maps the signed byte -1 to 255.
        printUnsignedByte(java.lang.Byte.valueOf(b).toInt() and 0xFF, prefix, suffix)
    }

    fun printUnsignedByte(b: Int, prefix: String, suffix: String) {
        logd("$prefix$b$suffix")
    }

    fun printByteArrayUnsigned(b: ByteArray) {
        printByteArrayUnsigned(b, "")
    }

    fun printByteArrayUnsigned(b: ByteArray, prefix: String) {
        logd(prefix + b.joinToString(" ") { (it.toInt() and 0xFF).toString() })
    }

    companion object {
        @Volatile
        private var loggerInstance: EviveLogger? = null

        fun getInstance() : EviveLogger = checkNotNull(loggerInstance) {"EviveLogger instance not created"}

        /**
         * Calling this again replaces the shared instance.
         */
        fun createInstance(handler: Handler, logLimit: Int) {
            loggerInstance = EviveLogger(handler, logLimit)
        }

    }
}
