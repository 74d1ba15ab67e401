/*
 * Checks MainActivity's home screen under Robolectric on a fixed tall screen: which activity each
 * tile starts, when the rating prompt appears, the drawer button, and the Bluetooth permission
 * flow. Each test first calls Start.hostServices, so the service binding and media playback are
 * ready before the activity is built.
 */
package fenvenix.evive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.os.Looper.getMainLooper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;

import fenvenix.Start;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.ui.InteractiveDialog;
import io.zenrarix.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MainActivityTest {

    @Test
    public void eachTileStartsItsScreen() {
        String[] screens = {"fenvenix.evive.LedControlActivity", "fenvenix.evive.TerminalActivity",
                "fenvenix.evive.gamepad.GamePadActivity", "fenvenix.evive.pinstate.PinStateMonitorActivity",
                "fenvenix.evive.MotorControlActivity", "fenvenix.evive.EviveInterfaceActivity",
                "fenvenix.evive.camera2.CameraParentActivity", "fenvenix.evive.sensors.SensorActivity",
                "fenvenix.evive.iot.IoT2Activity", "fenvenix.evive.touchmusic.TouchMusic2Activity"};
        Start.hostServices();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tiles = home.findViewById(R.id.recycler_view);

        // Tiles are clicked in order. getNextStartedActivity consumes each intent, so each assert
        // sees only the start from its own click, and the array must follow the tile order.
        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals(screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void ratingPromptShowsAfterTheFifthStartAndNotBefore() {
        Start.hostServices();
        // Four intro starts, each built and destroyed, leave MainActivity without help_fragment. A
        // fifth makes the next MainActivity show an InteractiveDialog under that tag.
        for (int start = 1; start <= 4; start++) {
            Robolectric.buildActivity(IntroductionActivity.class).setup().destroy();
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("help_fragment"));

        Robolectric.buildActivity(IntroductionActivity.class).setup().destroy();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("help_fragment") instanceof InteractiveDialog);
    }

    @Test
    public void navigationButtonOpensTheDrawer() {
        Start.hostServices();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ArrayList<View> buttons = new ArrayList<>();
        // The navigation button is found by its content description, the navigation_drawer_open
        // string, and the first match is clicked.
        toolbar.findViewsWithText(buttons, home.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        buttons.get(0).performClick();
        // The drawer slides in as the screen redraws.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Twenty 50 ms steps advance the clock by one second. Each computeScroll call moves the
        // drawer on by the elapsed time until it is fully open.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }

        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void grantingNearbyDevicesOpensNoSettingsPage() {
        Start.hostServices();
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).setAppOpenCount(2);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every activity started during startup, so the final null check sees only starts
        // caused by the permission result.
        while (shadowOf(home).getNextStartedActivity() != null) { }

        shadowOf(home).clickMenuItem(R.id.bluetooth_connect);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Code 102 is what the menu item requests with, and the same code is passed to
        // onRequestPermissionsResult below.
        assertEquals(102, request.requestCode);
        // Drops whatever the menu click itself started.
        shadowOf(home).getNextStartedActivity();
        shadowOf(home).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // The result is delivered by a direct call. Both permissions are also granted in the
        // shadow, so any later check for them succeeds.
        home.onRequestPermissionsResult(102, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
