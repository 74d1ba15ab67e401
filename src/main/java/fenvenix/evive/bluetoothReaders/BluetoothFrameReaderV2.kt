/*
 * Parses frames on its own thread from bytes that other code passes to putInQueue. start creates a
 * fresh buffer and thread. The thread waits for a 0xFF byte, reads a module id, and then takes one
 * of two paths. Module 8 produces fixed 7-byte stream frames. Every other module produces a
 * variable-length frame made of a function id, an argument count, length-prefixed argument data
 * and a 0 end byte. A read that waits more than 2 s, or a marker byte with the wrong value,
 * abandons the current frame. stop interrupts the thread, and clearResources runs on its way out.
 */
package fenvenix.evive.bluetoothReaders

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.protocol.FrameReadObserver

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BluetoothFrameReaderV2(private val listener: FrameReadObserver,
                             private val logger: EviveLogger) : Runnable {

    /**
     * The queue is unbounded, so put in putInQueue does not block the caller.
     */
    private val queue = LinkedBlockingQueue<Byte>()
    private lateinit var os: ByteArrayOutputStream
    private lateinit var thread: Thread
    private var isRunning = false
    private var verbose = false

    /**
     * A restart creates a new buffer and thread. clearResources later compares the thread field
     * against the current thread to tell which reader is running it.
     */
    @Synchronized
    fun start() {
        if (!isRunning) {
            os = ByteArrayOutputStream()
            thread = Thread(this)
            isRunning = true
            thread.start()
        } else {
            logger.logw("Start called but bluetooth reader is already running")
        }
    }

    /**
     * The interrupt wakes the pending queue.poll with an InterruptedException. loop catches it and
     * then runs clearResources.
     */
    fun stop() {
        if (isRunning) {
            isRunning = false
            thread.interrupt()
        } else {
            logger.logw("stop called but bluetooth reader is not running")
        }
    }

    fun putInQueue(b: ByteArray) {
        for (byte in b) {
            queue.put(byte)
        }
    }

    override fun run() {
        loop()
    }

    private fun loop() {
        try {
            while (isRunning) {
                // Wait for a start byte
                val nextStartByte = poll((-1).toByte(), " ", "[START]")
                if (nextStartByte != null) {
                    // As long as the module ID is not null
                    val module = poll("  ", "[MODULE ID]")
                    if (module != null) {
                        // We have a streaming channel module ID
                        if (module == 8) {
                            streamLoop(module)

                            // All other module types
                        } else {
                            frameLoop(module)
                        }
                    }
                }
            }
        } catch (e: InterruptedException) {
            logger.logException(e)
        } catch (e: Exception) {
            logger.logException(e)
        } finally {
            clearResources()
        }
    }

    /**
     * Each frame is the module id and a channel byte followed by four value bytes. For example,
     * 3,10,20,30,40 after module 8 yields [FF,8,3,10,20,30,40]. A channel-id timeout keeps the
     * loop waiting; only a failed value read returns control to loop.
     */
    private fun streamLoop(moduleId: Int) {
        while (true) {
            val channelId = poll("   ", "[Channel ID]")
            if (channelId != null) {
                val bytes = ByteArray(7)
                bytes[0] = (-1).toByte()
                bytes[1] = moduleId.toByte()
                bytes[2] = channelId.toByte()

                for (i in 3 until 7) {
                    val intValue = poll("   ", "[Value]")
                    if (intValue != null) {
                        bytes[i] = intValue.toByte()
                    } else {
                        return
                    }
                }
                listener.onFrameRead(bytes)
            }
        }
    }

    /**
     * For example, after FF and module 5, the bytes 2,1,2,7,9,0 (function 2, one argument of
     * length 2, data 7 and 9, end 0) emit [FF,5,2,1,2,7,9,0].
     */
    private fun frameLoop(moduleId: Int) {
        os.reset()
        os.write(255)
        os.write(moduleId)

        val intValue = poll("   ", "[Function ID]")
        if (intValue != null) {
            os.write(intValue)

            val numberOfArguments = poll("    ", "[ARG 1]")
            if (numberOfArguments != null) {
                os.write(numberOfArguments)

                // The counts are unsigned byte values, so a frame holds at most 255 arguments of
                // at most 255 bytes each.
                for (i in 0 until numberOfArguments) {
                    val numberForLength = poll("     ", "[ARG 2]")
                    if (numberForLength == null) {
                        return
                    }
                    os.write(numberForLength)

                    for (i2 in 0 until numberForLength) {
                        val data = poll("      ", "[DATA]")
                        if (data == null) {
                            return
                        }
                        os.write(data)
                    }
                }

                // If the byte is not 0, the collected bytes are dropped and loop goes back to
                // looking for a start byte.
                val endByte = poll(0.toByte(), " ", "[END]")
                if (endByte != null) {
                    os.write(endByte)
                    val bytes = os.toByteArray()
                    listener.onFrameRead(bytes)
                }
            }
        }
    }

    /**
     * Waits up to 2000 ms for one byte. It returns the byte as 0..255, or null on a timeout or
     * when the byte differs from expectedValue. A byte that does not match is still consumed from
     * the queue.
     */
    private fun poll(
        expectedValue: Byte?,
        logPrefix: String,
        logSuffix: String
    ): Int? {
        val intValue: Int?
        val byte = queue.poll(2000, TimeUnit.MILLISECONDS)
        if (byte != null) {
            if (expectedValue != null && expectedValue != byte) {
                if (verbose) {
                    logger.printUnsignedByte(byte, "Expected $expectedValue was $byte", logSuffix)
                }
                intValue = null
            } else {
                if (verbose) {
                    logger.printUnsignedByte(byte, logPrefix, logSuffix)
                }
                // Masking turns the signed byte -1 into 255, so counts and lengths are never
                // negative.
                intValue = byte.toInt().and(0xFF)
            }
            if (intValue != null) {
                return intValue
            }
        }
        if (verbose) {
            logger.logd("$logPrefix Read time out : scraping frame at $logSuffix")
        }
        return null
    }

    private fun poll(logPrefix: String, logSuffix: String): Int? {
        return poll(null, logPrefix, logSuffix)
    }

    /**
     * Synchronized with start, so a restart cannot swap the thread field halfway through this
     * check. Closing a ByteArrayOutputStream has no effect on it.
     */
    @Synchronized
    private fun clearResources() {
        try {
            // Clear the resources, unless a newer reader thread already owns the queue
            if (thread === Thread.currentThread()) {
                queue.clear()
            }
            os.close()
        } catch (ignore: IOException) {
        } finally {
            logger.logd("bluetooth frame reader resources cleared...")
        }
    }
}
