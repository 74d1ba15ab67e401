/*
 * Binds a RACSettingVM's observable values to the settings screen's edit texts, seek bars and text
 * views. Calling setData, or a change in any of the model's five observables, sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those bits
 * and re-reads only the values whose bits are set. It also moves listeners onto the current
 * observables and writes the results to the views. Bits 0–4 track l1, gripperAngles, l2,
 * arm2SwipeAngle and arm1SwipeAngle, bit 5 the data object itself, and bit 6 a full invalidate.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class ActivityRacsettingBindingImpl extends ActivityRacsettingBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, each mapped to its slot (10–21) in the
     * bindings array; slots 0–9 hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seek_gripper_swipe_angle_rav, 10);
        sViewsWithIds.put(R.id.textView67, 11);
        sViewsWithIds.put(R.id.textView68, 12);
        sViewsWithIds.put(R.id.textView79, 13);
        sViewsWithIds.put(R.id.textView80, 14);
        sViewsWithIds.put(R.id.textView81, 15);
        sViewsWithIds.put(R.id.textView82, 16);
        sViewsWithIds.put(R.id.view29, 17);
        sViewsWithIds.put(R.id.textView71, 18);
        sViewsWithIds.put(R.id.view31, 19);
        sViewsWithIds.put(R.id.tv_rac_setting_info, 20);
        sViewsWithIds.put(R.id.view39, 21);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRacsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: slot 0 for the root, 1–9 for the bound views and
        // 10–21 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRacsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0–4 in updateRegistration and
        // onFieldChange. Each array slot is cast and passed in the order of the parent
        // constructor's parameters, so reordering these arguments would assign views to the wrong
        // fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (com.innovattic.rangeseekbar.RangeSeekBar) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views afterwards.
        this.editText6.setTag(null);
        this.editText7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekArm1SwipeAngleRav.setTag(null);
        this.seekArm2SwipeAngleRav.setTag(null);
        this.textView69.setTag(null);
        this.textView70.setTag(null);
        this.textView72.setTag(null);
        this.textView75.setTag(null);
        this.textView92.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 6 instead of ORing it in; 0x40 is part of every mask in
        // executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so the next pass recomputes every value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout has no included bindings.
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
        // Id 1 is the data variable; any other id changes nothing and returns false.
        if (1 == variableId) {
            setData((fenvenix.evive.robotarm.RACSettingActivity.RACSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.robotarm.RACSettingActivity.RACSettingVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 5 is in every branch mask, so a new data object refreshes all five values and
            // moves every listener onto its observables on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own listeners that property 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; any id outside
        // 0–4 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataL1((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataGripperAngles((androidx.databinding.ObservableField<kotlin.Pair<java.lang.Integer, java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeDataL2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataArm2SwipeAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataArm1SwipeAngle((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataL1(androidx.databinding.ObservableInt Data, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableInt sends, sets bit 0; returning
        // true makes ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGripperAngles(androidx.databinding.ObservableField<kotlin.Pair<java.lang.Integer, java.lang.Integer>> Data, int fieldId) {
        // Works like the l1 handler but sets bit 1, so only the two gripper texts are redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataL2(androidx.databinding.ObservableInt Data, int fieldId) {
        // Bit 2 limits the rebind to the editText7 text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataArm2SwipeAngle(androidx.databinding.ObservableInt Data, int fieldId) {
        // Bit 3 redoes the arm 2 seek bar and both arm 2 texts.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataArm1SwipeAngle(androidx.databinding.ObservableInt Data, int fieldId) {
        // Bit 4 redoes the arm 1 seek bar and its label.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so every branch uses the same object even if setData runs in the
        // meantime.
        fenvenix.evive.robotarm.RACSettingActivity.RACSettingVM data = mData;
        java.lang.String dataL1ToString = null;
        java.lang.String dataL2ToString = null;
        java.lang.String gripperAnglesRangeText = null;
        java.lang.String gripperAnglesInfoText = null;
        int dataArm2SwipeAngleGet = 0;
        java.lang.String dataArm2SwipeAngleText = null;
        java.lang.String arm2SwipeAngleInfoText = null;
        int dataArm1SwipeAngleGet = 0;
        java.lang.String dataArm1SwipeAngleText = null;

        // 0x7f covers all seven bits. Skipped branches leave their locals at null or 0, but the
        // apply phase below uses the same masks, so it only writes values that were computed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is bit 6 (full invalidate), bit 5 (new data) and bit 0 (l1).
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableInt dataL1 = null;
                if (data != null) {
                    // read data.l1
                    dataL1 = data.getL1();
                }
                // Moves slot 0's listener onto the current l1, or drops it when data or l1 is
                // null, so an old model's l1 no longer triggers rebinds.
                updateRegistration(0, dataL1);
                // A null data or l1 shows as "0"; for example, l1 holding 150 gives "150".
                dataL1ToString = Integer.toString(dataL1 != null ? dataL1.get() : 0);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<kotlin.Pair<java.lang.Integer, java.lang.Integer>> dataGripperAngles = null;
                if (data != null) {
                    // read data.gripperAngles
                    dataGripperAngles = data.getGripperAngles();
                }
                updateRegistration(1, dataGripperAngles);
                kotlin.Pair<java.lang.Integer, java.lang.Integer> dataGripperAnglesGet = null;
                // If the observable or its pair is null, both halves stay null, and string
                // concatenation prints them as "null".
                if (dataGripperAngles != null) {
                    dataGripperAnglesGet = dataGripperAngles.get();
                }
                java.lang.Integer dataGripperAnglesFirst = null;
                java.lang.Integer dataGripperAnglesSecond = null;
                if (dataGripperAnglesGet != null) {
                    // read (data.gripperAngles.first)
                    dataGripperAnglesFirst = dataGripperAnglesGet.getFirst();
                    // read (data.gripperAngles.second)
                    dataGripperAnglesSecond = dataGripperAnglesGet.getSecond();
                }
                // Example: the pair (10, 80) gives "10˚ - 80˚" here, and "fully opened at 10˚ and
                // fully closed at 80˚" in the info text.
                gripperAnglesRangeText = dataGripperAnglesFirst + "\u02da - " + dataGripperAnglesSecond + "\u02da";
                gripperAnglesInfoText = "Gripper arms are fully opened at " + dataGripperAnglesFirst + "\u02da and fully closed at " + dataGripperAnglesSecond + "\u02da";
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableInt dataL2 = null;
                if (data != null) {
                    // read data.l2
                    dataL2 = data.getL2();
                }
                updateRegistration(2, dataL2);
                dataL2ToString = Integer.toString(dataL2 != null ? dataL2.get() : 0);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableInt dataArm2SwipeAngle = null;
                if (data != null) {
                    // read data.arm2SwipeAngle
                    dataArm2SwipeAngle = data.getArm2SwipeAngle();
                }
                updateRegistration(3, dataArm2SwipeAngle);
                // Without data the angle stays 0, so the seek bar goes to 0 and the label reads
                // "0˚".
                if (dataArm2SwipeAngle != null) {
                    dataArm2SwipeAngleGet = dataArm2SwipeAngle.get();
                }
                dataArm2SwipeAngleText = dataArm2SwipeAngleGet + "\u02da";
                // For example, an arm2SwipeAngle of 120 ends this sentence with "0˚- 120˚".
                arm2SwipeAngleInfoText = "Swipe angle is the angle one of the arm can maximum go to. e.g. Arm 2 above can move between 0\u02da- " + dataArm2SwipeAngleGet + "\u02da";
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableInt dataArm1SwipeAngle = null;
                if (data != null) {
                    // read data.arm1SwipeAngle
                    dataArm1SwipeAngle = data.getArm1SwipeAngle();
                }
                updateRegistration(4, dataArm1SwipeAngle);
                if (dataArm1SwipeAngle != null) {
                    dataArm1SwipeAngleGet = dataArm1SwipeAngle.get();
                }
                dataArm1SwipeAngleText = dataArm1SwipeAngleGet + "\u02da";
            }
        }
        // In this apply phase, each view is written only when the same mask that computed its
        // value is set.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText6, dataL1ToString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText7, dataL2ToString);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // One read of arm1SwipeAngle drives both the seek bar's progress and the textView72
            // label.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekArm1SwipeAngleRav, dataArm1SwipeAngleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView72, dataArm1SwipeAngleText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekArm2SwipeAngleRav, dataArm2SwipeAngleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, dataArm2SwipeAngleText);
            // textView75 gets the explanatory sentence, and textView69 gets the bare angle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView75, arm2SwipeAngleInfoText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, gripperAnglesRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, gripperAnglesInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.l1
        flag 1 (0x2L): data.gripperAngles
        flag 2 (0x4L): data.l2
        flag 3 (0x8L): data.arm2SwipeAngle
        flag 4 (0x10L): data.arm1SwipeAngle
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
