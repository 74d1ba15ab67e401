package fenvenix;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import fenvenix.evive.services.CommManagerServiceImpl;
import io.zenrarix.R;

/**
 * Starts the app as a phone would: `mvn test -Dtest=Start` starts the launcher activity, clicks
 * through the intro's pages like a user, lets its last page play, follows it to the home screen
 * and prints the title of each home tile. It is the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    @Test
    public void start() {
        for (String title : tileTitles(throughIntro())) {
            System.out.println(title);
        }
    }

    /** Starts the launcher, taps each intro page's tab in turn and returns the screen it opens. */
    public static Activity throughIntro() {
        hostServices();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity intro = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        TabLayout tabs = intro.findViewById(R.id.tab_layout);
        for (int i = 1; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).view.performClick();
            shadowOf(getMainLooper()).idle();
        }
        // The last page's fade-out and fade-in run for about two seconds, then it opens the home screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(intro).getNextStartedActivity();
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    /**
     * As the phone does: plays media (each sound lasts a second here), creates the app's service
     * and hands its binder to the screens that bind it. Returns that service.
     */
    public static CommManagerServiceImpl hostServices() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        CommManagerServiceImpl service = Robolectric.setupService(CommManagerServiceImpl.class);
        Intent bind = new Intent(app, CommManagerServiceImpl.class);
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        return service;
    }

    /** The titles of the home tiles on screen, top left to bottom right. */
    public static List<String> tileTitles(Activity home) {
        RecyclerView tiles = home.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) tiles.getChildAt(i)).findViewById(R.id.tv_menu_title)).getText().toString());
        }
        return titles;
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
