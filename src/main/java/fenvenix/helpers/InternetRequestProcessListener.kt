/*
 * Callbacks fired when a board request arrives and when its result is ready.
 */
package fenvenix.helpers

interface InternetRequestProcessListener {
    fun onReqReceived()
    fun onResReceived()
}
