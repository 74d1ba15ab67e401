/*
 * Checks the path from the launcher through the intro to the home screen, using the helpers in
 * Start. The first test goes through the intro as a user would and compares the tile titles. The
 * second checks that a rotation, or a stop during the intro's last animation, still ends in
 * MainActivity.
 */
package fenvenix.evive;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import fenvenix.Start;
import io.zenrarix.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LauncherTest {

    @Test
    public void launcherReachesTheHomeScreenAndShowsItsTilesInOrder() {
        Activity home = Start.throughIntro();

        assertTrue(home instanceof MainActivity);
        // tileTitles reads only the RecyclerView's laid-out children, so this list depends on the
        // screen size set in @Config.
        assertEquals(Arrays.asList("LED Brightness Control", "Terminal", "Gamepad", "Pin State Monitor",
                "Motor Control", "Inputs", "Camera", "Phone Sensor", "IoT", "Music"), Start.tileTitles(home));
    }

    @Test
    public void theIntroStillOpensTheHomeScreenAfterARotationOrAStopInItsLastAnimation() {
        // Prepares media playback and the service binding before the intros are built, as
        // throughIntro does.
        Start.hostServices();
        ActivityController<IntroductionActivity> rotated = Robolectric.buildActivity(IntroductionActivity.class).setup();
        rotated.recreate();
        // rotated.get() now returns the recreated activity, so the tap lands on the new instance.
        lastPage(rotated.get());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(rotated.get()).getNextStartedActivity().getComponent().getClassName());

        ActivityController<IntroductionActivity> stopped = Robolectric.buildActivity(IntroductionActivity.class).setup();
        lastPage(stopped.get());
        // A stop before the animation ends must hold back the start. Nothing is started while the
        // intro is stopped, and MainActivity follows only after restart and resume.
        stopped.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(stopped.get()).getNextStartedActivity());
        stopped.restart().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(stopped.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps the last tab, which starts the exit animation. */
    private static void lastPage(Activity intro) {
        TabLayout tabs = intro.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
    }
}
