/*
 * Drives a touch panel that mirrors a board's input controls: two rotary knobs, two momentary push
 * buttons and two three-position slide switches, each sent to the connected service as a typed
 * interface frame. Knob values go straight out as numbers, while the buttons and slide switches
 * share one bitmask, switchByte, that is edited bit by bit and resent whole after each change.
 * When the service connects, the activity announces itself, then restores the last knob and switch
 * values from shared preferences and replays them. Frames are written only while
 * isServiceConnected() is true; knob and slide-switch values are still saved to preferences when
 * no service is connected.
 */
package fenvenix.evive;

import fenvenix.evive.protocol.AcknowledgeFunctions;
import fenvenix.evive.protocol.EviveInterSwitchesCombinations;
import fenvenix.evive.protocol.EviveInterfaceFunctions;
import fenvenix.evive.protocol.EviveModule;
import fenvenix.evive.protocol.InterfaceProtocolWriteData;
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData;
import fenvenix.evive.services.CommManagerService;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.HelpFragment;

import android.animation.Animator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

import io.zenrarix.R;
import io.zenrarix.databinding.ActivityEviveInterface2Binding;

import java.util.Locale;

public class EviveInterfaceActivity extends AbsActivity
{
    /**
     * Created in onCreate before init() runs; every listener below reads views through it, so none
     * of them may fire earlier.
     */
    private ActivityEviveInterface2Binding mBinding;

    /**
     * Holds the observable values the layout binds to: both slide-switch positions and the
     * four-digit text of each knob.
     */
    private EviveInterfaceVM eviveInterfaceVM = new EviveInterfaceVM();

    /**
     * One bit per push button and one per slide-switch position, combined; each change flips bits
     * with XOR and the whole mask is sent as one SWITCHES frame, so pushing one control also
     * repeats the current state of all the others.
     */
    private int switchByte = 0;

    private OnCrollerChangeListener c1Listener = new OnCrollerChangeListener()
    {

        // True only between the start and end of a touch drag, so progress changes made in code
        // are not forwarded; the callers that set progress in code call handlePotentiometer1
        // themselves.
        boolean isTouchBasedTrigger = false;

        @Override
        public void onProgressChanged(Croller croller, int progress)
        {
            if(isTouchBasedTrigger)
            {
                handlePotentiometer1(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(Croller croller)
        {
            isTouchBasedTrigger = true;
        }

        @Override
        public void onStopTrackingTouch(Croller croller)
        {
            isTouchBasedTrigger = false;
        }
    };

    /**
     * Same touch gating as c1Listener, for the second knob (croller3) and potentiometer 2.
     */
    private OnCrollerChangeListener c2Listener = new OnCrollerChangeListener()
    {
        boolean isTouchBasedTrigger = false;

        @Override
        public void onProgressChanged(Croller croller, int progress)
        {
            if(isTouchBasedTrigger)
            {
                handlePotentiometer2(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(Croller croller)
        {
            isTouchBasedTrigger = true;
        }

        @Override
        public void onStopTrackingTouch(Croller croller)
        {
            isTouchBasedTrigger = false;
        }
    };

    /**
     * Momentary push button 1: pressing sets the TS1 bit and releasing or cancelling clears it
     * again, since XOR flips the bit on each edge; this depends on every down being followed by
     * exactly one up or cancel.
     */
    private View.OnTouchListener b1TouchListener = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN)
            {
                // Press grows the reveal circle from half the top view's width to half the reveal
                // view's width; release runs the same radii backwards.
                animatePress(mBinding.vReveal1, mBinding.vTop1.getWidth()/2, mBinding.vReveal1.getWidth()/2);
                switchByte ^= EviveInterSwitchesCombinations.TS1.getValue();
                if(isServiceConnected())
                {
                    commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.SWITCHES, switchByte));
                }
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            {
                animateRelease(mBinding.vReveal1, mBinding.vReveal1.getWidth()/2, mBinding.vTop1.getWidth()/2);
                switchByte ^= EviveInterSwitchesCombinations.TS1.getValue();
                if(isServiceConnected())
                {
                    commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.SWITCHES, switchByte));
                }
            }
            // Consuming the event keeps this listener receiving the following ACTION_UP or
            // ACTION_CANCEL, which the bit toggle depends on.
            return true;
        }
    };

