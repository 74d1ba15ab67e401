/*
 * Android screen that drives two motor channels and two servo channels on a connected board. The
 * layout is bound to a MotorControlViewModel, and taps, seek bars and dials all route into its
 * Motor and Servo objects. Those objects update observable fields for the layout and, while the
 * service is connected, write a MotorControlWriteData frame through the motor control protocol.
 * Each channel has a view switcher that flips between a motor panel and a servo panel. When the
 * service connects, an acknowledgement frame is written first.
 */
package fenvenix.evive;

import fenvenix.evive.protocol.AcknowledgeFunctions;
import fenvenix.evive.protocol.ControlFunctions;
import fenvenix.evive.protocol.EviveModule;
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData;
import fenvenix.evive.protocol.MotorAndServoFunctions;
import fenvenix.evive.protocol.MotorControlWriteData;
import fenvenix.evive.services.CommManagerService;
import fenvenix.ui.AbsActivity;
import fenvenix.ui.HelpFragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

import io.zenrarix.R;
import io.zenrarix.databinding.ActivityMotorControl2Binding;

public class MotorControlActivity extends AbsActivity {

    /**
     * All three listeners compare the incoming view by identity against fields of this binding, so
     * it must be assigned in onCreate before any callback can fire.
     */
    private ActivityMotorControl2Binding binding;
    private MotorControlViewModel motorControlVM;

    @Override
    public void onEviveServiceConnected(CommManagerService connectedService) {
        // Writes a NOTIFY_ACTIVITY acknowledgement for module CONTROLS, carrying MOTOR_1's value,
        // each time the service connects.
        connectedService
                .getModuleAcknowledgementProtocol()
                .writeTypedFrame(
                        new ModuleAcknowledgementWriteData(
                                AcknowledgeFunctions.NOTIFY_ACTIVITY,
                                EviveModule.CONTROLS,
                                ControlFunctions.MOTOR_1.getValue()
                        )
                );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before the listener registrations below, because they read its
        // child views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motor_control_2);
        motorControlVM = new MotorControlViewModel();
        // Binding the view model lets its observable fields drive the layout without manual view
        // updates.
        binding.setData(motorControlVM);

        // Every clickable view shares one listener that dispatches by view identity.
        binding.labelMotor1.setOnClickListener(onClickListener);
        binding.labelMotor2.setOnClickListener(onClickListener);
        binding.labelServo1.setOnClickListener(onClickListener);
        binding.labelServo2.setOnClickListener(onClickListener);
        binding.servo1View.progress.setOnClickListener(onClickListener);
        binding.servo2View.progress.setOnClickListener(onClickListener);

        binding.motor1View.clockwise.setOnClickListener(onClickListener);
        binding.motor1View.antiClockwise.setOnClickListener(onClickListener);
        binding.motor1View.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        binding.servo1View.croller.setOnCrollerChangeListener(onCrollerChangeListener);

        binding.motor2View.clockwise.setOnClickListener(onClickListener);
        binding.motor2View.antiClockwise.setOnClickListener(onClickListener);
        binding.motor2View.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        binding.servo2View.croller.setOnCrollerChangeListener(onCrollerChangeListener);

        // The help is shown automatically only once, because the flag is cleared right after
        // showing it. The Help menu item can still open it later.
        if (sharedPreferencesManager.getShouldShowMotorControlHelp()) {
            HelpFragment frag = HelpFragment.newInstance(getText(R.string.help_motor_control_title), getText(R.string.help_motor_control_content));
            frag.show(getSupportFragmentManager(), "help_fragment");
            sharedPreferencesManager.setShouldShowMotorControlHelp(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The third argument is the screen class override, which is passed as a typed null.
        String bundle = null;
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_motor_control), bundle);
    }

