/*
 * Captures a View's pixels as a Bitmap and hands it to a callback. On API 26 and up, PixelCopy
 * copies the view's on-screen rectangle from the activity's window asynchronously. On older
 * versions the root view's drawing cache is copied and the callback runs synchronously.
 */
package fenvenix.evive.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.view.PixelCopy
import android.view.View

class ScreenShotHelper {

    fun getScreenShot(view: View, activity: Activity, callback: (Bitmap) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getScreenShotV26(view, activity, callback)
        } else {
            callback(getScreenShotLegacy(view))
        }
    }

    private fun getScreenShotV26(view: View, activity: Activity, callback: (Bitmap) -> Unit) {

        // With no window, nothing is captured and the callback never runs.
        activity.window?.let {

            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888
            )
            // The copied window rectangle is the view's position plus its size, e.g. a 300x400
            // view at (10, 200) copies Rect(10, 200, 310, 600).
            val location = IntArray(2)
            view.getLocationInWindow(location)

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Above Android O, use PixelCopy
                    PixelCopy.request(
                        it,
                        Rect(
                            location[0], location[1], location[0]
                                    + view.width, location[1] + view.height
                        ), bitmap,
                        PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                // Only a SUCCESS result delivers the bitmap; other results drop
                                // it. The no-argument Handler posts this listener on the calling
                                // thread's Looper.
                                callback(bitmap)
                            }
                        },
                        Handler()
                    )
                }
            } catch (e: IllegalArgumentException) {
                // PixelCopy may throw IllegalArgumentException, make sure to handle it
                e.printStackTrace()
            }

        }

    }

    private fun getScreenShotLegacy(view: View): Bitmap {

        val rootView = view.rootView
        rootView.isDrawingCacheEnabled = true
        // Copying the cache keeps the result usable after the cache is disabled below. The capture
        // covers the whole root view, not just the given view.
        val b = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        return b
    }
}
