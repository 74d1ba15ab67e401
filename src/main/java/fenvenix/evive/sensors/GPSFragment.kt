/*
 * Shows GPS readings from the sensor service, lets the user switch GPS on or off, and guides them
 * through location permission and the device's location settings. When the service connects, the
 * fragment registers as the GPS listener, syncs the switch, runs the permission and settings check
 * in init2, and shows the last stored reading. init2 runs again after a permission grant or a
 * settings fix, and its outcome is written into uiData, which the bound layout observes. Tapping
 * the message view either requests permission or launches the settings resolution saved from a
 * failed check. mBinding is set only in onCreateView, so callbacks that touch it need the view
 * created first.
 */
package fenvenix.evive.sensors

import fenvenix.evive.protocol.SensorFunctions
import fenvenix.evive.protocol.SensorWriteData2
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import io.zenrarix.R
import io.zenrarix.databinding.FragmentGpsm2Binding

class GPSFragment : SensorActivity.SensorFragment(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {

    /**
     * Request code that links the requestPermissions call in onClick to its branch in
     * onRequestPermissionsResult.
     */
    private val myPermissionsRequestLocation = 201

    private lateinit var mBinding: FragmentGpsm2Binding
    /**
     * Saved only when a settings check fails with a resolvable cause; onClick launches it, and it
     * stays null after an unresolvable failure.
     */
    private var inSufficientSettingsException: ResolvableApiException? = null

    // ui data
    data class GpsUiData(
        val isPermissionGranted : ObservableBoolean,
        val isLocationSettingOK : ObservableBoolean,
        val errorMessage : ObservableField<String>
    )

    /**
     * Bound to the layout in onCreateView, so setting these observables updates the views
     * directly.
     */
    private  val uiData =
        GpsUiData(
            isPermissionGranted = ObservableBoolean(false),
            isLocationSettingOK = ObservableBoolean(false),
            errorMessage = ObservableField("")
        )


    override fun onSensorEvent(data: SensorWriteData2) {
        /**
         * Index 0 goes to the latitude view and index 1 to the longitude view, so the buffer needs
         * at least two values.
         */
        mBinding.tvLat.setText(data.buffer[0].toString())
        mBinding.tvLong.setText(data.buffer[1].toString())
    }

    override fun onSensorStatusChanged(enabled: Boolean) {
        // The listener is detached while the switch is set from code, so the change does not reach
        // onCheckedChanged and echo an enable or disable back to the service.
        mBinding.switch1.setOnCheckedChangeListener(null)
        mBinding.switch1.isChecked = enabled
        mBinding.switch1.setOnCheckedChangeListener(this)
    }

    override fun onSensorAvailableStatus(isAvailable: Boolean) {

    }

    // SensorActivity.SensorFragment Interface
    override fun onSensorServiceConnected(sensorService: SensorService) {

        // Pairs with the removeListener call in onBeforeServiceGetsDisconnected.
        sensorService.addListener(SensorFunctions.GPS,
            this )

        mBinding.switch1.setOnCheckedChangeListener(null)
        mBinding.switch1.isChecked = sensorService.isSensorEnabled(SensorFunctions.GPS)
        mBinding.switch1.setOnCheckedChangeListener(this)

        // Runs after the service is connected, so a successful settings check can restart GPS on
        // that service.
        init2()  // init 2

        // update to latest sensor data
        val latestReading = sensorService.getCurrentReading(SensorFunctions.GPS)
        // An empty array means no reading is stored yet; otherwise it is wrapped as a GPS event
        // and shown through the same path as live data.
        if (latestReading.size != 0) {
            onSensorEvent(
                SensorWriteData2(
                    SensorFunctions.GPS,
                    latestReading
                )
            )
        }
    }

    override fun onBeforeServiceGetsDisconnected(sensorService: SensorService) {
        sensorService.removeListener(SensorFunctions.GPS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpsm2, container, false)

        mBinding.setData(uiData)
        mBinding.switch1.setOnCheckedChangeListener(this)
        mBinding.tvPermissionMsg.setOnClickListener(this)

        // Permission state is read each time the view is created; init2 reads it later, once the
        // service connects.
        uiData.isPermissionGranted.set(ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)

        return mBinding.root
    }

    private fun init2(){

        // Without permission only the prompt message is set; the settings check runs only once
        // permission is held.
        if (uiData.isPermissionGranted.get()) {
            // ok , have permission
            uiData.errorMessage.set("")
            activity?.let {
                val locationSettingManager = LocationServices.getSettingsClient(it)
                val locationSettingBuilder = LocationSettingsRequest.Builder()
                    .addLocationRequest(createLocationRequest())


                val task: Task<LocationSettingsResponse> =
                    locationSettingManager.checkLocationSettings(locationSettingBuilder.build())

                task.addOnSuccessListener {

                    uiData.isLocationSettingOK.set(true)

                    // The settings result arrives asynchronously, so GPS restarts only if a
                    // service is still connected at that point.
                    if (isServiceConnected) {
                        sensorService.restartGPS()
                    }

                }

                task.addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {

                        uiData.isLocationSettingOK.set(false)
                        uiData.errorMessage.set("Tap here to change your\ndevice's Location Preferences")
                        // Kept so a later tap on the message view can show the system dialog that
                        // fixes the settings.
                        inSufficientSettingsException = exception

                    } else {
                        // unresolvable GPS error

                        uiData.isLocationSettingOK.set(false)
                        uiData.errorMessage.set("Unresolvable GPS error\nPlease check device settings")

                    }
                }

            }
        } else {
            // have not got required permission
            uiData.errorMessage.set("Tap here to provide\nLocation permission")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == myPermissionsRequestLocation) {
            // An empty result array counts as not granted; in either case init2 reruns to refresh
            // the message and settings state.
            uiData.isPermissionGranted.set(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            init2()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 102 is the same request code passed to startResolutionForResult in onClick; any other
        // result code leaves the state unchanged.
        if (requestCode == 102) {
            // location settings resolution result
            if (resultCode == Activity.RESULT_OK) {
                // User enabled location
                uiData.isLocationSettingOK.set(true)
                init2()
            }
        }
    }

    override fun onClick(v: View?) {

        // Only the permission message view is handled here.
        if (v!!.id == R.id.tv_permission_msg) {

            if (!uiData.isPermissionGranted.get()) {
                // request permission
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    myPermissionsRequestLocation
                )
            } else {
                // With permission granted, a tap does something only when settings are not OK and
                // a resolvable exception was saved.
                if (!uiData.isLocationSettingOK.get()) {
                    // custom handling

                    inSufficientSettingsException?.let{
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
// result in onActivityResult().
                            it.startResolutionForResult(
                                activity as Activity, 102
                            )

                        } catch (sendEx: IntentSender.SendIntentException) {
                            activity?.let {
                                // Launching the resolution failed, so the user is told to fix the
                                // settings by hand.
                                Toast.makeText(it, "Initialisation error, Please check your location settings", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Switch changes are ignored while no service is connected; the switch is synced from the
        // service again on the next connect.
        if (isServiceConnected) {
            if (isChecked) {
                sensorService.enableSensor(SensorFunctions.GPS )
            } else {
                sensorService.disableSensor(SensorFunctions.GPS)
            }
        }
    }

    private fun createLocationRequest(): LocationRequest {
        val mLocationRequest = LocationRequest()
        // Values are in milliseconds, so updates come about every 60 s but are accepted as often
        // as every 5 s; here the request is used only for the settings check.
        mLocationRequest.interval = 60000
        mLocationRequest.fastestInterval = 5000
        mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        return mLocationRequest
    }


}
