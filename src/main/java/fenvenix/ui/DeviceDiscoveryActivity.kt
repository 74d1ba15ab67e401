/*
 * Lets the user pick a Bluetooth board: it checks the Android 12 and later scan and connect
 * permissions, binds BluetoothSearchDeviceService, and puts each found device into a
 * per-DeviceType list that the adapter flattens into heading and device rows. The search runs
 * while the activity is started; onStop stops it and unbinds, and the next onStart clears the
 * lists and binds again. Tapping a device finishes with its address, which
 * AbsActivity.onActivityResult passes to connect.
 */
package fenvenix.ui

import fenvenix.evive.services.BluetoothSearchDeviceService
import fenvenix.evive.services.DeviceType
import fenvenix.evive.services.SearchDeviceService
import fenvenix.evive.services.SearchResultCallback
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R
import io.zenrarix.databinding.ActivityDeviceDiscoveryBinding
import io.zenrarix.databinding.RowDeviceListBinding
import io.zenrarix.databinding.RowDeviceListTitleBinding

const val EXTRA_DEVICE_ADDRESS = "extraDeviceAddress"

/**
 * Lists the boards to connect to, grouped under their DeviceType headings. A tap returns
 * RESULT_OK with the address under EXTRA_DEVICE_ADDRESS; back returns RESULT_CANCELED.
 */
class DeviceDiscoveryActivity : AppCompatActivity(), SearchResultCallback {

    class DeviceDiscoveryVM {
        /** True while the Bluetooth permissions are missing: the rationale replaces the list. */
        val showBLERational = ObservableBoolean()
    }

    private lateinit var binding: ActivityDeviceDiscoveryBinding
    private val vm = DeviceDiscoveryVM()
    private val adapter = DeviceListAdapter()
    /**
     * One list per DeviceType is made up front so devices[type] is never null; associateWith keeps
     * the order of DeviceType.values(), which is the order the groups appear in.
     */
    private val devices = DeviceType.values().associateWith { mutableListOf<BluetoothDevice>() }
    private var searchService: SearchDeviceService? = null
    /**
     * Lets startSearch bind at most once and onStop unbind only what was bound.
     */
    private var isBound = false
    private val requestPermissionsCode = 103

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val searchService = (service as? BluetoothSearchDeviceService.LocalBinder)?.getService() ?: return
            this@DeviceDiscoveryActivity.searchService = searchService
            // The service is told to skip BLE scanning when fine location is not granted, then the
            // search starts with this activity as the result callback.
            searchService.setSkipBLESearch(!isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
            searchService.search(this@DeviceDiscoveryActivity)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            searchService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_discovery)
        binding.data = vm
        binding.deviceDiscoveryRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.deviceDiscoveryRecyclerView.adapter = adapter
        // Tapping the rationale text asks for the permissions again after a denial.
        binding.textView63.setOnClickListener { requestBluetoothPermissions() }
    }

    override fun onStart() {
        super.onStart()
        // Below Android 12 the permission list is empty and all{} on it is true, so the search
        // starts at once; otherwise the rationale stays shown until onRequestPermissionsResult
        // finds both granted.
        if (hasBluetoothPermissions()) {
            startSearch()
        } else {
            vm.showBLERational.set(true)
            requestBluetoothPermissions()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isBound) {
            // searchService is cleared before unbinding, so a later onDeviceSelected finds no
            // service to stop.
            searchService?.stopSearch()
            searchService = null
            unbindService(serviceConnection)
            isBound = false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial leaves the rationale visible and starts nothing; the user can retry from the
        // rationale text.
        if (requestCode == requestPermissionsCode && hasBluetoothPermissions()) {
            vm.showBLERational.set(false)
            startSearch()
        }
    }

    private fun startSearch() {
        if (!isBound) {
            // Results from an earlier run are dropped and the spinner shown before binding; the
            // search itself starts in onServiceConnected.
            devices.values.forEach { it.clear() }
            adapter.refresh()
            binding.progressBar2.visibility = View.VISIBLE
            isBound = bindService(Intent(this, BluetoothSearchDeviceService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun bluetoothPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf()
        }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    private fun hasBluetoothPermissions() = bluetoothPermissions().all { isGranted(it) }

    private fun requestBluetoothPermissions() {
        ActivityCompat.requestPermissions(this, bluetoothPermissions(), requestPermissionsCode)
    }

    override fun onDeviceFound(device: BluetoothDevice, type: DeviceType) {
        // Each hit rebuilds every row; a device reported twice is listed twice.
        devices[type]!!.add(device)
        adapter.refresh()
    }

    override fun onSearchFinished() {
        // INVISIBLE hides the spinner but keeps its space in the layout.
        binding.progressBar2.visibility = View.INVISIBLE
    }

    private fun onDeviceSelected(device: BluetoothDevice) {
        // The search is stopped before the result is set; the intent carries only the address
        // string under EXTRA_DEVICE_ADDRESS.
        searchService?.stopSearch()
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DEVICE_ADDRESS, device.address))
        finish()
    }

    /**
     * Exhaustive over the three DeviceType values, so a new value fails to compile until it gets a
     * heading.
     */
    private fun titleOf(type: DeviceType) = when (type) {
        DeviceType.RECENTLY_PAIRED_WITH_EVIVE -> R.string.device_discovery_recent
        DeviceType.RECENTLY_PAIRED_WITH_DEVICE -> R.string.device_discovery_paired
        DeviceType.NEW_IN_RANGE -> R.string.device_discovery_new
    }

    /**
     * Rows are the headings (DeviceType) of the non-empty groups, each followed by its devices.
     */
    private inner class DeviceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val rows = mutableListOf<Any>()

        /**
         * Example: no recent devices, two paired and one new give rows [paired heading, d1, d2,
         * new heading, d3], so getItemCount is 5; an empty group gets no heading.
         */
        fun refresh() {
            rows.clear()
            devices.forEach { (type, list) ->
                if (list.isNotEmpty()) {
                    rows.add(type)
                    rows.addAll(list)
                }
            }
            notifyDataSetChanged()
        }

        /**
         * 0 marks a heading row and 1 a device row; onCreateViewHolder picks the binding from this
         * value.
         */
        override fun getItemViewType(position: Int) = if (rows[position] is DeviceType) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                TitleVH(RowDeviceListTitleBinding.inflate(inflater, parent, false))
            } else {
                DeviceVH(RowDeviceListBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (holder is TitleVH) {
                holder.binding.textView2.setText(titleOf(row as DeviceType))
            } else if (holder is DeviceVH) {
                val device = row as BluetoothDevice
                // A device without a name shows the unknown-device string; the click handler is
                // set on every bind because holders are reused for other devices.
                holder.binding.deviceRowTitle.text = device.name ?: getString(R.string.device_discovery_unknown)
                holder.binding.deviceRowAddress.text = device.address
                holder.binding.root.setOnClickListener { onDeviceSelected(device) }
            }
        }

        override fun getItemCount() = rows.size
    }

    private class TitleVH(val binding: RowDeviceListTitleBinding) : RecyclerView.ViewHolder(binding.root)

    private class DeviceVH(val binding: RowDeviceListBinding) : RecyclerView.ViewHolder(binding.root)
}
