package fenvenix.evive.sensors;

import fenvenix.evive.protocol.SensorRefreshRate;
import fenvenix.evive.services.CommManagerService;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.HelpFragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.zenrarix.R;

/**
 * The "Phone Sensors" screen: one card per sensor, each with a switch that turns the sensor on or
 * off in SensorService, and a line showing the refresh rate the board chose.
 */
public class SensorActivity extends AbsActivity implements SensorRefreshRateChangeListener {

    // GPSFragment starts the location-settings resolution with this code on the activity.
    private static final int REQUEST_LOCATION_SETTINGS = 102;

    private TextView tvRefreshRate;
    private SensorService sensorService;
    private boolean isSensorServiceBound = false;

    private final ServiceConnection sensorConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            sensorService = ((SensorService.LocalBinder) service).getService();
            sensorService.setRefrershRateChangeListener(SensorActivity.this);
            onRefreshRateChanged(sensorService.getSingleSensorRefreshRate());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            sensorService = null;
        }
    };

    /**
     * Base of every sensor card. It binds SensorService while started; sensorService and
     * isServiceConnected are set before onSensorServiceConnected is called, and
     * onBeforeServiceGetsDisconnected runs before the service is unbound.
     */
    public static abstract class SensorFragment extends Fragment {
        protected SensorService sensorService;
        protected boolean isServiceConnected = false;
        private boolean isBound = false;

        private final ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                sensorService = ((SensorService.LocalBinder) service).getService();
                isServiceConnected = true;
                // The hooks touch the card's binding, so they run only while the view exists.
                if (getView() != null) {
                    onSensorServiceConnected(sensorService);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                isServiceConnected = false;
            }
        };

        public SensorFragment() {
        }

        protected abstract void onSensorServiceConnected(SensorService sensorService);

        protected abstract void onBeforeServiceGetsDisconnected(SensorService sensorService);

        @Override
        public void onStart() {
            super.onStart();
            Context context = getContext();
            if (context != null) {
                isBound = context.bindService(new Intent(context, SensorService.class),
                        serviceConnection, Context.BIND_AUTO_CREATE);
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (isServiceConnected && getView() != null) {
                onBeforeServiceGetsDisconnected(sensorService);
            }
            isServiceConnected = false;
            if (isBound) {
                isBound = false;
                requireContext().unbindService(serviceConnection);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started, not only bound: the service keeps streaming enabled sensors after this screen
        // unbinds, and stops itself on unbind only when no sensor is enabled.
        startService(new Intent(this, SensorService.class));
        setContentView(R.layout.activity_sensor);
        tvRefreshRate = findViewById(R.id.tv_sensor_refresh_rate);
        onRefreshRateChanged(SensorRefreshRate.NORMAL);

        SharedPreferencesManager preferences = new SharedPreferencesManager(this);
        if (preferences.getShouldShowSensorHelp()) {
            HelpFragment.newInstance(getText(R.string.help_sensor_title),
                    getText(R.string.help_sensor_content)).show(getSupportFragmentManager(), "help_fragment");
            preferences.setShouldShowSensorHelp(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isSensorServiceBound = bindService(new Intent(this, SensorService.class), sensorConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (sensorService != null) {
            sensorService.setRefrershRateChangeListener(null);
            sensorService = null;
        }
        if (isSensorServiceBound) {
            isSensorServiceBound = false;
            unbindService(sensorConnection);
        }
    }

    @Override
    protected void onEviveServiceConnected(CommManagerService commManagerService) {
        // SensorService tells the board about the sensor module through its own connection.
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService commManagerService) {

    }

    @Override
    public void onRefreshRateChanged(SensorRefreshRate speed) {
        tvRefreshRate.setText(getString(R.string.sensor_refresh_rate, speed.name(), speed.getValue()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location-settings resolution reports to the activity; the GPS card handles it.
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            Fragment gps = getSupportFragmentManager().findFragmentById(R.id.fcv_sensor_gps);
            if (gps != null) {
                gps.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sensor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.bluetooth_connect) {
            handleDeviceClick();
            return true;
        }
        if (item.getItemId() == R.id.action_Help) {
            HelpFragment.newInstance(getText(R.string.help_sensor_title),
                    getText(R.string.help_sensor_content)).show(getSupportFragmentManager(), "help_fragment");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