    /**
     * Same press and release logic as b1TouchListener, for button 2 and the TS2 bit.
     */
    private View.OnTouchListener b2TouchListener = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if(event.getAction() == MotionEvent.ACTION_DOWN)
            {
                animatePress(mBinding.vReveal2, mBinding.vTop2.getWidth()/2, mBinding.vReveal2.getWidth()/2);
                switchByte ^= EviveInterSwitchesCombinations.TS2.getValue();
                if(isServiceConnected())
                {
                    commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.SWITCHES, switchByte));
                }
            }else if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            {
                animateRelease(mBinding.vReveal2, mBinding.vReveal2.getWidth()/2, mBinding.vTop2.getWidth()/2);
                switchByte ^= EviveInterSwitchesCombinations.TS2.getValue();
                if(isServiceConnected())
                {
                    commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.SWITCHES, switchByte));
                }
            }
            return true;
        }
    };

    /**
     * Tapping a knob's value label opens a typed entry dialog; textView19 belongs to croller2
     * (potentiometer 1) and textView20 to croller3 (potentiometer 2).
     */
    private View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.textView19:
                    manualDegreeEntryPopup(EviveInterfaceFunctions.POTENTIOMETER_1, mBinding.croller2);
                    break;
                case R.id.textView20:
                    manualDegreeEntryPopup(EviveInterfaceFunctions.POTENTIOMETER_2, mBinding.croller3);
                    break;
            }
        }
    };

    /**
     * Maps radio buttons 7, 8 and 9 to positions 1 to 3 of slide switch 1, and 4, 5 and 6 to
     * positions 1 to 3 of switch 2.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // A change of selection can also report a button becoming unchecked; only the newly
            // checked one is acted on, so each move is handled once.
            if(!isChecked)
            {
                return;
            }
            if(buttonView == mBinding.radioButton7)
            {
                handleSwitchChange(eviveInterfaceVM.switch1state, EviveInterSwitchesCombinations.SS1_1);
            }else if(buttonView == mBinding.radioButton8)
            {
                handleSwitchChange(eviveInterfaceVM.switch1state, EviveInterSwitchesCombinations.SS1_2);
            }else if(buttonView == mBinding.radioButton9)
            {
                handleSwitchChange(eviveInterfaceVM.switch1state, EviveInterSwitchesCombinations.SS1_3);
            }else if(buttonView == mBinding.radioButton4)
            {
                handleSwitchChange(eviveInterfaceVM.switch2state, EviveInterSwitchesCombinations.SS2_1);
            }else if(buttonView == mBinding.radioButton5)
            {
                handleSwitchChange(eviveInterfaceVM.switch2state, EviveInterSwitchesCombinations.SS2_2);
            }else if(buttonView == mBinding.radioButton6)
            {
                handleSwitchChange(eviveInterfaceVM.switch2state, EviveInterSwitchesCombinations.SS2_3);
            }
        }
    };

    /**
     * Runs when the service binds: first announces the interface module to the device, then pushes
     * the saved or default knob and switch state so the device matches the screen.
     */
    @Override
    public void onEviveServiceConnected(CommManagerService commManagerService)
    {
        //start the module running
        commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(new ModuleAcknowledgementWriteData(AcknowledgeFunctions
                .NOTIFY_ACTIVITY, EviveModule.EVIVE_INTERFACE, EviveInterfaceFunctions.POTENTIOMETER_1.getValue()));

        // A saved value of 0 is treated the same as nothing saved, and the knob falls back to its
        // minimum; the handle call then resends the value and saves it again.
        if(sharedPreferencesManager.getInputPo1Value() > 0)
        {
            mBinding.croller2.setProgress(sharedPreferencesManager.getInputPo1Value());
            handlePotentiometer1(sharedPreferencesManager.getInputPo1Value());
        }else
        {
            mBinding.croller2.setProgress(mBinding.croller2.getMin());
            handlePotentiometer1(mBinding.croller2.getMin());
        }

        if(sharedPreferencesManager.getInputPo2Value() > 0)
        {
            mBinding.croller3.setProgress(sharedPreferencesManager.getInputPo2Value());
            handlePotentiometer2(sharedPreferencesManager.getInputPo2Value());
        }else
        {
            mBinding.croller3.setProgress(mBinding.croller3.getMin());
            handlePotentiometer2(mBinding.croller3.getMin());
        }

        if(sharedPreferencesManager.getInputSwitchValue() > 0)
        {
            // The saved mask replaces switchByte outright rather than being merged into it.
            switchByte = sharedPreferencesManager.getInputSwitchValue();
            // Each switch takes the first of its three position bits found set, checked in order
            // 1, 2, 3; if none is set that switch's state is left unchanged.
            if((switchByte & EviveInterSwitchesCombinations.SS1_1.getValue()) > 0)
            {
                eviveInterfaceVM.switch1state.set(EviveInterSwitchesCombinations.SS1_1);
            }else if((switchByte & EviveInterSwitchesCombinations.SS1_2.getValue()) > 0)
            {
                eviveInterfaceVM.switch1state.set(EviveInterSwitchesCombinations.SS1_2);
            }else if((switchByte & EviveInterSwitchesCombinations.SS1_3.getValue()) > 0)
            {
                eviveInterfaceVM.switch1state.set(EviveInterSwitchesCombinations.SS1_3);
            }

            if((switchByte & EviveInterSwitchesCombinations.SS2_1.getValue()) > 0)
            {
                eviveInterfaceVM.switch2state.set(EviveInterSwitchesCombinations.SS2_1);
            }else if((switchByte & EviveInterSwitchesCombinations.SS2_2.getValue()) > 0)
            {
                eviveInterfaceVM.switch2state.set(EviveInterSwitchesCombinations.SS2_2);
            }else if((switchByte & EviveInterSwitchesCombinations.SS2_3.getValue()) > 0)
            {
                eviveInterfaceVM.switch2state.set(EviveInterSwitchesCombinations.SS2_3);
            }
        }else
        {
            // With nothing saved, both slide switches start in their middle positions. Their bits
            // are set in switchByte (also on a later bind) so that later XOR moves in
            // handleSwitchChange can clear them.
            switchByte |= EviveInterSwitchesCombinations.SS1_2.getValue();
            switchByte |= EviveInterSwitchesCombinations.SS2_2.getValue();

            eviveInterfaceVM.switch1state.set(EviveInterSwitchesCombinations.SS1_2);
            eviveInterfaceVM.switch2state.set(EviveInterSwitchesCombinations.SS2_2);

        }

    }

    /**
     * The binding must exist before init() wires listeners and before the VM is attached, because
     * the listeners dereference mBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_evive_interface_2);
        mBinding.setData(eviveInterfaceVM);
        init();

        // The input help appears on the first visit only; the flag is cleared right after showing
        // it, so later visits reach it through the Help menu item.
        if(sharedPreferencesManager.getShouldShowInputHelp())
        {
            //help dialog now then. Do not show again
            HelpFragment.newInstance(getText(R.string.help_inputs_title),
                    getText(R.string.help_inputs_content))
                    .show(getSupportFragmentManager(), "help_fragment");
            sharedPreferencesManager.setShouldShowInputHelp(false);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Reports the screen name to analytics on every resume, not just on create.
        FirebaseAnalytics.getInstance(this)
                .setCurrentScreen(this, getString(R.string.analytics_input_interface), null);
    }

    /**
     * Attaches every control listener; all six radio buttons share one checked-change listener,
     * which tells them apart by reference.
     */
    private void init()
    {
        mBinding.croller2.setOnCrollerChangeListener(c1Listener);
        mBinding.croller3.setOnCrollerChangeListener(c2Listener);

        mBinding.flPushButton1.setOnTouchListener(b1TouchListener);
        mBinding.flPushButton2.setOnTouchListener(b2TouchListener);

        mBinding.textView19.setOnClickListener(clickListener);
        mBinding.textView20.setOnClickListener(clickListener);

        mBinding.radioButton7.setOnCheckedChangeListener(checkedChangeListener);
        mBinding.radioButton8.setOnCheckedChangeListener(checkedChangeListener);
        mBinding.radioButton9.setOnCheckedChangeListener(checkedChangeListener);

        mBinding.radioButton4.setOnCheckedChangeListener(checkedChangeListener);
        mBinding.radioButton5.setOnCheckedChangeListener(checkedChangeListener);
        mBinding.radioButton6.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Bluetooth connect hands off to the base class's device handling; Help shows the same dialog
     * as the first-visit prompt.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.bluetooth_connect:
                handleDeviceClick();
                return true;
            case R.id.action_Help:
                HelpFragment.newInstance(getText(R.string.help_inputs_title),
                        getText(R.string.help_inputs_content))
                        .show(getSupportFragmentManager(), "help_fragment");
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService commManagerService)
    {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_eviveinterface, menu);

        // Inflates this screen's menu before the base class adds or adjusts its own items.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Lets the user type an exact knob value; the function argument only chooses which handler
     * runs, and the croller is the knob whose position is then updated to match.
     */
    private void manualDegreeEntryPopup(final EviveInterfaceFunctions eviveInterfaceFunctions, final Croller croller)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText inputEditText = new EditText(this);
        inputEditText.setHint(getString(R.string.interface_croller_hint));
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setTitle(getString(R.string.interface_croller_manual_dialog_title))
                .setView(inputEditText);
        builder.setPositiveButton(getString(R.string.general_done), (dialog, which) -> {
            try {
                // Blank or non-numeric text makes parseInt throw, which the catch below answers
                // with the same invalid-number toast as an out-of-range value.
                int providedVal = Integer.parseInt(String.valueOf(inputEditText.getText()).trim());
                // Accepts 0 through 1023 inclusive: "1023" is taken, "1024" and "-1" are rejected
                // and nothing is sent or saved.
                if(providedVal < 0 || providedVal > 1023)
                {
                    Toast.makeText(EviveInterfaceActivity.this,
                            getString(R.string.interface_croller_manual_invalid_number), Toast.LENGTH_SHORT).show();
                }else
                {
                    if(eviveInterfaceFunctions == EviveInterfaceFunctions.POTENTIOMETER_1)
                    {
                        // The value is sent and saved before the knob moves; since this
                        // setProgress happens outside a touch drag, the knob listener does not
                        // send it a second time.
                        handlePotentiometer1(providedVal);
                        croller.setProgress(providedVal);

                    }else
                    {
                        handlePotentiometer2(providedVal);
                        croller.setProgress(providedVal);
                    }
                }
            } catch (NumberFormatException e) {
                Toast.makeText(EviveInterfaceActivity.this,
                        getString(R.string.interface_croller_manual_invalid_number), Toast.LENGTH_SHORT).show();
            }
        });

        //display dialog
        builder.create().show();
    }

    /**
     * Plays a 200 ms circular reveal centred on the view and makes the view visible as the
     * animation starts, so the overlay shows while it grows.
     */
    private void animatePress(final View v, float startR, float endR)
    {
        Animator anim = ViewAnimationUtils.createCircularReveal(v, v.getWidth()/2, v.getHeight()/2,
                startR, endR);
        anim.setDuration(200);
        anim.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {

            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        anim.start();
    }

    /**
     * Mirror of animatePress: the circle shrinks over 200 ms and the view is hidden only once the
     * animation ends, so it stays visible while shrinking.
     */
    private void animateRelease(final View v, float startR, float endR)
    {
        Animator anim = ViewAnimationUtils.createCircularReveal(v, v.getWidth()/2, v.getHeight()/2,
                startR, endR);
        anim.setDuration(200);
        anim.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
        anim.start();
    }

    /**
     * Updates the label, sends the value if the service is connected, and always persists it;
     * "%04d" pads to four digits, so 42 shows as "0042" and 1023 as "1023".
     */
    private void handlePotentiometer1(int progress)
    {
        eviveInterfaceVM.pm1Value.set(String.format(Locale.US ,"%04d", progress));
        if(isServiceConnected())
        {
            commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.POTENTIOMETER_1, progress));
        }
        sharedPreferencesManager.setInputPo1Value(progress);
    }

    /**
     * Same steps as handlePotentiometer1, for the second knob's label, frame and preference.
     */
    private void handlePotentiometer2(int progress)
    {
        eviveInterfaceVM.pm2Value.set(String.format(Locale.US ,"%04d", progress));
        if(isServiceConnected())
        {
            commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.POTENTIOMETER_2, progress));
        }
        sharedPreferencesManager.setInputPo2Value(progress);
    }

    /**
     * Moves one slide switch to pressedState; if it is already there, the current mask is only
     * resent, without changing or saving anything.
     */
    private void handleSwitchChange(ObservableField<EviveInterSwitchesCombinations> switchState, EviveInterSwitchesCombinations pressedState)
    {
        if(switchState.get() == pressedState)
        {
            //already switched. Otherwise, we will change the state
            if(isServiceConnected())
            {
                commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.SWITCHES, switchByte));
            }
        }else
        {
            //change to the new state
            switchByte ^= switchState.get().getValue();
            switchByte ^= pressedState.getValue();
            switchState.set(pressedState);
            if(isServiceConnected())
            {
                commManagerService.getInterfaceProtocol().writeTypedFrame(new InterfaceProtocolWriteData(EviveInterfaceFunctions.SWITCHES, switchByte));
            }
            // The whole mask is saved, and onEviveServiceConnected decodes it when the service
            // next connects.
            sharedPreferencesManager.setInputSwitchValue(switchByte);
        }
    }

    /**
     * Fields are final observables, so the layout stays bound to the same objects and sees changes
     * through set(); the switches start at NONE and both labels at "0000" until state is restored.
     */
    public class EviveInterfaceVM
    {
        public final ObservableField<EviveInterSwitchesCombinations> switch1state = new ObservableField<>(EviveInterSwitchesCombinations.NONE);

        public final ObservableField<String> pm1Value = new ObservableField<>("0000");

        public final ObservableField<EviveInterSwitchesCombinations> switch2state = new ObservableField<>(EviveInterSwitchesCombinations.NONE);

        public final ObservableField<String> pm2Value = new ObservableField<>("0000");
    }
}
