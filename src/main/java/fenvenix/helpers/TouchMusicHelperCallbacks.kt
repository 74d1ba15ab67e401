/*
 * Notifies a listener when a key's tone starts or stops playing.
 */
package fenvenix.helpers

interface TouchMusicHelperCallbacks {
    fun onPlayingStarted(key: String)
    fun onPlayingStopped(key: String)
}
