/*
 * Drives the views from an EviveInterfaceVM. Two text views follow the string observables pm1Value
 * and pm2Value, and two groups of three radio buttons follow the enum observables switch1state and
 * switch2state. Each observable has its own dirty bit (0x1, 0x2, 0x4, 0x8), setData sets 0x10 and
 * invalidateAll sets 0x20, and change callbacks only set bits and request a rebind.
 * executeBindings takes and clears the bits under the object's lock and refreshes only the groups
 * whose mask matches, so a change to one observable leaves the other views untouched.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class ActivityEviveInterface2BindingImpl extends ActivityEviveInterface2Binding {

    /**
     * There are no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without bindings are found by id and placed in slots 9 to 27. Slots 1 to 8 hold
        // the six radio buttons and the two bound text views, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.croller2, 9);
        sViewsWithIds.put(R.id.croller3, 10);
        sViewsWithIds.put(R.id.cl_input_01, 11);
        sViewsWithIds.put(R.id.view7, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.cl_input_02, 14);
        sViewsWithIds.put(R.id.view5, 15);
        sViewsWithIds.put(R.id.view6, 16);
        sViewsWithIds.put(R.id.fl_push_button_1, 17);
        sViewsWithIds.put(R.id.v_top_1, 18);
        sViewsWithIds.put(R.id.v_bottom_1, 19);
        sViewsWithIds.put(R.id.v_reveal_1, 20);
        sViewsWithIds.put(R.id.fl_push_button_2, 21);
        sViewsWithIds.put(R.id.v_top_2, 22);
        sViewsWithIds.put(R.id.v_bottom_2, 23);
        sViewsWithIds.put(R.id.v_reveal_2, 24);
        sViewsWithIds.put(R.id.view9, 25);
        sViewsWithIds.put(R.id.textView21, 26);
        sViewsWithIds.put(R.id.textView22, 27);
    }
    /**
     * The root from slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEviveInterface2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array (indices 0 to 27); 27 is the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEviveInterface2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: 0 pm1Value, 1 pm2Value, 2 switch1state, 3 switch2state.
        // Slot order differs from field order: radioButton7 to radioButton9 come from slots 1 to
        // 3, and radioButton4 to radioButton6 from slots 4 to 6.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[9]
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[25]
            );
        // The root and the eight bound views have their tags cleared; the id-mapped views keep
        // theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.radioButton6.setTag(null);
        this.radioButton7.setTag(null);
        this.radioButton8.setTag(null);
        this.radioButton9.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then queues the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every group mask (0x31, 0x32, 0x34, 0x38), so the next pass
                // reads and re-registers all four observables.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((fenvenix.evive.EviveInterfaceActivity.EviveInterfaceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.EviveInterfaceActivity.EviveInterfaceVM Data) {
        // Bit 0x10 is in all four group masks, so a new model, or null, refreshes every bound
        // view. notifyPropertyChanged(1) tells listeners on this binding that data changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPm1Value((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPm2Value((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSwitch1state((androidx.databinding.ObservableField<fenvenix.evive.protocol.EviveInterSwitchesCombinations>) object, fieldId);
            case 3 :
                return onChangeDataSwitch2state((androidx.databinding.ObservableField<fenvenix.evive.protocol.EviveInterSwitchesCombinations>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property changed
    private boolean onChangeDataPm1Value(androidx.databinding.ObservableField<java.lang.String> DataPm1Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is matched only by masks 0x32 and 0x3f, so only textView20 is refreshed.
     */
    private boolean onChangeDataPm2Value(androidx.databinding.ObservableField<java.lang.String> DataPm2Value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x34 group, radioButton7 to radioButton9.
     */
    private boolean onChangeDataSwitch1state(androidx.databinding.ObservableField<fenvenix.evive.protocol.EviveInterSwitchesCombinations> DataSwitch1state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x38 group, radioButton4 to radioButton6.
     */
    private boolean onChangeDataSwitch2state(androidx.databinding.ObservableField<fenvenix.evive.protocol.EviveInterSwitchesCombinations> DataSwitch2state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change made mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null and false, and these are the values views receive when the model or
        // observable is null.
        java.lang.String dataPm1ValueGet = null;
        java.lang.String dataPm2ValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPm1Value = null;
        boolean dataSwitch2stateDataSwitch2state2SS22Boolean = false;
        androidx.databinding.ObservableField<java.lang.String> dataPm2Value = null;
        androidx.databinding.ObservableField<fenvenix.evive.protocol.EviveInterSwitchesCombinations> dataSwitch1state = null;
        fenvenix.evive.protocol.EviveInterSwitchesCombinations dataSwitch2stateDataSwitch2state2 = null;
        fenvenix.evive.protocol.EviveInterSwitchesCombinations dataSwitch1stateDataSwitch1state1 = null;
        androidx.databinding.ObservableField<fenvenix.evive.protocol.EviveInterSwitchesCombinations> dataSwitch2state = null;
        boolean dataSwitch1stateDataSwitch1state1SS12Boolean = false;
        boolean dataSwitch1stateDataSwitch1state1SS11Boolean = false;
        boolean dataSwitch1stateDataSwitch1state1SS13Boolean = false;
        fenvenix.evive.EviveInterfaceActivity.EviveInterfaceVM data = this.mData;
        boolean dataSwitch2stateDataSwitch2state2SS21Boolean = false;
        boolean dataSwitch2stateDataSwitch2state2SS23Boolean = false;

        // 0x3f covers every bit. Each inner block then tests its own mask, so unrelated
        // observables are neither read nor re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a pm1Value change sets 0x1. 0x1 & 0x31 is nonzero while 0x1 & 0x32, 0x34
            // and 0x38 are zero, so only this block and the textView19 update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.pm1Value
                        dataPm1Value = data.pm1Value;
                    }
                    // Registering on each matching pass moves the listener to the field the model
                    // holds now; null unregisters slot 0.
                    updateRegistration(0, dataPm1Value);


                if (dataPm1Value != null) {
                    // read data.pm1Value.get()
                    dataPm1ValueGet = dataPm1Value.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.pm2Value
                        dataPm2Value = data.pm2Value;
                    }
                    updateRegistration(1, dataPm2Value);


                if (dataPm2Value != null) {
                    // read data.pm2Value.get()
                    dataPm2ValueGet = dataPm2Value.get();
                }
            }
            // The three flags compare the enum value by identity, so at most one is true. A null
            // state leaves all three false and no button in the group is checked.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.switch1state
                        dataSwitch1state = data.switch1state;
                    }
                    updateRegistration(2, dataSwitch1state);


                if (dataSwitch1state != null) {
                    // read data.switch1state.get()
                    dataSwitch1stateDataSwitch1state1 = dataSwitch1state.get();
                }


                // read data.switch1state.get() == EviveInterSwitchesCombinations.SS1_1
                dataSwitch1stateDataSwitch1state1SS11Boolean = (dataSwitch1stateDataSwitch1state1) == (fenvenix.evive.protocol.EviveInterSwitchesCombinations.SS1_1);
                // read data.switch1state.get() == EviveInterSwitchesCombinations.SS1_2
                dataSwitch1stateDataSwitch1state1SS12Boolean = (dataSwitch1stateDataSwitch1state1) == (fenvenix.evive.protocol.EviveInterSwitchesCombinations.SS1_2);
                // read data.switch1state.get() == EviveInterSwitchesCombinations.SS1_3
                dataSwitch1stateDataSwitch1state1SS13Boolean = (dataSwitch1stateDataSwitch1state1) == (fenvenix.evive.protocol.EviveInterSwitchesCombinations.SS1_3);
            }
            // This works like the switch1state block, using slot 3 and the SS2 constants.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.switch2state
                        dataSwitch2state = data.switch2state;
                    }
                    updateRegistration(3, dataSwitch2state);


                if (dataSwitch2state != null) {
                    // read data.switch2state.get()
                    dataSwitch2stateDataSwitch2state2 = dataSwitch2state.get();
                }


                // read data.switch2state.get() == EviveInterSwitchesCombinations.SS2_1
                dataSwitch2stateDataSwitch2state2SS21Boolean = (dataSwitch2stateDataSwitch2state2) == (fenvenix.evive.protocol.EviveInterSwitchesCombinations.SS2_1);
                // read data.switch2state.get() == EviveInterSwitchesCombinations.SS2_2
                dataSwitch2stateDataSwitch2state2SS22Boolean = (dataSwitch2stateDataSwitch2state2) == (fenvenix.evive.protocol.EviveInterSwitchesCombinations.SS2_2);
                // read data.switch2state.get() == EviveInterSwitchesCombinations.SS2_3
                dataSwitch2stateDataSwitch2state2SS23Boolean = (dataSwitch2stateDataSwitch2state2) == (fenvenix.evive.protocol.EviveInterSwitchesCombinations.SS2_3);
            }
        }
        // switch2state maps SS2_1, SS2_2 and SS2_3 to radioButton4, radioButton5 and radioButton6.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton4, dataSwitch2stateDataSwitch2state2SS21Boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton5, dataSwitch2stateDataSwitch2state2SS22Boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton6, dataSwitch2stateDataSwitch2state2SS23Boolean);
        }
        // switch1state maps SS1_1, SS1_2 and SS1_3 to radioButton7, radioButton8 and radioButton9.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton7, dataSwitch1stateDataSwitch1state1SS11Boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton8, dataSwitch1stateDataSwitch1state1SS12Boolean);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton9, dataSwitch1stateDataSwitch1state1SS13Boolean);
        }
        // textView19 receives pm1Value's string, which is null when the model or the field is
        // null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, dataPm1ValueGet);
        }
        // textView20 receives pm2Value's string under the same null rule.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataPm2ValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
