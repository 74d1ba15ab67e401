/*
 * Robolectric tests of the connect menu item on the LED screen against a FakeBoard. Each test
 * attaches the board and disconnects it first when it needs a disconnected start, then builds the
 * screen with start(). It clicks the item and checks the service's state, the icon, the dialogs
 * and the toasts. While disconnected the item opens discovery for a result; while connected it
 * shows a prompt that disconnects only on its right button. The helpers idle the main looper
 * before reading anything so posted UI work has landed.
 */
package fenvenix.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import fenvenix.evive.LedControlActivity;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.testing.FakeBoard;
import io.zenrarix.R;

/** The connect icon every module screen carries, played on the LED screen. */
@RunWith(RobolectricTestRunner.class)
public class AbsActivityTest {

    @Test
    public void connectsToTheDeviceChosenInDiscovery() {
        FakeBoard board = FakeBoard.attach();
        // attach leaves the board connected, so disconnecting and waiting gives a disconnected
        // start; the board's listener swaps in a fresh socket so the later connect can succeed.
        board.service().disconnect();
        board.awaitDisconnected();
        LedControlActivity activity = start();
        assertEquals(R.drawable.ic_disconnected_white, iconOf(activity));

        shadowOf(activity).clickMenuItem(R.id.bluetooth_connect);
        ShadowActivity.IntentForResult discovery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DeviceDiscoveryActivity.class.getName(), discovery.intent.getComponent().getClassName());
        // Delivers the discovery result as if the user had picked the board, carrying its address.
        shadowOf(activity).receiveResult(discovery.intent, Activity.RESULT_OK,
                new Intent().putExtra(DeviceDiscoveryActivityKt.EXTRA_DEVICE_ADDRESS, FakeBoard.ADDRESS));
        // awaitConnected idles and sleeps until the board's listener sees the connection, failing
        // after 15 s.
        board.awaitConnected();

        assertTrue(board.service().isConnected());
        assertEquals(R.drawable.ic_connected_white, iconOf(activity));
        // The one-time auto-connect prompt: Yes turns auto-connect on.
        clickDialogButton(activity, R.id.btn_interactive_right);
        assertTrue(new SharedPreferencesManager(activity).isAutoConnectToLastDevice());
        assertEquals("Preference updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDisconnectPromptDisconnectsOnlyOnYes() {
        FakeBoard board = FakeBoard.attach();
        LedControlActivity activity = start();
        assertEquals(R.drawable.ic_connected_white, iconOf(activity));

        shadowOf(activity).clickMenuItem(R.id.bluetooth_connect);
        // The left button declines: the prompt closes and the link stays up.
        clickDialogButton(activity, R.id.btn_interactive_left);
        assertNull(dialogOf(activity));
        assertTrue(board.service().isConnected());

        shadowOf(activity).clickMenuItem(R.id.bluetooth_connect);
        clickDialogButton(activity, R.id.btn_interactive_right);
        board.awaitDisconnected();
        assertFalse(board.service().isConnected());
        assertEquals(R.drawable.ic_disconnected_white, iconOf(activity));
    }

    @Test
    public void backFromDiscoveryConnectsNothing() {
        FakeBoard board = FakeBoard.attach();
        board.service().disconnect();
        board.awaitDisconnected();
        LedControlActivity activity = start();

        shadowOf(activity).clickMenuItem(R.id.bluetooth_connect);
        ShadowActivity.IntentForResult discovery = shadowOf(activity).getNextStartedActivityForResult();
        // A canceled result carries no data.
        shadowOf(activity).receiveResult(discovery.intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();

        assertEquals("Search canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(board.service().isConnected());
    }

    private static LedControlActivity start() {
        LedControlActivity activity = Robolectric.buildActivity(LedControlActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** The connect icon the screen's menu gets when it is (re)created. */
    private static int iconOf(Activity activity) {
        shadowOf(getMainLooper()).idle();
        // Building a fresh RoboMenu and calling onCreateOptionsMenu reads the icon the screen
        // would pick for its current state; the connect item is the menu's first.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId();
    }

    private static InteractiveDialog dialogOf(LedControlActivity activity) {
        shadowOf(getMainLooper()).idle();
        // Returns the first InteractiveDialog among the screen's fragments, or null when none is
        // showing.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InteractiveDialog) {
                return (InteractiveDialog) f;
            }
        }
        return null;
    }

    private static void clickDialogButton(LedControlActivity activity, int id) {
        // requireDialog throws if the fragment has no dialog, so callers click only after a prompt
        // has been shown.
        Dialog dialog = dialogOf(activity).requireDialog();
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
