/*
 * Connects a two-channel motor control screen to a MotorControlViewModel. Two ViewSwitchers each
 * hold one motor and one servo sub-layout, and four labels change background with the view model's
 * isMotor1Active and isMotor2Active flags. setData, invalidateAll and the onChange handlers record
 * changes as bits in mDirtyFlags. executeBindings then takes and clears those bits in one pass,
 * redraws only the label pairs whose inputs changed, and hands the motor and servo models down to
 * the four nested bindings. Invalidation, pending-work checks and the lifecycle owner are passed
 * on to the nested bindings, so they stay in step with this one.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

@SuppressWarnings("unchecked")
public class ActivityMotorControl2BindingImpl extends ActivityMotorControl2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 is the root, 1 to 6 are views of this layout, and 7 to 10 are
        // filled by the nested layouts declared below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 3 hosts the motor and servo sub-layouts, whose bindings land in slots 7
        // and 8. The same two layouts under slot 6 land in slots 9 and 10.
        sIncludes.setIncludes(3, 
            new String[] {"include_motor_type_motor", "include_motor_type_servo"},
            new int[] {7, 8},
            new int[] {R.layout.include_motor_type_motor,
                R.layout.include_motor_type_servo});
        sIncludes.setIncludes(6, 
            new String[] {"include_motor_type_motor", "include_motor_type_servo"},
            new int[] {9, 10},
            new int[] {R.layout.include_motor_type_motor,
                R.layout.include_motor_type_servo});
        // Null means no slot is filled by looking up a view id, so all slots come from tagged
        // views and includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMotorControl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMotorControl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (io.zenrarix.databinding.IncludeMotorTypeMotorBinding) bindings[7]
            , (io.zenrarix.databinding.IncludeMotorTypeMotorBinding) bindings[9]
            , (android.widget.ViewSwitcher) bindings[3]
            , (android.widget.ViewSwitcher) bindings[6]
            , (io.zenrarix.databinding.IncludeMotorTypeServoBinding) bindings[8]
            , (io.zenrarix.databinding.IncludeMotorTypeServoBinding) bindings[10]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the slots are filled.
        this.labelMotor1.setTag(null);
        this.labelMotor2.setTag(null);
        this.labelServo1.setTag(null);
        this.labelServo2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each nested binding is registered as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.motor1View);
        setContainedBinding(this.motor2View);
        this.motorControlSwitcher1.setTag(null);
        this.motorControlSwitcher2.setTag(null);
        setContainedBinding(this.servo1View);
        setContainedBinding(this.servo2View);
        // setRootTag stores this binding on the root view so it can be looked up from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 rather than ORing it in; 0x80 is the bit every group in
     * executeBindings tests. The next pass therefore redraws all labels and re-sends all nested
     * data. The nested bindings are invalidated too before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        motor1View.invalidateAll();
        servo1View.invalidateAll();
        motor2View.invalidateAll();
        servo2View.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if any of the four nested bindings still
     * has work. These are checked in that order and stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (motor1View.hasPendingBindings()) {
            return true;
        }
        if (servo1View.hasPendingBindings()) {
            return true;
        }
        if (motor2View.hasPendingBindings()) {
            return true;
        }
        if (servo2View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1. Any other id returns false and changes nothing, and an object of
     * the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((fenvenix.evive.MotorControlActivity.MotorControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x40, announces property 1 to observers and asks for a
     * rebind. A null model is allowed: the nested bindings later receive null, and both active
     * flags read as false.
     */
    public void setData(@Nullable fenvenix.evive.MotorControlActivity.MotorControlViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four nested bindings so they start and stop observing together
     * with this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        motor1View.setLifecycleOwner(lifecycleOwner);
        servo1View.setLifecycleOwner(lifecycleOwner);
        motor2View.setLifecycleOwner(lifecycleOwner);
        servo2View.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observed local field to its dirty bit: 0 servo1View 0x1, 1 motor2View 0x2, 2
     * servo2View 0x4, 3 isMotor1Active 0x8, 4 isMotor2Active 0x10, 5 motor1View 0x20. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServo1View((io.zenrarix.databinding.IncludeMotorTypeServoBinding) object, fieldId);
            case 1 :
                return onChangeMotor2View((io.zenrarix.databinding.IncludeMotorTypeMotorBinding) object, fieldId);
            case 2 :
                return onChangeServo2View((io.zenrarix.databinding.IncludeMotorTypeServoBinding) object, fieldId);
            case 3 :
                return onChangeDataIsMotor1Active((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataIsMotor2Active((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMotor1View((io.zenrarix.databinding.IncludeMotorTypeMotorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit and returns true; any other field id leaves the flags alone.
     * The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeServo1View(io.zenrarix.databinding.IncludeMotorTypeServoBinding Servo1View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotor2View(io.zenrarix.databinding.IncludeMotorTypeMotorBinding Motor2View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServo2View(io.zenrarix.databinding.IncludeMotorTypeServoBinding Servo2View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the isMotor1Active observable registered in executeBindings changes. Bit 0x8
     * makes the next pass redraw only the first label pair.
     */
    private boolean onChangeDataIsMotor1Active(androidx.databinding.ObservableBoolean DataIsMotor1Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMotor2Active(androidx.databinding.ObservableBoolean DataIsMotor2Active, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMotor1View(io.zenrarix.databinding.IncludeMotorTypeMotorBinding Motor1View, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final fenvenix.evive.MotorControlActivity.MotorControlViewModel Data = mData;
        fenvenix.evive.MotorControlActivity.Motor dataMotor1 = null;
        fenvenix.evive.MotorControlActivity.Motor dataMotor2 = null;
        fenvenix.evive.MotorControlActivity.Servo dataServo1 = null;
        fenvenix.evive.MotorControlActivity.Servo dataServo2 = null;
        android.graphics.drawable.Drawable labelMotor1Background = null;
        android.graphics.drawable.Drawable labelServo1Background = null;
        android.graphics.drawable.Drawable labelMotor2Background = null;
        android.graphics.drawable.Drawable labelServo2Background = null;

        // 0xd8 combines invalidate 0x80, new data 0x40 and the two active flags 0x10 and 0x8.
        // Nested-binding bits alone skip all value work here.
        if ((dirtyFlags & 0xd8L) != 0) {
            // Motor and servo models are re-read only on a full invalidate or a new view model.
            // For example, when only 0x10 is set they stay null, but the nested setData calls
            // below are then skipped by the same 0xc0 test.
            if ((dirtyFlags & 0xc0L) != 0 && Data != null) {
                dataMotor2 = Data.motor2;
                dataMotor1 = Data.motor1;
                dataServo1 = Data.servo1;
                dataServo2 = Data.servo2;
            }

            // Runs for invalidate, new data or a change of isMotor1Active (0x80|0x40|0x8).
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableBoolean dataIsMotor1Active = null;
                boolean dataIsMotor1ActiveGet = false;
                if (Data != null) {
                    dataIsMotor1Active = Data.isMotor1Active;
                }
                // Registers local field 3 on the current observable, so a later set() on it
                // returns through onFieldChange as bit 0x8. With a null view model or observable
                // the flag stays false, so the motor label gets its inactive drawable and the
                // servo label its active one.
                updateRegistration(3, dataIsMotor1Active);
                if (dataIsMotor1Active != null) {
                    dataIsMotor1ActiveGet = dataIsMotor1Active.get();
                }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(dataIsMotor1ActiveGet) {
                            dirtyFlags |=  0x200L;
                            dirtyFlags |=  0x2000L;
                    } else {
                            dirtyFlags |=  0x100L;
                            dirtyFlags |=  0x1000L;
                    }
                }
                // the motor label is highlighted while the motor is active, the servo label otherwise
                labelMotor1Background = dataIsMotor1ActiveGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(labelMotor1.getContext(), R.drawable.round_motor_left_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(labelMotor1.getContext(), R.drawable.round_motor_left_inactive);
                labelServo1Background = dataIsMotor1ActiveGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(labelServo1.getContext(), R.drawable.round_motor_right_inactive) : androidx.appcompat.content.res.AppCompatResources.getDrawable(labelServo1.getContext(), R.drawable.round_motor_right_active);
            }

            // Same as the first pair but for isMotor2Active, local field 4 and bit 0x10. Mask 0xd0
            // is 0x80|0x40|0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean dataIsMotor2Active = null;
                boolean dataIsMotor2ActiveGet = false;
                if (Data != null) {
                    dataIsMotor2Active = Data.isMotor2Active;
                }
                updateRegistration(4, dataIsMotor2Active);
                if (dataIsMotor2Active != null) {
                    dataIsMotor2ActiveGet = dataIsMotor2Active.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(dataIsMotor2ActiveGet) {
                            dirtyFlags |=  0x800L;
                            dirtyFlags |=  0x8000L;
                    } else {
                            dirtyFlags |=  0x400L;
                            dirtyFlags |=  0x4000L;
                    }
                }
                labelMotor2Background = dataIsMotor2ActiveGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(labelMotor2.getContext(), R.drawable.round_motor_left_active) : androidx.appcompat.content.res.AppCompatResources.getDrawable(labelMotor2.getContext(), R.drawable.round_motor_left_inactive);
                labelServo2Background = dataIsMotor2ActiveGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(labelServo2.getContext(), R.drawable.round_motor_right_inactive) : androidx.appcompat.content.res.AppCompatResources.getDrawable(labelServo2.getContext(), R.drawable.round_motor_right_active);
            }
        }
        // Backgrounds are applied only under the same masks that computed them. A pass triggered
        // by isMotor2Active alone (0x10) therefore leaves labelMotor1 and labelServo1 untouched.
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelMotor1, labelMotor1Background);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelServo1, labelServo1Background);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelMotor2, labelMotor2Background);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelServo2, labelServo2Background);
        }
        // The four nested bindings receive new models only on invalidate or a new view model, not
        // when an active flag flips.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.motor1View.setData(dataMotor1);
            this.motor2View.setData(dataMotor2);
            this.servo1View.setData(dataServo1);
            this.servo2View.setData(dataServo2);
        }
        // Every pass, whatever bits were set, gives the nested bindings the chance to run their
        // own pending work.
        executeBindingsOn(motor1View);
        executeBindingsOn(servo1View);
        executeBindingsOn(motor2View);
        executeBindingsOn(servo2View);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
