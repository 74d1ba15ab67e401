/*
 * A search clears earlier state and reports the stored and bonded devices at once. It then runs
 * classic discovery, which ends with a broadcast, and a BLE scan, which a timer stops. Each source
 * clears its own flag when it ends and calls finishIfDone. finishIfDone sends onSearchFinished
 * once neither search is running. Results are deduplicated by address across all sources.
 * stopSearch tears down whatever is running and drops the callback, so nothing from an old search
 * reaches a new caller.
 */
package fenvenix.evive.services

import fenvenix.evive.storage.SharedPreferencesManager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * Lists the devices this app connected before, the devices paired with the phone, then the
 * classic and BLE devices found in range. Bound by DeviceDiscoveryActivity.
 */
class BluetoothSearchDeviceService : SearchDeviceService() {

    private val binder = LocalBinder()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The BLE scan runs for 10 seconds (10000 ms); classic discovery ends when the system reports
     * it finished.
     */
    private val bleScanPeriod = 10000L
    private var callback: SearchResultCallback? = null
    private var skipBLESearch = false
    /**
     * Addresses already reported in this search. A board that is both stored and bonded is
     * reported once, as RECENTLY_PAIRED_WITH_EVIVE, because the stored list is checked first.
     */
    private val reported = HashSet<String>()
    private var receiverRegistered = false
    private var classicSearching = false
    private var bleSearching = false

    inner class LocalBinder : Binder() {
        fun getService(): BluetoothSearchDeviceService = this@BluetoothSearchDeviceService
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        stopSearch()
        super.onDestroy()
    }

    override fun search(callback: SearchResultCallback) {
        // Ends any earlier run first, so a second call does not register the receiver twice or
        // leave an old scan running.
        stopSearch()
        this.callback = callback
        reported.clear()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // With no Bluetooth hardware the search finishes at once with no devices.
        if (adapter == null) {
            callback.onSearchFinished()
            return
        }
        // Stored addresses are checked first because getRemoteDevice throws
        // IllegalArgumentException for a malformed address.
        SharedPreferencesManager(this).getRecentlyConnectedDeviceSet().filter { BluetoothAdapter.checkBluetoothAddress(it) }.forEach {
            report(adapter.getRemoteDevice(it), DeviceType.RECENTLY_PAIRED_WITH_EVIVE)
        }
        adapter.bondedDevices?.forEach { report(it, DeviceType.RECENTLY_PAIRED_WITH_DEVICE) }

        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(receiver, filter)
        receiverRegistered = true
        // startDiscovery returns false when discovery cannot start, and classic search then counts
        // as already done.
        classicSearching = adapter.startDiscovery()
        if (!skipBLESearch) {
            // A null scanner, as when Bluetooth is off, leaves bleSearching false and schedules no
            // timer.
            adapter.bluetoothLeScanner?.let {
                it.startScan(scanCallback)
                bleSearching = true
                handler.postDelayed(stopBLESearch, bleScanPeriod)
            }
        }
        // Finishes right away if neither search started. Otherwise whichever search ends last
        // calls finishIfDone again.
        finishIfDone()
    }

    override fun search(c: Criteria, callback: SearchResultCallback) {
        search(callback)
    }

    override fun setSkipBLESearch(skip: Boolean) {
        skipBLESearch = skip
    }

    override fun stopSearch() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Removing the pending timer keeps a stopped search from stopping the scan of a later one.
        handler.removeCallbacks(stopBLESearch)
        if (bleSearching) {
            adapter?.bluetoothLeScanner?.stopScan(scanCallback)
            bleSearching = false
        }
        if (classicSearching) {
            adapter?.cancelDiscovery()
            classicSearching = false
        }
        // The flag guards unregisterReceiver, which throws for a receiver that is not registered.
        if (receiverRegistered) {
            unregisterReceiver(receiver)
            receiverRegistered = false
        }
        // Late broadcasts or scan results after this reach no callback.
        callback = null
    }

    private fun report(device: BluetoothDevice, type: DeviceType) {
        // HashSet.add returns false for an address seen before, so duplicates are dropped.
        if (reported.add(device.address)) {
            callback?.onDeviceFound(device, type)
        }
    }

    private fun finishIfDone() {
        // With classic done but BLE still running, nothing is sent yet; the timer's later call
        // sends onSearchFinished.
        if (!classicSearching && !bleSearching) {
            callback?.onSearchFinished()
        }
    }

    private val stopBLESearch = Runnable {
        BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner?.stopScan(scanCallback)
        bleSearching = false
        finishIfDone()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    // The extra can be missing, so a null device is skipped.
                    val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                    device?.let { report(it, DeviceType.NEW_IN_RANGE) }
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    classicSearching = false
                    finishIfDone()
                }
            }
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            report(result.device, DeviceType.NEW_IN_RANGE)
        }
    }
}
