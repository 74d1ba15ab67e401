/*
 * Drives an LED on a connected board through the comm service's LED protocol. When the service
 * connects, it announces the LED module and reselects the pin saved in preferences. It then forces
 * the LED off. After that, on/off presses, knob drags and typed values are sent as LED frames. A
 * PWM flag, derived from the saved board id and the chosen pin, gates every brightness change
 * except the on/off button's, while isLEDOn tracks the last state sent and picks the button icon.
 * The connect callback reads mBinding and sharedPreferencesManager, so it relies on onCreate
 * having set them first.
 */
package fenvenix.evive;

import fenvenix.evive.protocol.AcknowledgeFunctions;
import fenvenix.evive.protocol.ArduinoBoard;
import fenvenix.evive.protocol.EviveModule;
import fenvenix.evive.protocol.LEDControlFunctions;
import fenvenix.evive.protocol.LEDWriteData;
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData;
import fenvenix.evive.services.CommManagerService;
import fenvenix.evive.storage.SharedPreferencesManager;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.HelpFragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

import io.zenrarix.R;
import io.zenrarix.databinding.ActivityLedControl2Binding;
import io.zenrarix.eviveui.databinding.PartSingleEditextForDialigBinding;

/**
 * This activity works as LED control.
 */
public class LedControlActivity extends AbsActivity implements View.OnClickListener {

    private ActivityLedControl2Binding mBinding;
    private SharedPreferencesManager sharedPreferencesManager;

    /**
     * Set true by the button, by a drag above 0 or by a typed value above 0; set false only by the
     * button or on service connect.
     */
    boolean isLEDOn = false;
    //Important to bydefault keep it false, so that we wont let user set any value.
    private boolean isPWMSupportedOnSelectedPin = false;



