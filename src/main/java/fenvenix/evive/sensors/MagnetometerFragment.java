/*
 * Shows magnetometer x, y and z values and lets a switch enable or disable that sensor via the
 * inherited sensorService. When the connection callback fires, the fragment becomes the
 * magnetometer listener, sets the switch and availability flag from the service, and shows any
 * cached reading. It drops the listener before the service disconnects. Service callbacks keep the
 * three axis texts, the switch and the flag current until then.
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
import io.zenrarix.databinding.FragMagnetometerBinding;

import java.util.Locale;

public class MagnetometerFragment extends SensorActivity.SensorFragment
        implements CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {
    private FragMagnetometerBinding mBinding;

    /**
     * ObservableBoolean lets later set calls refresh the bound layout without a new setData.
     */
    public class MagnetometerData {
        public final ObservableBoolean isSensorAvailable = new ObservableBoolean();

        public MagnetometerData(boolean sensorAvailable) {
            isSensorAvailable.set(sensorAvailable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_magnetometer, container, false);
        mBinding.setData(new MagnetometerData(true));
        mBinding.switch1.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // If the service is not yet connected, the toggle is ignored. The switch is later reset to
        // whatever the service reports.
        if (isServiceConnected) {
            if (isChecked)
                sensorService.enableSensor(SensorFunctions.MAGNETOMETER);
            else
                sensorService.disableSensor(SensorFunctions.MAGNETOMETER);
        }
    }

    @Override
    protected void onSensorServiceConnected(SensorService sensorService) {
        sensorService.addListener(SensorFunctions.MAGNETOMETER, this);
        // The listener is removed while checking the switch so the update coming from the service
        // is not sent back to it through onCheckedChanged.
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(sensorService.isSensorEnabled(SensorFunctions.MAGNETOMETER));
        mBinding.switch1.setOnCheckedChangeListener(this);
        mBinding.getData().isSensorAvailable.set(sensorService.isSensorAvailable(SensorFunctions.MAGNETOMETER));

        float[] reading = sensorService.getCurrentReading(SensorFunctions.MAGNETOMETER);
        // A non-empty cached reading is displayed at once. An empty one leaves the texts unchanged
        // until the first event.
        if (reading.length > 0) {
            onSensorEvent(new SensorWriteData2(SensorFunctions.MAGNETOMETER, reading));
        }
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(SensorService sensorService) {
        sensorService.removeListener(SensorFunctions.MAGNETOMETER);
    }

    @Override
    public void onSensorEvent(SensorWriteData2 data) {
        // The buffer must hold three values, in x, y, z order. Each is formatted to four decimals
        // in US locale, e.g. 25.3 becomes "25.3000".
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