    /**
     * Three independent if-chains handle panel switching, direction toggles and manual servo
     * entry. Any given view matches at most one branch across them.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The flag guards each switch so a label only flips the panel when the other panel is
            // showing. For example, with isMotor1Active true, tapping labelMotor1 does nothing,
            // while tapping labelServo1 calls showNext and clears the flag.
            if (view == binding.labelMotor1) {
                if (!motorControlVM.isMotor1Active.get()) {
                    binding.motorControlSwitcher1.showPrevious();
                    motorControlVM.isMotor1Active.set(true);
                }
            } else if (view == binding.labelServo1) {
                if (motorControlVM.isMotor1Active.get()) {
                    binding.motorControlSwitcher1.showNext();
                    motorControlVM.isMotor1Active.set(false);
                }
            } else if (view == binding.labelMotor2) {
                if (!motorControlVM.isMotor2Active.get()) {
                    binding.motorControlSwitcher2.showPrevious();
                    motorControlVM.isMotor2Active.set(true);
                }
            } else if (view == binding.labelServo2) {
                if (motorControlVM.isMotor2Active.get()) {
                    binding.motorControlSwitcher2.showNext();
                    motorControlVM.isMotor2Active.set(false);
                }
            }

            // Tapping the active direction turns it off, and tapping the other direction jumps
            // straight to that direction on. For example, from MOTOR_1_CW_ON, clockwise gives
            // MOTOR_1_CW_OFF, while anticlockwise gives MOTOR_1_CCW_ON because the state is not
            // CCW_ON.
            if (view == binding.motor1View.clockwise) {
                if (motorControlVM.motor1.state == MotorAndServoFunctions.MOTOR_1_CW_ON) {
                    motorControlVM.motor1.setState(MotorAndServoFunctions.MOTOR_1_CW_OFF);
                } else {
                    motorControlVM.motor1.setState(MotorAndServoFunctions.MOTOR_1_CW_ON);
                }
            } else if (view == binding.motor1View.antiClockwise) {
                if (motorControlVM.motor1.state == MotorAndServoFunctions.MOTOR_1_CCW_ON) {
                    motorControlVM.motor1.setState(MotorAndServoFunctions.MOTOR_1_CCW_OFF);
                } else {
                    motorControlVM.motor1.setState(MotorAndServoFunctions.MOTOR_1_CCW_ON);
                }
            } else if (view == binding.motor2View.clockwise) {
                if (motorControlVM.motor2.state == MotorAndServoFunctions.MOTOR_2_CW_ON) {
                    motorControlVM.motor2.setState(MotorAndServoFunctions.MOTOR_2_CW_OFF);
                } else {
                    motorControlVM.motor2.setState(MotorAndServoFunctions.MOTOR_2_CW_ON);
                }
            } else if (view == binding.motor2View.antiClockwise) {
                if (motorControlVM.motor2.state == MotorAndServoFunctions.MOTOR_2_CCW_ON) {
                    motorControlVM.motor2.setState(MotorAndServoFunctions.MOTOR_2_CCW_OFF);
                } else {
                    motorControlVM.motor2.setState(MotorAndServoFunctions.MOTOR_2_CCW_ON);
                }
            }

            // Tapping a servo's degree label opens the numeric entry dialog for that servo and its
            // dial.
            if (view == binding.servo1View.progress) {
                manualDegreeEntryPopup(motorControlVM.servo1, binding.servo1View.croller);
            } else if (view == binding.servo2View.progress) {
                manualDegreeEntryPopup(motorControlVM.servo2, binding.servo2View.croller);
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar view, int progress, boolean fromUser) {
            // The progress value is treated as a percentage and sent on every change. fromUser is
            // ignored, so programmatic progress changes are sent too.
            if (view == binding.motor1View.seekBar) {
                motorControlVM.motor1.setSpeed(progress);
            } else if (view == binding.motor2View.seekBar) {
                motorControlVM.motor2.setSpeed(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar view) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar view) {
        }
    };

    /**
     * One listener instance serves both dials, so the touch flag below is shared between them.
     */
    private OnCrollerChangeListener onCrollerChangeListener = new OnCrollerChangeListener() {

        // Only changes made while the user touches the croller are sent to the servo
        boolean isTouchBasedTrigger = false;

        @Override
        public void onProgressChanged(Croller view, int progress) {
            // Progress reported while no touch is in progress is not sent. The manual-entry dialog
            // instead writes the servo itself before moving the dial.
            if (view == binding.servo1View.croller) {
                if (isTouchBasedTrigger)
                    motorControlVM.servo1.set(progress);
            } else if (view == binding.servo2View.croller) {
                if (isTouchBasedTrigger)
                    motorControlVM.servo2.set(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(Croller croller) {
            isTouchBasedTrigger = true;
        }

        @Override
        public void onStopTrackingTouch(Croller croller) {
            isTouchBasedTrigger = false;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_motor, menu);
        // The motor menu is inflated before the superclass adds anything of its own.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Connection handling is delegated to handleDeviceClick, which the base activity provides.
        if (id == R.id.bluetooth_connect) {
            handleDeviceClick();
            return true;
        } else if (id == R.id.action_Help) {
            HelpFragment frag = HelpFragment.newInstance(getText(R.string.help_motor_control_title), getText(R.string.help_motor_control_content));
            frag.show(getSupportFragmentManager(), "help_fragment");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a dialog with a numeric EditText. Pressing Done parses the trimmed text and accepts
     * only 0 to 180 inclusive, so "90" sets the servo and dial to 90. "200" or an empty field
     * (which throws NumberFormatException) shows the invalid-number toast instead.
     */
    private void manualDegreeEntryPopup(final MotorControlActivity.Servo servo, final Croller croller) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText editText = new EditText(this);
        editText.setHint(getString(R.string.motor_manual_degree_hint));
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        builder.setTitle(getString(R.string.motor_manual_degree_title))
                .setView(editText);

        builder.setPositiveButton(R.string.general_done, (dialog, which) -> {
            try {
                int number = Integer.parseInt(editText.getText().toString().trim());
                if (0 <= number && number <= 180) {
                    servo.set(number);
                    // The servo is written before the dial is moved, so the frame goes out even
                    // though the dial's own listener ignores non-touch changes.
                    croller.setProgress(number);
                } else {
                    Toast.makeText(this, R.string.motor_invalid_number, Toast.LENGTH_SHORT).show();
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, R.string.motor_invalid_number, Toast.LENGTH_SHORT).show();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Nothing is sent or released before the service disconnects.
     */
    @Override
    protected void onBeforeServiceGetsDisconnected(CommManagerService connectedService) {

    }


    /**
     * Inner, non-static classes let Motor and Servo reach the activity's commManagerService and
     * isServiceConnected. Both channels start on the motor panel, with motors in their CW_OFF
     * state.
     */
    public class MotorControlViewModel {
        public final ObservableBoolean isMotor1Active = new ObservableBoolean(true);
        public final ObservableBoolean isMotor2Active = new ObservableBoolean(true);
        public final MotorControlActivity.Motor motor1 = new MotorControlActivity.Motor(MotorAndServoFunctions.MOTOR_1_CW_OFF);
        public final MotorControlActivity.Motor motor2 = new MotorControlActivity.Motor(MotorAndServoFunctions.MOTOR_2_CW_OFF);
        public final MotorControlActivity.Servo servo1 = new MotorControlActivity.Servo(MotorAndServoFunctions.SERVO_1);
        public final MotorControlActivity.Servo servo2 = new MotorControlActivity.Servo(MotorAndServoFunctions.SERVO_2);
    }

    public class Motor {
        /**
         * Holds the unscaled percentage shown in the layout, starting at 0.
         */
        public final ObservableInt motorSpeed = new ObservableInt();
        public final ObservableBoolean isMotorClockwiseActive = new ObservableBoolean(false);
        public final ObservableBoolean isMotorOff = new ObservableBoolean(true);

        /**
         * A single enum constant encodes both the motor number and the direction plus on/off. It
         * is sent with every frame for this motor.
         */
        public MotorAndServoFunctions state;

        Motor(MotorAndServoFunctions state) {
            this.state = state;
        }

        /**
         * Off is derived from any *_OFF constant, and clockwise from any CW constant whether on or
         * off. The frame then carries the current speed scaled with the same formula as setSpeed,
         * so a direction change keeps the last speed.
         */
        void setState(MotorAndServoFunctions state) {
            this.state = state;
            isMotorOff.set(state == MotorAndServoFunctions.MOTOR_1_CCW_OFF || state == MotorAndServoFunctions.MOTOR_1_CW_OFF
                    || state == MotorAndServoFunctions.MOTOR_2_CCW_OFF || state == MotorAndServoFunctions.MOTOR_2_CW_OFF);
            isMotorClockwiseActive.set(state == MotorAndServoFunctions.MOTOR_1_CW_OFF || state == MotorAndServoFunctions.MOTOR_1_CW_ON
                    || state == MotorAndServoFunctions.MOTOR_2_CW_OFF || state == MotorAndServoFunctions.MOTOR_2_CW_ON);
            // Percentage speed scaled to the 0-255 range
            int speed = (int) Math.ceil(motorSpeed.get() * 2.55);
            // Without a connection only the UI flags change, and no frame is queued for later.
            if (isServiceConnected()) {
                commManagerService.getMotorControlProtocol().writeTypedFrame(new MotorControlWriteData(state, speed));
            }
        }

        /**
         * Converts the percentage with ceil(speed × 2.55), so 10 becomes ceil(25.5) = 26. The ceil
         * also lifts 100 from just under 255 to exactly 255. The frame is sent with the current
         * state, so speed changes also apply while the motor is off.
         */
        void setSpeed(int speed) {
            int scaledSpeed = (int) Math.ceil(speed * 2.55);
            motorSpeed.set(speed);
            if (isServiceConnected()) {
                commManagerService.getMotorControlProtocol().writeTypedFrame(new MotorControlWriteData(state, scaledSpeed));
            }
        }
    }

    public class Servo {
        /**
         * Displayed text starts as "0" with no degree sign and becomes, for example, "90˚" after
         * the first set.
         */
        public final ObservableField<String> servoDegree = new ObservableField<>("0");

        /**
         * Either SERVO_1 or SERVO_2, identifying the channel in each frame.
         */
        public MotorAndServoFunctions state;

        Servo(MotorAndServoFunctions state) {
            this.state = state;
        }

        /**
         * The degree is sent unscaled, unlike motor speed. The dialog limits it to 0–180, while
         * dial values pass through as the dial reports them.
         */
        public void set(int degree) {
            servoDegree.set(degree + "˚");
            if (isServiceConnected()) {
                commManagerService.getMotorControlProtocol().writeTypedFrame(new MotorControlWriteData(state, degree));
            }
        }
    }
}
