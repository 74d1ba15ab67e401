/*
 * Checks, under Robolectric, that clicking two switches of SettingsActivity stores their settings,
 * read back through SharedPreferencesManager, and that a second SettingsActivity built afterwards
 * shows the stored states.
 */
package fenvenix.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fenvenix.evive.storage.SharedPreferencesManager;
import io.zenrarix.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void switchesWriteTheirPreferencesAndShowThemAgain() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A click flips a switch, so these asserts expect auto-connect to start off and the news
        // subscription to start on.
        settings.findViewById(R.id.switch7).performClick();
        settings.findViewById(R.id.switch8).performClick();

        SharedPreferencesManager prefs = new SharedPreferencesManager(settings);
        assertTrue(prefs.isAutoConnectToLastDevice());
        assertFalse(prefs.isSubscribedToDabbleNews());

        // A fresh activity has to read the values from storage, so its switches show the settings
        // outlived the first activity.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.switch7)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.switch8)).isChecked());
    }
}
