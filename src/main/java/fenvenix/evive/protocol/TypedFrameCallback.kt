/*
 * Receives a decoded value of type T through onTypedFrame.
 */
package fenvenix.evive.protocol

interface TypedFrameCallback<T> {

    fun onTypedFrame(data: T)

}
