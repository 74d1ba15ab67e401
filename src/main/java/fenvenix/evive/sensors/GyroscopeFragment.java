/*
 * Shows gyroscope x, y and z readings and lets a switch ask the inherited sensorService to enable
 * or disable that sensor. After the connection callback, the fragment listens for gyroscope
 * events, copies the service's enabled and available state into the switch and binding, and shows
 * any reading already cached. It deregisters just before disconnection. Events in between arrive
 * through onSensorEvent, onSensorStatusChanged and onSensorAvailableStatus.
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
import io.zenrarix.databinding.FragGyroscopeBinding;

import java.util.Locale;

public class GyroscopeFragment extends SensorActivity.SensorFragment
        implements CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {
    private FragGyroscopeBinding mBinding;

    /**
     * Uses ObservableBoolean so the layout sees availability changes made after binding.
     */
    public class GyroscopeData {
        public final ObservableBoolean isSensorAvailable = new ObservableBoolean();

        public GyroscopeData(boolean sensorAvailable) {
            isSensorAvailable.set(sensorAvailable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_gyroscope, container, false);
        mBinding.setData(new GyroscopeData(true));
        mBinding.switch1.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switch changes made while disconnected reach no service. The switch is overwritten with
        // the service's state once it connects.
        if (isServiceConnected) {
            if (isChecked)
                sensorService.enableSensor(SensorFunctions.GYROSCOPE);
            else
                sensorService.disableSensor(SensorFunctions.GYROSCOPE);
        }
    }

    @Override
    protected void onSensorServiceConnected(SensorService sensorService) {
        sensorService.addListener(SensorFunctions.GYROSCOPE, this);
        // Clearing the listener first stops setChecked from triggering onCheckedChanged, which
        // would otherwise echo the current state back as an enable or disable call.
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(sensorService.isSensorEnabled(SensorFunctions.GYROSCOPE));
        mBinding.switch1.setOnCheckedChangeListener(this);
        mBinding.getData().isSensorAvailable.set(sensorService.isSensorAvailable(SensorFunctions.GYROSCOPE));

        float[] reading = sensorService.getCurrentReading(SensorFunctions.GYROSCOPE);
        // A zero-length reading means no value yet. Any other reading is drawn immediately.
        if (reading.length > 0) {
            onSensorEvent(new SensorWriteData2(SensorFunctions.GYROSCOPE, reading));
        }
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(SensorService sensorService) {
        sensorService.removeListener(SensorFunctions.GYROSCOPE);
    }

    @Override
    public void onSensorEvent(SensorWriteData2 data) {
        // Indexes 0, 1 and 2 must exist. Four decimals in US locale turn -0.5 into "-0.5000"
        // regardless of device language.
        mBinding.tvXAxis.setText(String.format(Locale.US, "%.04f",
                data.getBuffer()[0]));
        mBinding.tvYAxis.setText(String.format(Locale.US, "%.04f",
                data.getBuffer()[1]));
        mBinding.tvZAxis.setText(String.format(Locale.US, "%.04f",
                data.getBuffer()[2]));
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
