package fenvenix.evive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import fenvenix.Start;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LauncherTest {

    @Test
    public void launcherReachesTheHomeScreenAndShowsItsTilesInOrder() {
        Activity home = Start.throughIntro();

        assertTrue(home instanceof MainActivity);
        assertEquals(Arrays.asList("LED Brightness Control", "Terminal", "Gamepad", "Pin State Monitor",
                "Motor Control", "Inputs", "Camera", "Phone Sensor", "IoT", "Music"), Start.tileTitles(home));
    }
}
