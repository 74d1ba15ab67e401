/*
 * Runs the temperature card: the view starts with availability set to true and a switch that
 * enables or disables TEMPERATURE in SensorService. Once the base class binds the service,
 * onSensorServiceConnected registers this card as the TEMPERATURE listener, syncs the switch and
 * availability, and shows any stored reading. From then on, service callbacks update the text,
 * switch and availability until onBeforeServiceGetsDisconnected removes the listener before
 * unbinding. Whenever code sets the switch, its listener is detached so the change is not sent
 * back to the service.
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
import io.zenrarix.databinding.FragTemperatureBinding;

import java.util.Locale;

/**
 * Shows the ambient temperature and a switch that turns the temperature sensor on or off in the
 * service.
 */
public class TemperatureFragment extends SensorActivity.SensorFragment
        implements CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {
    private FragTemperatureBinding mBinding;

    /**
     * The layout reads isSensorAvailable through the data variable; it changes on connect and
     * through onSensorAvailableStatus.
     */
    public class TemperatureData {
        public final ObservableBoolean isSensorAvailable = new ObservableBoolean();

        public TemperatureData(boolean sensorAvailable) {
            isSensorAvailable.set(sensorAvailable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_temperature, container, false);
        // Availability stays true until the service connects and reports the real value.
        mBinding.setData(new TemperatureData(true));
        mBinding.switch1.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Toggles made before the service connects are dropped, and onSensorServiceConnected then
        // resets the switch to the service's state.
        if (isServiceConnected) {
            if (isChecked)
                sensorService.enableSensor(SensorFunctions.TEMPERATURE);
            else
                sensorService.disableSensor(SensorFunctions.TEMPERATURE);
        }
    }

    @Override
    protected void onSensorServiceConnected(SensorService sensorService) {
        sensorService.addListener(SensorFunctions.TEMPERATURE, this);
        // Setting the switch with the listener attached would call enableSensor or disableSensor
        // on the service.
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(sensorService.isSensorEnabled(SensorFunctions.TEMPERATURE));
        mBinding.switch1.setOnCheckedChangeListener(this);
        mBinding.getData().isSensorAvailable.set(sensorService.isSensorAvailable(SensorFunctions.TEMPERATURE));

        float[] reading = sensorService.getCurrentReading(SensorFunctions.TEMPERATURE);
        // An empty array means no reading yet, so the previous text stays.
        if (reading.length > 0) {
            onSensorEvent(new SensorWriteData2(SensorFunctions.TEMPERATURE, reading));
        }
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(SensorService sensorService) {
        sensorService.removeListener(SensorFunctions.TEMPERATURE);
    }

    @Override
    public void onSensorEvent(SensorWriteData2 data) {
        // Locale.US keeps the dot separator; four decimals, so 21.5 shows as "21.5000".
        mBinding.tvTemp.setText(String.format(Locale.US, "%.04f", data.getBuffer()[0]));
    }

    @Override
    public void onSensorStatusChanged(boolean isEnabled) {
        // The switch only mirrors the service here and must not toggle the sensor again.
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(isEnabled);
        mBinding.switch1.setOnCheckedChangeListener(this);
    }

    @Override
    public void onSensorAvailableStatus(boolean isAvailable) {
        mBinding.getData().isSensorAvailable.set(isAvailable);
    }
}
