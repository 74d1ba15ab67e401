package fenvenix.evive.services

import android.app.Service

/**
 * Abstracts the service that will be searching for devices.
 */
abstract class SearchDeviceService : Service() {
    /**
     * Results of either overload arrive through the given callback.
     */
    abstract fun search(callback: SearchResultCallback)

    abstract fun search(c: Criteria, callback: SearchResultCallback)
    abstract fun setSkipBLESearch(skip: Boolean)
    abstract fun stopSearch()

}
