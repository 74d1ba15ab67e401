/*
 * Base for module protocols. Each incoming raw frame becomes a T_IN object via createReadFrame,
 * which is posted to every registered callback on that callback's own Handler. Outgoing T_OUT
 * values become bytes via createWriteFrame and go to the connected device. The device reference is
 * set on connect and cleared on disconnect, and writes made while none is set are dropped.
 */
package fenvenix.evive.protocol

import fenvenix.evive.devices.RemoteEviveDevice
import fenvenix.evive.logs.EviveLogger

import android.os.Handler

import kotlin.Pair

abstract class AbsEviveProtocol<T_IN, T_OUT>(
    val logger: EviveLogger,
    private val mainHandler: Handler) : EviveProtocolV2{

    private var remoteEviveDevice: RemoteEviveDevice? = null
    private val callbacks2 = mutableListOf<Pair<Handler, TypedFrameCallback<T_IN>>>()

    fun addTypedFrameCallback(callback: TypedFrameCallback<T_IN>) {
        addTypedFrameCallback(callback, mainHandler)
    }

    fun addTypedFrameCallback(callback: TypedFrameCallback<T_IN>, handler: Handler) {
        callbacks2.add(Pair(handler, callback))
    }

    fun removeCallback(callback: TypedFrameCallback<T_IN>) {
        // Removes only the first pair holding this callback.
        callbacks2.firstOrNull { it.second == callback }?.apply {
            callbacks2.remove(this)
        }
    }

    override fun onProcessRawFrame(bIn: ByteArray) {
        // Frames are parsed only when a callback exists, and all callbacks receive the same
        // object.
        if(callbacks2.isNotEmpty()) {
            val o = createReadFrame(bIn)
            callbacks2.forEach {
                it.first.post { it.second.onTypedFrame(o) }
            }
        }
    }

    fun writeTypedFrame(data: T_OUT) {
        remoteEviveDevice?.apply {
            tryWrite(createWriteFrame(data))
        }
    }

    fun writeRawFrame(data: ByteArray) {
        remoteEviveDevice?.apply {
            tryWrite(data)
        }
    }

    override fun onRemoteDeviceConnected(remoteEviveDevice: RemoteEviveDevice) {
        this.remoteEviveDevice = remoteEviveDevice
    }

    override fun onRemoteDeviceDisconnected() {
        this.remoteEviveDevice = null
    }

    abstract fun createReadFrame(bIn: ByteArray): T_IN

    abstract fun createWriteFrame(data: T_OUT): ByteArray


}
