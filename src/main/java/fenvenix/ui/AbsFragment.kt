/*
 * Fragment counterpart of AbsActivity's service binding: it binds CommManagerServiceImpl in
 * onStart, unbinds in onStop, and reports the service's arrival and loss through two abstract
 * hooks, without registering a connection listener. It also offers a helper that logs a Firebase
 * view-item event.
 */
package fenvenix.ui

import fenvenix.evive.logs.EviveLogger
import fenvenix.evive.services.CommManagerService
import fenvenix.evive.services.CommManagerServiceImpl
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

abstract class AbsFragment: Fragment() {

    protected val logger = EviveLogger.getInstance()
    protected lateinit var commManagerService: CommManagerService
    protected var isServiceConnected = false
    private var isServiceBound = false

    private val serviceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            logger.logd("onServiceConnected from frag")
            commManagerService = (service as CommManagerServiceImpl.LocalBinder).getService()
            isServiceConnected = true
            // The field is assigned before the hook runs; until this first call isServiceConnected
            // is false and the lateinit field is unset.
            onEviveServiceConnected(commManagerService)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            logger.logd("onServiceDisconnected from frag")
            isServiceConnected = false
            onEviveServiceDisconnected()
        }
    }
    protected abstract fun onEviveServiceConnected(commManagerService: CommManagerService)
    protected abstract fun onEviveServiceDisconnected()

    protected fun registerContentViewEventForAnalytics(name: String, contentId: String, subModuleName: String) {
        // bundle to include along with the event
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, subModuleName)
        // Only subModuleName goes into the event, as ITEM_NAME; activity!! throws if the fragment
        // is not attached.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
    }

    override fun onStart() {
        super.onStart()
        // context is null while the fragment is detached; then nothing is bound and the flag ends
        // false.
        isServiceBound = context?.bindService(
            Intent(context, CommManagerServiceImpl::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        ) != null
    }
    override fun onStop() {
        super.onStop()
        if(isServiceBound) {
            context?.unbindService(serviceConnection)
            isServiceBound = false
        }
    }

}
