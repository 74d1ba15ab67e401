package fenvenix.evive.sensors

import fenvenix.evive.protocol.SensorFunctions
import fenvenix.evive.protocol.SensorWriteData2
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import io.zenrarix.R
import io.zenrarix.databinding.FragSoundBinding

/**
 * Shows the sound level in dB and a switch that turns sound measurement on or off in the service.
 * Without the microphone permission the card shows a message that asks for it when tapped.
 */
class SoundFragment : SensorActivity.SensorFragment(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {

    private val myPermissionsRequestRecordAudio = 202

    private lateinit var mBinding: FragSoundBinding

    // ui data; a field, as the binding reads data.isPermissionGranted directly
    class SoundUiData {
        @JvmField
        val isPermissionGranted = ObservableBoolean(false)
    }

    private val uiData = SoundUiData()

    override fun onSensorEvent(data: SensorWriteData2) {
        // Index 0 holds the level in dB, already rounded by the service.
        mBinding.tvLong.setText(data.buffer[0].toString())
    }

    override fun onSensorStatusChanged(enabled: Boolean) {
        // Detached so the state pushed by the service is not sent back to it.
        mBinding.switch1.setOnCheckedChangeListener(null)
        mBinding.switch1.isChecked = enabled
        mBinding.switch1.setOnCheckedChangeListener(this)
    }

    override fun onSensorAvailableStatus(isAvailable: Boolean) {

    }

    // SensorActivity.SensorFragment Interface
    override fun onSensorServiceConnected(sensorService: SensorService) {
        sensorService.addListener(SensorFunctions.SOUND, this)

        // Syncing the switch to the service state must not toggle the sensor.
        mBinding.switch1.setOnCheckedChangeListener(null)
        mBinding.switch1.isChecked = sensorService.isSensorEnabled(SensorFunctions.SOUND)
        mBinding.switch1.setOnCheckedChangeListener(this)

        // update to latest sensor data; an empty reading means none yet
        val latestReading = sensorService.getCurrentReading(SensorFunctions.SOUND)
        if (latestReading.size != 0) {
            onSensorEvent(SensorWriteData2(SensorFunctions.SOUND, latestReading))
        }
    }

    override fun onBeforeServiceGetsDisconnected(sensorService: SensorService) {
        sensorService.removeListener(SensorFunctions.SOUND)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_sound, container, false)

        mBinding.setData(uiData)
        mBinding.switch1.setOnCheckedChangeListener(this)
        mBinding.tvPermissionMsg.setOnClickListener(this)

        uiData.isPermissionGranted.set(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)

        return mBinding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == myPermissionsRequestRecordAudio) {
            // An empty result, which comes from a cancelled request, counts as denied.
            uiData.isPermissionGranted.set(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            // The service could not start the microphone without the permission; it tries again now.
            if (uiData.isPermissionGranted.get() && isServiceConnected) {
                sensorService.restartSoundMeasureement()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v!!.id == R.id.tv_permission_msg && !uiData.isPermissionGranted.get()) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), myPermissionsRequestRecordAudio)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Switch changes made before the service connects are ignored, and the switch is synced
        // again on connect.
        if (isServiceConnected) {
            if (isChecked) {
                sensorService.enableSensor(SensorFunctions.SOUND)
            } else {
                sensorService.disableSensor(SensorFunctions.SOUND)
            }
        }
    }
}
