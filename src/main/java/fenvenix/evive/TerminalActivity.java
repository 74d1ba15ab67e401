/*
 * Runs a terminal screen that exchanges text lines with the evive device over the terminal
 * protocol and shows them as a chat list. Typed input is split into lines, written as a
 * TerminalWriteData frame and echoed as a device row. Incoming TerminalReadData2 frames reach
 * onTypedFrame and become evive rows. Both directions are formatted by createTypedString with the
 * printType chosen in the options menu. When the auto-send preference is on, AutoSendHandler sends
 * the input after two seconds without edits, and speech recognition holds that timer until its
 * result returns.
 */
package fenvenix.evive;

import fenvenix.evive.protocol.AcknowledgeFunctions;
import fenvenix.evive.protocol.EviveModule;
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData;
import fenvenix.evive.protocol.TerminalFunctions;
import fenvenix.evive.protocol.TerminalReadData2;
import fenvenix.evive.protocol.TerminalWriteData;
import fenvenix.evive.protocol.TypedFrameCallback;
import fenvenix.evive.services.CommManagerService;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.HelpFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.zenrarix.R;
import io.zenrarix.databinding.ActivityTerminal2Binding;
import io.zenrarix.databinding.TerminalBotBinding;
import io.zenrarix.databinding.TerminalUserBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TerminalActivity extends AbsActivity implements View.OnClickListener,
        TypedFrameCallback<TerminalReadData2> {

    /**
     * Set in onCreate; every later view access goes through it, so no UI method may run before
     * onCreate.
     */
    private ActivityTerminal2Binding mBinding;
    private static final int TYPE_ASCII = 100;
    private static final int TYPE_BINARY = 101;
    private static final int TYPE_DECIMAL = 102;
    private static final int TYPE_HEX = 103;
    /**
     * The row types also serve as RecyclerView view types, which decide whether a row uses the
     * user or the bot layout.
     */
    private static final int ROW_TYPE_DEVICE = 104;
    private static final int ROW_TYPE_EVIVE = 105;
    boolean isAutoScrolling = true;
    /**
     * Only rows added after a change use the new format; existing rows keep the text they were
     * built with.
     */
    private int printType = TYPE_ASCII;
    private TerminalChatAdapter mAdapter;
    private AutoSendHandler autoSendHandler;

    @Override
    public void onEviveServiceConnected(CommManagerService commService) {
        // Sends a NOTIFY_ACTIVITY acknowledgement naming the terminal module in phone-to-evive
        // mode, then registers this activity so incoming terminal frames arrive in onTypedFrame.
        commService.getModuleAcknowledgementProtocol()
                .writeTypedFrame(new ModuleAcknowledgementWriteData(
                        AcknowledgeFunctions.NOTIFY_ACTIVITY,
                        EviveModule.TERMINAL,
                        TerminalFunctions.PHONE_TO_EVIVE.getValue()));
        commService.getTerminalProtocol().addTypedFrameCallback(this);
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService commService) {
        // Pairs with addTypedFrameCallback so frames stop reaching this activity once the service
        // disconnects.
        commService.getTerminalProtocol().removeCallback(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terminal_2);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TerminalChatAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Handler() with no argument uses the looper of the calling thread, here the main thread,
        // so a timed performSend runs on the UI thread; 2000 is the quiet period in milliseconds.
        autoSendHandler = new AutoSendHandler(new Handler(), 2000);
        mBinding.editText4.addTextChangedListener(autoSendHandler);
        mBinding.ivSendTerminal.setOnClickListener(this);
        mBinding.ivSpeechToText.setOnClickListener(this);

        // The flag is cleared as soon as the help is shown, so it appears on the first launch
        // only.
        if (sharedPreferencesManager.getShouldShowTerminalHelp()) {
            HelpFragment.newInstance(getText(R.string.help_terminal_title),
                    getText(R.string.help_terminal_content))
                    .show(getSupportFragmentManager(), "help_fragment");
            sharedPreferencesManager.setShouldShowTerminalHelp(false);
        }

        if (sharedPreferencesManager.getAutoSendTerminalCommands()) {
            mBinding.ivSendTerminal.setImageResource(R.drawable.ic_auto_send);
        } else {
            mBinding.ivSendTerminal.setImageResource(R.drawable.ic_send_terminal);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        autoSendHandler.onResume();
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_terminal), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        autoSendHandler.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_terminal, menu);
        // Menu items are looked up by position, so this code depends on the order in
        // menu_terminal: index 2 is auto-scroll, 3 to 6 are the four formats and 7 is auto-send.
        if(isAutoScrolling)
            menu.getItem(2).setIcon(getDrawable(R.drawable.ic_auto_scroll_on));
        else
            menu.getItem(2).setIcon(getDrawable(R.drawable.ic_auto_scroll_off));
        switch (this.printType) {
            case TYPE_ASCII:
                menu.getItem(3).setChecked(true);
                break;
            case TYPE_BINARY:
                menu.getItem(4).setChecked(true);
                break;
            case TYPE_DECIMAL:
                menu.getItem(5).setChecked(true);
                break;
            case TYPE_HEX:
                menu.getItem(6).setChecked(true);
                break;
        }
        menu.getItem(7).setChecked(sharedPreferencesManager.getAutoSendTerminalCommands());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();

        // Each format choice stores printType and rebuilds the menu, so the checked item matches
        // the new format.
        if (id == R.id.action_Ascii) {
            this.printType = TYPE_ASCII;
            invalidateOptionsMenu();
            return true;
        }

        if (id == R.id.action_Binary) {
            this.printType = TYPE_BINARY;
            invalidateOptionsMenu();
            return true;
        }

        if (id == R.id.action_Decimal) {
            this.printType = TYPE_DECIMAL;
            invalidateOptionsMenu();
            return true;
        }

        if (id == R.id.action_Hex) {
            this.printType = TYPE_HEX;
            invalidateOptionsMenu();
            return true;
        }

        // The items below do not return early and fall through to the superclass result.
        if (item.getItemId() == R.id.bluetooth_connect) {
            handleDeviceClick();
        }

        if (item.getItemId() == R.id.menu_item_auto_scroll) {
            isAutoScrolling = !isAutoScrolling;
            invalidateOptionsMenu();
        }

        if (item.getItemId() == R.id.action_Help) {
            HelpFragment.newInstance(getText(R.string.help_terminal_title),
                    getText(R.string.help_terminal_content))
                    .show(getSupportFragmentManager(), "help_fragment");
        }

        if (item.getItemId() == R.id.menu_item_delete_chat) {
            // Clearing only empties the adapter's list; nothing is sent to the device and the rows
            // cannot be restored.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.general_confirmation))
                    .setMessage(getString(R.string.terminal_clear_chat_warning))
                    .setNegativeButton(R.string.general_yes, (dialog, which) -> mAdapter.clear())
                    .setPositiveButton(R.string.general_cancel, null)
                    .create()
                    .show();
        }

        if (item.getItemId() == R.id.action_auto_send) {
            // Flips the stored preference and reads it back to pick the icon; afterTextChanged
            // checks the preference on every edit, so the change takes effect at the next
            // keystroke.
            boolean wasAutoSend = sharedPreferencesManager.getAutoSendTerminalCommands();
            sharedPreferencesManager.setAutoSendTerminalCommands(!wasAutoSend);
            if (sharedPreferencesManager.getAutoSendTerminalCommands()) {
                mBinding.ivSendTerminal.setImageResource(R.drawable.ic_auto_send);
            } else {
                mBinding.ivSendTerminal.setImageResource(R.drawable.ic_send_terminal);
            }
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each input line becomes one list element, so "ab\ncd" gives ["ab","cd"] in one frame;
     * String.split drops trailing empty strings, so "ab\n" gives ["ab"], while empty input gives
     * [""].
     */
    private void performSend() {
        String[] array = mBinding.editText4.getText().toString().split("\n");
        commManagerService.getTerminalProtocol()
                .writeTypedFrame(new TerminalWriteData(Arrays.asList(array)));

        String formatted = createTypedString(this.printType, Arrays.asList(array));

        Calendar cal = Calendar.getInstance();

        // The timestamp comes from df2 at the moment of sending.
        TerminalChatItemVM deviceMsg = new TerminalChatItemVM(df2.format(cal.getTime()), formatted, ROW_TYPE_DEVICE);

        mAdapter.add(deviceMsg);
        if (isAutoScrolling) {
            // Scrolls to the index just inserted by add.
            mBinding.recyclerView.scrollToPosition(mAdapter.list.size() - 1);
        }

        // Clearing the field triggers afterTextChanged with an empty Editable, which cancels any
        // pending auto-send.
        mBinding.editText4.setText("");
    }

    @Override
    public void onTypedFrame(final TerminalReadData2 frame) {
        // Incoming data is shown in whatever format is selected when the frame arrives.
        String formatted = createTypedString(this.printType, frame.getReadableData());

        Calendar cal = Calendar.getInstance();
        TerminalChatItemVM eviveMsg = new TerminalChatItemVM(df2.format(cal.getTime()), formatted, ROW_TYPE_EVIVE);

        mAdapter.add(eviveMsg);
        if(isAutoScrolling) {
            mBinding.recyclerView.scrollToPosition(mAdapter.list.size() - 1);
        }
    }

    /**
     * Characters within a line are joined with no separator, and lines are joined by the system
     * line separator with none at the end; in HEX, ["Hi","A"] becomes "4869", a separator, then
     * "41".
     */
    private String createTypedString(final int type, final List<String> array) {
        StringBuilder buffer = new StringBuilder();
        String delimiter = "";
        String lineSeperator = System.getProperty("line.separator");

        for (String rawString : array) {
            char[] charArray = rawString.toCharArray();
            buffer.append(delimiter);

            for (char aCharArray : charArray) {
                String typedString = this.getTypedByte(aCharArray, type);
                buffer.append(typedString);
            }
            delimiter = lineSeperator;
        }
        return buffer.toString();
    }

    /**
     * Values have no padding or prefix, so in BINARY 'A' gives "1000001" and in DECIMAL "65"; hex
     * digits are lowercase. An unknown type maps each character to an empty string.
     */
    private String getTypedByte(final char singleVal, final int type) {
        String s = "";
        switch (type) {
            case TYPE_ASCII:
                return String.valueOf(singleVal);

            case TYPE_BINARY:
                return Integer.toString(singleVal, 2);

            case TYPE_DECIMAL:
                return String.valueOf((int) singleVal);

            case TYPE_HEX:
                return Integer.toString(singleVal, 16);

            default:
                return s;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_send_terminal:
                performSend();
                break;
            case R.id.iv_speech_to_text:
                initSpeechRecognition();
                break;
            default:
                break;
        }
    }

    private void initSpeechRecognition() {
        // Holding the timer first stops a pending auto-send from firing while the user speaks; if
        // no activity can handle the intent, the hold is lifted at once.
        autoSendHandler.pauseTimerUntilNotified();
        Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        if (speechIntent.resolveActivityInfo(getPackageManager(), 0) != null) {
            // Request code 0 is the value onActivityResult checks for.
            startActivityForResult(speechIntent, 0);
        } else {
            autoSendHandler.liftPause();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The hold is lifted whether recognition succeeded or was cancelled; a null Intent ends
        // handling after that.
        if (requestCode == 0) {
            autoSendHandler.liftPause();
            if (data == null)
                return;
            List<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (matches != null && !matches.isEmpty()) {
                // Appends the first match to the existing text with one space between, then moves
                // the cursor to the end; setText fires afterTextChanged, so a pending auto-send
                // restarts its full delay from here.
                String text = !TextUtils.isEmpty(mBinding.editText4.getText()) ? mBinding.editText4.getText() + " " : "";
                text += matches.get(0);
                mBinding.editText4.setText(text);
                mBinding.editText4.setSelection(mBinding.editText4.getText().length());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Produces a 12-hour time with milliseconds, an AM/PM marker, the weekday, month and day, then
     * a two-digit year after a literal apostrophe, with a trailing space.
     */
    SimpleDateFormat df2 = new SimpleDateFormat("hh:mm:ss:SSS aaa EEE, MMM d, \'\'yy ", Locale.getDefault());


    /**
     * Holds one chat row; the layouts receive it through setData, and type chooses which layout is
     * used.
     */
    public class TerminalChatItemVM {
        public String date;
        public String msg;
        public int type;

        public TerminalChatItemVM (String date, String msg, int type) {
            this.date = date;
            this.msg = msg;
            this.type = type;
        }
    }

    /**
     * Keeps rows in insertion order; getItemViewType returns each row's type, and
     * onCreateViewHolder gives ROW_TYPE_DEVICE the terminal_user layout and every other type the
     * terminal_bot layout.
     */
    private class TerminalChatAdapter extends RecyclerView.Adapter<TerminalChatViewHolder> {
        private ArrayList<TerminalChatItemVM> list;

        public TerminalChatAdapter() {
            this.list = new ArrayList<>();
        }

        @Override
        public TerminalChatViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view;
            if (viewType == ROW_TYPE_DEVICE) {
                LayoutInflater inflater = LayoutInflater.from(TerminalActivity.this);
                view = inflater.inflate(R.layout.terminal_user, parent, false);
            } else {
                LayoutInflater inflater = LayoutInflater.from(TerminalActivity.this);
                view = inflater.inflate(R.layout.terminal_bot, parent, false);
            }
            return new TerminalChatViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(final TerminalChatViewHolder holder, int position) {
            holder.bind(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();

        }

        @Override
        public int getItemViewType(int position) {
            return list.get(position).type;
        }

        private void clear() {
            this.list.clear();
            // The whole list is emptied, so a full refresh is needed rather than per-item removal
            // notices.
            this.notifyDataSetChanged();
        }

        private void add(TerminalChatItemVM item) {
            this.list.add(item);
            // Notifies only the new last index, so existing rows are not rebound.
            this.notifyItemInserted(this.list.size() - 1);
        }
    }

    /**
     * Only the binding that matches viewType is set; bind checks the same condition, so the other
     * binding is never dereferenced.
     */
    private class TerminalChatViewHolder extends RecyclerView.ViewHolder {
        TerminalBotBinding botBinding;
        TerminalUserBinding userBinding;
        int viewType;

        public TerminalChatViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            if(viewType == ROW_TYPE_DEVICE)
                userBinding = DataBindingUtil.bind(itemView);
            else
                botBinding = DataBindingUtil.bind(itemView);
        }

        private void bind(TerminalChatItemVM item) {
            if (viewType == ROW_TYPE_DEVICE) {
                userBinding.setData(item);
            } else {
                botBinding.setData(item);
            }
        }
    }

    /**
     * Debounces auto-send: each non-empty edit cancels the pending send and posts a new one, so
     * typing at 0 ms and again at 1500 ms sends at 3500 ms. Emptying the field cancels it.
     * isTimerSet records a pending send even while it is not posted.
     */
    private class AutoSendHandler implements TextWatcher, Runnable {
        private Handler handler;
        private long delayInMillis;
        private boolean isTimerSet;
        private boolean isPausedUntilNotfied;

        AutoSendHandler(final Handler handler, final long delayInMillis) {
            this.handler = handler;
            this.delayInMillis = delayInMillis;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!sharedPreferencesManager.getAutoSendTerminalCommands())
                return;
            if (editable.length() > 0) {
                if (!this.isPausedUntilNotfied) {
                    if (this.isTimerSet)
                        this.handler.removeCallbacks(this);
                    setTimedSend();
                } else {
                    // While paused, an edit only marks a send as pending; liftPause posts it
                    // later.
                    this.isTimerSet = true;
                }

            } else if (this.isTimerSet) {
                this.handler.removeCallbacks(this);
                this.isTimerSet = false;
            }
        }

        /**
         * Removes the posted callback but keeps isTimerSet, so liftPause can post the full delay
         * again.
         */
        public void pauseTimerUntilNotified() {
            this.isPausedUntilNotfied = true;
            if (this.isTimerSet)
                this.handler.removeCallbacks(this);
        }

        public void liftPause() {
            this.isPausedUntilNotfied = false;
            // Re-posts only if auto-send is still enabled and a send was pending before or during
            // the hold.
            if (sharedPreferencesManager.getAutoSendTerminalCommands() && this.isTimerSet) {
                setTimedSend();
            }
        }

        /**
         * Restores a send removed by onPause with a fresh full delay rather than the time that was
         * left.
         */
        void onResume() {
            if (this.isTimerSet) {
                setTimedSend();
            }
        }

        /**
         * Keeps isTimerSet true so onResume knows a send was pending.
         */
        void onPause() {
            if (this.isTimerSet)
                this.handler.removeCallbacks(this);
        }

        private void setTimedSend() {
            // The caller must remove any earlier post first, or two sends could be queued;
            // afterTextChanged does so before calling this.
            this.handler.postDelayed(this, this.delayInMillis);
            this.isTimerSet = true;
        }

        @Override
        public void run() {
            // performSend clears the field, and the resulting afterTextChanged already resets
            // isTimerSet; the next line keeps the flag false in any case.
            performSend();
            isTimerSet = false;
        }
    }
}
