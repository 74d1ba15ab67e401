/*
 * Shows the proximity sensor's value and lets a switch enable or disable that sensor through the
 * inherited sensorService. After connection, the fragment listens for proximity events, syncs the
 * switch and availability flag with the service, and shows any reading already cached. It stops
 * listening before disconnection. Meanwhile, events update the distance text, the switch and the
 * flag.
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
import io.zenrarix.databinding.FragProximityBinding;

import java.util.Locale;

public class ProximityFragment extends SensorActivity.SensorFragment
        implements CompoundButton.OnCheckedChangeListener, DabbleSensorServiceListener {
    private FragProximityBinding mBinding;

    /**
     * Observable, so availability changes after binding reach the layout directly.
     */
    public class ProximityData {
        public final ObservableBoolean isSensorAvailable = new ObservableBoolean();

        public ProximityData(boolean sensorAvailable) {
            isSensorAvailable.set(sensorAvailable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_proximity, container, false);
        mBinding.setData(new ProximityData(true));
        mBinding.switch1.setOnCheckedChangeListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While disconnected, a toggle goes nowhere. The connect callback replaces the switch
        // state with the service's.
        if (isServiceConnected) {
            if (isChecked)
                sensorService.enableSensor(SensorFunctions.PROXIMITY);
            else
                sensorService.disableSensor(SensorFunctions.PROXIMITY);
        }
    }

    @Override
    protected void onSensorServiceConnected(SensorService sensorService) {
        sensorService.addListener(SensorFunctions.PROXIMITY, this);
        // The switch listener is cleared during setChecked so syncing from the service does not
        // loop back into onCheckedChanged.
        mBinding.switch1.setOnCheckedChangeListener(null);
        mBinding.switch1.setChecked(sensorService.isSensorEnabled(SensorFunctions.PROXIMITY));
        mBinding.switch1.setOnCheckedChangeListener(this);
        mBinding.getData().isSensorAvailable.set(sensorService.isSensorAvailable(SensorFunctions.PROXIMITY));

        float[] reading = sensorService.getCurrentReading(SensorFunctions.PROXIMITY);
        // An empty cached reading is skipped. Otherwise it is shown right away rather than after
        // the next event.
        if (reading.length > 0) {
            onSensorEvent(new SensorWriteData2(SensorFunctions.PROXIMITY, reading));
        }
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(SensorService sensorService) {
        sensorService.removeListener(SensorFunctions.PROXIMITY);
    }

    @Override
    public void onSensorEvent(SensorWriteData2 data) {
        // Reads only index 0 and prints four decimals in US locale, so 5.0 shows as "5.0000".
        mBinding.tvDistance.setText(String.format(Locale.US, "%.04f", data.getBuffer()[0]));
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
