package fenvenix.evive

import fenvenix.evive.logs.EviveLogger
import android.app.Application
import android.os.Handler
import android.os.Looper

/**
 * Creates the shared logger before any activity, fragment or service reads it.
 */
class EviveApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        EviveLogger.createInstance(Handler(Looper.getMainLooper()), 200)
    }
}
