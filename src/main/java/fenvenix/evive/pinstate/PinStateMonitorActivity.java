/*
 * Hosts the pin monitor screen: a ViewPager with an analog tab first and a digital tab second.
 * Each tab is a fragment that subscribes to pin-state frames while it is shown. When the service
 * connects, the activity sends a NOTIFY_ACTIVITY acknowledgement for the analog function, which
 * matches the page shown first. onCreate links the pager to the tab strip and shows the help
 * dialog on the first visit. The options menu opens device connection or shows the help again.
 */
package fenvenix.evive.pinstate;

import fenvenix.evive.protocol.AcknowledgeFunctions;
import fenvenix.evive.protocol.EviveModule;
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData;
import fenvenix.evive.protocol.PinStateFunctions;
import fenvenix.evive.services.CommManagerService;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.HelpFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.zenrarix.R;

public class PinStateMonitorActivity extends AbsActivity{
    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService commManagerService) {
    }
    @Override
    public void onEviveServiceConnected(CommManagerService commManagerService) {
        // Analog is announced because page 0 is shown on entry. The digital fragment sends its own
        // acknowledgement when it becomes visible.
        commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(
                new ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY,
                        EviveModule.PIN_STATE_MONITOR,
                        PinStateFunctions.EVIVE_ANALOG.getValue()));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add layout with the tabs and the view pager
        setContentView(R.layout.activity_pin_monitor);

        // Tab items.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Set up the ViewPager with the sections adapter.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Configure tabs.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

        tabLayout.setBackgroundColor(Color.WHITE);

       // Unselected tab titles are black, and the selected title uses the redEnd colour.
       tabLayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.redEnd));
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);

        // The flag is cleared right after the dialog is shown, so the help opens on its own only
        // once. After that it is reached through the menu.
        if (sharedPreferencesManager.getShouldShowPinStateHelp()) {
            HelpFragment.newInstance(getText(R.string.help_pin_state_title), getText(R.string.help_pin_state_content))
                    .show(getSupportFragmentManager(), "help_fragment");
            sharedPreferencesManager.setShouldShowPinStateHelp(false);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_pin_monitor, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.bluetooth_connect) {
            // handleDeviceClick is inherited from AbsActivity.
            handleDeviceClick();
            return true;
        }

        //Menu option for help
        if (id == R.id.action_Help) {
            HelpFragment.newInstance(getText(R.string.help_pin_state_title), getText(R.string.help_pin_state_content))
                    .show(getSupportFragmentManager(), "help_fragment");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            // The single-argument constructor keeps the behaviour of calling setUserVisibleHint on
            // page changes. Both fragments depend on that to subscribe and unsubscribe.
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when a page's fragment is not already held by
            // the fragment manager, so each position gets a new instance once and then reuses it.
            switch (position) {
                case 0:
                    return new AnalogPinStateMonitorFragment();
                case 1:
                    return new DigitalPinStateMonitorFragment();
                default:
                    // Not reached while getCount returns 2, because positions run only from 0 to
                    // 1.
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same order as getItem: analog first, digital second.
            switch (position) {
                case 0:
                    return getString(R.string.pin_title_analog);

                case 1:
                    return getString(R.string.pin_title_digital);

                default:
                    return null;
            }

        }
        /**
         * The count must match the cases in getItem and getPageTitle, or a page would get a null
         * fragment.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }
}