    /**
     * Nothing is sent here, so the board keeps whatever LED state it last received when the
     * service goes away.
     */
    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService commManagerService) {

    }

    @Override
    public void onEviveServiceConnected(final CommManagerService commManagerService) {

        // Sent before any LED frame, announcing the LED module with the pin-select function as its
        // context.
        commManagerService.getModuleAcknowledgementProtocol().writeTypedFrame(
                new ModuleAcknowledgementWriteData(AcknowledgeFunctions.NOTIFY_ACTIVITY,
                EviveModule.LED_CONTROL,
                LEDControlFunctions.SELECT_PIN.getValue()));

        //Lets read selected pin value from the shared pref and writin that.
        int selectedPin = sharedPreferencesManager.getLastSelectedLEDPin();
        // Recomputed from the saved pin and the current board id; the knob, the brightness dialog
        // and the pin label all rely on this value.
        isPWMSupportedOnSelectedPin = checkPWMSupportedOnSelectedPin(selectedPin);

        //Update screen.
        mBinding.tvSelectedPin.setText(getString(R.string.led_dynamic_pin, selectedPin));
        // Shows 0 to match the TURN_ON_OFF 0 frame sent a few lines below.
        mBinding.tvBrightnessValue.setText(getString(R.string.led_dynamic_pin_value, 0));

        //Communicating with selectedpin.
        commManagerService.getLedControlProtocol().writeTypedFrame(new LEDWriteData(LEDControlFunctions.SELECT_PIN,selectedPin));

        //Always lets ensure we keep led off.
        commManagerService.getLedControlProtocol().writeTypedFrame(new LEDWriteData(LEDControlFunctions.TURN_ON_OFF,0));
        // Local state is reset to match the off frame just sent, so the icon and the board agree.
        isLEDOn = false;
        updateButtonState();

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_led_control_2);
        sharedPreferencesManager = new SharedPreferencesManager(this);

        // All three views route to onClick, which dispatches on view id.
        mBinding.ivOnOff.setOnClickListener(this);
        mBinding.tvSelectedPin.setOnClickListener(this);
        mBinding.tvBrightnessValue.setOnClickListener(this);

        // Draws the icon from the initial false state before any service connection.
        updateButtonState();

        mBinding.croller.setOnCrollerChangeListener(new OnCrollerChangeListener() {

            // True only between touch start and stop, so progress changes outside a touch, such as
            // the setProgress calls in the button and dialog handlers, send nothing from here.
            boolean isTouchBasedTrigger = false;
            // Drops repeated values: a drag through 35, 35 and then 40 sends 35 and 40 once each.
            // Because it starts at 0, a drag that only reports 0 sends nothing.
            int lastBrightnessLevel = 0;

            @Override
            public void onProgressChanged(Croller croller, int i) {
                if(isTouchBasedTrigger){
                    //Turn on LED as per the drag effect.
                    if(i > 0 && !isLEDOn && isPWMSupportedOnSelectedPin){
                        // On a PWM pin, a drag above 0 turns the LED on. Dragging back to 0 leaves
                        // isLEDOn true and sends brightness 0; only the on/off button sends
                        // TURN_ON_OFF.
                        isLEDOn = true;
                        // Switches the icon to on as soon as the drag turns the LED on.
                        updateButtonState();
                    }
                    //Now lets write on those levels.
                    if(isLEDOn & isPWMSupportedOnSelectedPin & lastBrightnessLevel != i){
                        //Brightness Can be only changed for the supporting pins.
                        commManagerService.getLedControlProtocol()
                                .writeTypedFrame(new LEDWriteData(
                                LEDControlFunctions.CHANGE_BRIGHTNESS, i));
                        // The label follows only values actually sent, so on a non-PWM pin it
                        // stays unchanged while the knob moves.
                        mBinding.tvBrightnessValue.setText(getString(R.string.led_dynamic_pin_value, i));
                        lastBrightnessLevel = i;
                    }

                }


            }

            @Override
            public void onStartTrackingTouch(Croller croller) {
                // Marks the start of a user drag; see isTouchBasedTrigger.
                isTouchBasedTrigger = true;
            }

            @Override
            public void onStopTrackingTouch(Croller croller) {
                // Later progress changes, including those set from code, are ignored until the
                // next touch.
                isTouchBasedTrigger = false;
            }
        });

        // Shows help on the first open only; the flag is cleared right after, so later launches
        // reach help only through the menu.
        if(sharedPreferencesManager.getShouldShowLEDHelp()) {
            HelpFragment.newInstance(getText(R.string.help_led_title),
                    getText(R.string.help_led_content)).show(getSupportFragmentManager(), "help_fragment");
            sharedPreferencesManager.setShouldShowLEDHelp(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics each time the activity comes to the front.
        FirebaseAnalytics.getInstance(LedControlActivity.this)
                .setCurrentScreen(LedControlActivity.this, getString(R.string.analytics_led_control), null);
    }

    /**
     * Board id selects the PWM pin set, for example EVIVE pin 5 is true and pin 1 is false, while
     * UNO pin 10 is false. OTHER and any unmatched id fall through to true.
     */
    private boolean checkPWMSupportedOnSelectedPin(final int selectedPin) {
        if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.EVIVE.getValue()) {
            return selectedPin > 1 && selectedPin < 14;
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.MEGA.getValue()) {
            return (selectedPin > 1 && selectedPin < 14) || selectedPin == 44 || selectedPin == 45 || selectedPin == 46;
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.UNO.getValue()) {
            return selectedPin == 3 || selectedPin == 5 || selectedPin == 6 ||
                    selectedPin == 9 || selectedPin == 11;
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.NANO.getValue()) {
            return selectedPin == 3 || selectedPin == 5 || selectedPin == 6 ||
                    selectedPin == 9 || selectedPin == 11;
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.ESP32.getValue()) {
            //DOIT ESP32 works on all GPIOs.
            return true;
        }
        else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.OTHER.getValue()) {
            //We dont know non of them.
        }
        return true;
    }

    /**
     * Builds the pin-dialog message with the same ranges as checkPWMSupportedOnSelectedPin. OTHER
     * and unmatched ids give an empty message.
     */
    private String createInfoMessageBasedOnBoardConnected() {
        if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.EVIVE.getValue()) {
            return getString(R.string.led_supported_pin_msg, "2 to 13");
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.MEGA.getValue()) {
            return getString(R.string.led_supported_pin_msg, "2 to 13, 44 to 46");
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.UNO.getValue()) {
            return getString(R.string.led_supported_pin_msg, "3, 5, 6, 9 and 11");
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.NANO.getValue()) {
            return getString(R.string.led_supported_pin_msg, "3, 5, 6, 9 and 11");
        }else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.ESP32.getValue()) {
            //DOIT ESP32 works on all GPIOs.
            return getString(R.string.led_supported_pin_msg_esp32);
        }
        else if(sharedPreferencesManager.getConnectedBoardId() == ArduinoBoard.OTHER.getValue()) {
            //We dont know none of them.
            return "";
        }
        return "";
    }

    /**
     * The icon reflects only isLEDOn, not the brightness level.
     */
    private void updateButtonState(){
        mBinding.ivOnOff.setImageResource(isLEDOn ?
                R.drawable.ic_pn_on : R.drawable.ic_pin_off);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_led, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.bluetooth_connect) {
            // Returns true so the menu selection is consumed here.
            handleDeviceClick();
            return true;
        }else if (id == R.id.action_Help) {
            // Shows the same help as the first-launch dialog, without touching the preference
            // flag.
            HelpFragment.newInstance(getText(R.string.help_led_title),
                    getText(R.string.help_led_content)).show(getSupportFragmentManager(), "help_fragment");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // Unlisted ids are ignored.
        switch (view.getId()){
            case R.id.iv_on_off: handleOnOffPress();
                break;
            case R.id.tv_selected_pin: handlePinSelectClick();
                break;
            case R.id.tv_brightness_value:
                manualDegreeEntryPopup(mBinding.croller);
                break;
        }
    }

    /**
     * This method turn on off on pressing specific button.
     */
    private void handleOnOffPress(){
       // The flag flips before any frame is sent, so the icon changes even if the write does
       // nothing.
       isLEDOn = !isLEDOn;
       updateButtonState();

       // Turning on sends CHANGE_BRIGHTNESS 100 rather than TURN_ON_OFF, and this is not gated on
       // PWM support. Turning off sends TURN_ON_OFF 0 and resets the knob and label to their
       // minimum and 0.
       if(isLEDOn) {
           //Put brightness on highest.
           mBinding.croller.setProgress(mBinding.croller.getMax());
           commManagerService.getLedControlProtocol()
                   .writeTypedFrame(new LEDWriteData(
                   LEDControlFunctions.CHANGE_BRIGHTNESS, 100));
           mBinding.tvBrightnessValue.setText(getString(R.string.led_dynamic_pin_value, 100));
       }else{
        commManagerService.getLedControlProtocol()
                .writeTypedFrame(new LEDWriteData(
                LEDControlFunctions.TURN_ON_OFF, 0));
        mBinding.croller.setProgress(mBinding.croller.getMin());
        mBinding.tvBrightnessValue.setText(getString(R.string.led_dynamic_pin_value, 0));
       }

    }

    /**
     * Using this method we would allow initeractin for manual degree value input.
     */
    private void manualDegreeEntryPopup (Croller croller) {

        // On a non-PWM pin, tapping the brightness label opens nothing.
        if(!isPWMSupportedOnSelectedPin){
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final PartSingleEditextForDialigBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.part_single_editext_for_dialig, null, false);

        binding.editText.setHint(getString(R.string.led_manual_brightness_hint));
        // The numeric keyboard still allows an empty field, which fails to parse below.
        binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setTitle(getString(R.string.led_manual_brightness_title)).setView(binding.getRoot());

        builder.setPositiveButton(R.string.general_done, (dialogInterface, i) -> {
            try{

                // Empty or non-numeric text throws NumberFormatException, which leads to the same
                // toast as an out-of-range value.
                int brightnessValue = Integer.parseInt(binding.editText
                        .getText().toString().trim());

               //Setting brightness.
                if(brightnessValue >= 0 && brightnessValue <= 100) {

                    // 0 to 100 inclusive is accepted: 150 only shows a toast, while 0 sends
                    // brightness 0 and leaves isLEDOn unchanged.
                    if(brightnessValue > 0 && !isLEDOn){
                        isLEDOn = true;
                        updateButtonState();
                    }

                    // Sets the knob outside a touch, so the knob listener sends nothing extra for
                    // it.
                    croller.setProgress(brightnessValue);
                    mBinding.tvBrightnessValue.setText(getString(R.string.led_dynamic_pin_value, brightnessValue));

                    //Send the brightness to the board.
                    commManagerService.getLedControlProtocol()
                            .writeTypedFrame(new LEDWriteData(
                            LEDControlFunctions.CHANGE_BRIGHTNESS, brightnessValue));
                }else{
                    Toast.makeText(LedControlActivity.this, R.string.led_invalid_number, Toast.LENGTH_SHORT).show();
                }

            }catch (NumberFormatException nfe){
                Toast.makeText(LedControlActivity.this, R.string.led_invalid_number, Toast.LENGTH_SHORT).show();
            }

        });

        // No negative button is set, so the dialog closes only by Done or by dismissal.
        builder.create().show();

    }

    /**
     * This method shall ask user to select the pin.
     */
    private void handlePinSelectClick(){
        // Any integer is taken as a pin; an unsupported pin is still selected, but brightness
        // stays locked.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final PartSingleEditextForDialigBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.part_single_editext_for_dialig, null, false);

        binding.editText.setHint(getString(R.string.led_manual_pin_select_hint));
        binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.setTitle(getString(R.string.led_manual_pin_select_title))
                .setMessage(createInfoMessageBasedOnBoardConnected())
                .setView(binding.getRoot());

        builder.setPositiveButton(R.string.general_select, (dialogInterface, i) -> {
            try{
                // There is no range check, so a pin such as 99 is sent to the board and saved as
                // is.
                int selectedPin = Integer.parseInt(binding.editText.getText().toString().trim());
                //Lets check if The pin supports PWM or not.
                isPWMSupportedOnSelectedPin = checkPWMSupportedOnSelectedPin(selectedPin);
                mBinding.tvSelectedPin.setText(getString(R.string.led_dynamic_pin, selectedPin));
                commManagerService.getLedControlProtocol()
                        .writeTypedFrame(new LEDWriteData(
                        LEDControlFunctions.SELECT_PIN, selectedPin));
                // textView6 is visible only while the chosen pin lacks PWM.
                mBinding.textView6.setVisibility(isPWMSupportedOnSelectedPin?View.GONE:View.VISIBLE);

                // Saved so that the next service connect reselects this pin; isLEDOn is not reset
                // by a pin change.
                sharedPreferencesManager.setLastSelectedLEDPin(selectedPin);

            }catch (NumberFormatException nfe){
                Toast.makeText(LedControlActivity.this, R.string.led_manual_pin_select_error,
                        Toast.LENGTH_SHORT).show();
            }
        });

        // A null listener means Cancel just closes the dialog, with no frame sent or pin saved.
        builder.setNegativeButton(R.string.general_cancel, null);

        builder.create().show();
    }

}
