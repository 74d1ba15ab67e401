/*
 * Displays the pressure sensor's value and lets a switch turn that sensor on or off through the
 * inherited sensorService. On connection, the fragment registers for pressure events, copies the
 * service's enabled and available state into the UI, and shows any cached reading. It unregisters
 * before disconnection. Events between those points update the pressure text, the switch and the
 * availability flag.
 */
package fenvenix.evive.sensors;

import fenvenix.evive.protocol.SensorFunctions;
import fenvenix.evive.protocol.SensorWriteData2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import io.zenrarix.R;
import io.zenrarix.databinding.FragPressureBinding;

import java.util.Locale;

public class PressureFragment extends SensorActivity.SensorFragment
        implements CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {
    private FragPressureBinding mBinding;

    /**
     * Being observable, the flag updates the layout whenever set is called after binding.
     */
    public class PressureData {
        public final ObservableBoolean isSensorAvailable = new ObservableBoolean();

        public PressureData(boolean sensorAvailable) {
            isSensorAvailable.set(sensorAvailable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_pressure, container, false);
        mBinding.setData(new PressureData(true));
        mBinding.switch1.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles made before the service connects are not forwarded. Connection then overwrites
        // the switch with the service's state.
        if (isServiceConnected) {
            if (isChecked)
                sensorService.enableSensor(SensorFunctions.PRESSURE);
            else
                sensorService.disableSensor(SensorFunctions.PRESSURE);
        }
    }

    @Override
    protected void onSensorServiceConnected(SensorService sensorService) {
        sensorService.addListener(SensorFunctions.PRESSURE, this);
        // Detaching the listener keeps this state sync from triggering onCheckedChanged and
        // issuing a redundant enable or disable.
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(sensorService.isSensorEnabled(SensorFunctions.PRESSURE));
        mBinding.switch1.setOnCheckedChangeListener(this);
        mBinding.getData().isSensorAvailable.set(sensorService.isSensorAvailable(SensorFunctions.PRESSURE));

        float[] reading = sensorService.getCurrentReading(SensorFunctions.PRESSURE);
        // Only a non-empty cached reading is shown. An empty array means there is nothing to
        // display yet.
        if (reading.length > 0) {
            onSensorEvent(new SensorWriteData2(SensorFunctions.PRESSURE, reading));
        }
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(SensorService sensorService) {
        sensorService.removeListener(SensorFunctions.PRESSURE);
    }

    @Override
    public void onSensorEvent(SensorWriteData2 data) {
        // Two decimals here, unlike the other sensors. In US locale, 1013.254 shows as "1013.25".
        mBinding.tvPressure.setText(String.format(Locale.US, "%.02f", data.getBuffer()[0]));
    }

    @Override
    public void onSensorStatusChanged(boolean isEnabled) {
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(isEnabled);
        mBinding.switch1.setOnCheckedChangeListener(this);
    }

    @Override
    public void onSensorAvailableStatus(boolean isAvailable) {
        mBinding.getData().isSensorAvailable.set(isAvailable);
    }
}
