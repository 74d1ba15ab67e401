package fenvenix.evive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenvenix.Start;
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

        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals(screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void ratingPromptShowsAfterTheFifthStartAndNotBefore() {
        Start.hostServices();
        for (int start = 1; start <= 4; start++) {
            Robolectric.buildActivity(IntroductionActivity.class).setup().destroy();
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(home.getSupportFragmentManager().findFragmentByTag("help_fragment"));

        Robolectric.buildActivity(IntroductionActivity.class).setup().destroy();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("help_fragment") instanceof InteractiveDialog);
    }
}
