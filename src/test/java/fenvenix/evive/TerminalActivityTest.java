/*
 * Drives the terminal screen over a FakeBoard: typed text leaves as one frame with each line as a
 * length byte and its characters, board frames show as list rows in the chosen display mode, and
 * auto-send still fires without a speech recognizer. hex and hexes render frames as spaced
 * uppercase hex, and GamePadActivityTest reuses hexes.
 */
package fenvenix.evive;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.testing.FakeBoard;

import io.zenrarix.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TerminalActivityTest {

    private FakeBoard board;
    private TerminalActivity activity;

    @Before
    public void setUp() {
        board = FakeBoard.attach();
        activity = Robolectric.buildActivity(TerminalActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void sendWritesTheLinesAndShowsThem() {
        // The opening frame is checked, then cleared so the click below must add exactly one
        // frame.
        assertEquals("FF 00 02 01 02 02 01 00", hex(board.frames().get(board.frames().size() - 1)));
        board.clear();

        ((EditText) activity.findViewById(R.id.editText4)).setText("hi\nA");
        activity.findViewById(R.id.iv_send_terminal).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(1, board.frames().size());
        // "hi\nA" becomes two arguments, 02 68 69 for "hi" and 01 41 for "A", counted by the 02
        // before them.
        assertEquals("FF 02 01 02 02 68 69 01 41 00", hex(board.frames().get(0)));
        assertEquals("hi" + System.lineSeparator() + "A", lastRow());
    }

    @Test
    public void boardLinesShowInTheChosenDisplayMode() {
        int[] modes = {R.id.action_Ascii, R.id.action_Binary, R.id.action_Decimal, R.id.action_Hex};
        // The board sends "AB" and "z", one per row line: 'A' 65 and 'B' 66 are 1000001 and
        // 1000010 in binary, joined without leading zeros or spaces, and 'z' 122 is 7a in hex.
        String[] shown = {"AB|z", "10000011000010|1111010", "6566|122", "4142|7a"};
        for (int i = 0; i < modes.length; i++) {
            shadowOf(activity).clickMenuItem(modes[i]);
            board.send(0xFF, 0x02, 0x02, 0x02, 0x02, 'A', 'B', 0x01, 'z', 0x00);
            shadowOf(getMainLooper()).idle();
            assertEquals(shown[i].replace("|", System.lineSeparator()), lastRow());
        }
    }

    @Test
    public void autoSendStillWorksWhenNoSpeechRecognizerIsInstalled() {
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).setAutoSendTerminalCommands(true);
        board.clear();

        activity.findViewById(R.id.iv_speech_to_text).performClick();
        ((EditText) activity.findViewById(R.id.editText4)).setText("hi");
        // The 2-second idle runs any delayed auto-send; one frame with the single argument "hi"
        // shows typing still sends after the mic click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(List.of("FF 02 01 01 02 68 69 00"), hexes(board.frames()));
    }

    private String lastRow() {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // Needs at least one row; scrolling and idling lay out the last position, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        int last = rv.getAdapter().getItemCount() - 1;
        rv.scrollToPosition(last);
        shadowOf(getMainLooper()).idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.textView14))
                .getText().toString();
    }

    public static List<String> hexes(List<byte[]> frames) {
        List<String> out = new ArrayList<>();
        for (byte[] f : frames) {
            out.add(hex(f));
        }
        return out;
    }

    public static String hex(byte[] frame) {
        StringBuilder s = new StringBuilder();
        for (byte b : frame) {
            // b & 0xFF keeps bytes unsigned, so -1 prints FF; a space precedes every byte but the
            // first.
            s.append(s.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
        }
        return s.toString();
    }
}
