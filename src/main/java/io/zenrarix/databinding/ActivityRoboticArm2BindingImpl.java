/*
 * Binds the robotic-arm screen layout to a RoboticArmActVM. It shows the wrist and gripper angles
 * as text, tints the gripper open and close buttons, and passes the same view model to the
 * included bottom-sheet binding. Changes arrive through setData or through observable callbacks
 * that onFieldChange routes. Each change only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the views
 * whose masks match. The nested bottom-sheet binding shares this binding's invalidation, pending
 * check, lifecycle owner and execution pass.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class ActivityRoboticArm2BindingImpl extends ActivityRoboticArm2Binding  {

    /**
     * Describes one include at root slot 0: the rac_bottom_sheet layout, whose binding is stored
     * in slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count (0 to 23) and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"rac_bottom_sheet"},
            new int[] {5},
            new int[] {R.layout.rac_bottom_sheet});
        // Maps view ids to fixed slots 6 to 23. Slots 1 to 4 are not in this map; they hold the
        // four value and button text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roboticArmView, 6);
        sViewsWithIds.put(R.id.sb_rac_gripper, 7);
        sViewsWithIds.put(R.id.sb_rac_wrist, 8);
        sViewsWithIds.put(R.id.tv_rac_gripper_label, 9);
        sViewsWithIds.put(R.id.v_rac_divider_1, 10);
        sViewsWithIds.put(R.id.tv_rac_wrist_label, 11);
        sViewsWithIds.put(R.id.et_rac_xy, 12);
        sViewsWithIds.put(R.id.tv_rac_left_b, 13);
        sViewsWithIds.put(R.id.tv_rac_right_b, 14);
        sViewsWithIds.put(R.id.et_rac_th1, 15);
        sViewsWithIds.put(R.id.textView109, 16);
        sViewsWithIds.put(R.id.v_rac_divider_2, 17);
        sViewsWithIds.put(R.id.iv_rac_go_to, 18);
        sViewsWithIds.put(R.id.textView110, 19);
        sViewsWithIds.put(R.id.et_rac_th2, 20);
        sViewsWithIds.put(R.id.view38, 21);
        sViewsWithIds.put(R.id.textView74, 22);
        sViewsWithIds.put(R.id.iv_rac_connect, 23);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 24-slot array, which the private
     * constructor then reads by index.
     */
    public ActivityRoboticArm2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRoboticArm2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding may track; they use ids 0 to 3 in
        // onFieldChange. The casts must follow the base constructor's parameter order, and each
        // slot number decides which view goes into which field.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (io.zenrarix.databinding.RacBottomSheetBinding) bindings[5]
            , (fenvenix.evive.robotarm.RoboticArmView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the four bound text views have their tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        // Registers the bottom-sheet binding as a child so its rebinds are tied to this binding.
        setContainedBinding(this.racBottomSheet);
        this.tvRacGripperClose.setTag(null);
        this.tvRacGripperOpen.setTag(null);
        this.tvRacGripperValue.setTag(null);
        this.tvRacWristValue.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 5 (0x20) is set. Every mask in executeBindings (0x3b, 0x31, 0x3a, 0x32, 0x30)
        // contains 0x20, so this one bit makes every branch run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        racBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending when this binding has any dirty bit or when the nested bottom sheet
     * still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (racBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((fenvenix.evive.robotarm.RoboticArm2Activity.RoboticArmActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable fenvenix.evive.robotarm.RoboticArm2Activity.RoboticArmActVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x10 is in every mask, so a new view model recomputes the wrist text, the
            // gripper text and tints, and the bottom sheet's data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so both follow the same lifecycle.
        racBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the wrist value, 1 the
        // gripper value, 2 the bottom sheet and 3 the gripper config. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataWristValue((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataGripperValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRacBottomSheet((io.zenrarix.databinding.RacBottomSheetBinding) object, fieldId);
            case 3 :
                return onChangeDataGripperConfig((androidx.databinding.ObservableField<fenvenix.evive.robotarm.RACRecorder.GripperConfig>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWristValue(androidx.databinding.ObservableInt DataWristValue, int fieldId) {
        // fieldId 0 is the data binding id for a whole-object change. Only that marks flag 0x1,
        // which leads to the wrist text being recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGripperValue(androidx.databinding.ObservableInt DataGripperValue, int fieldId) {
        // Flag 0x2 is in masks 0x3a and 0x32, so the gripper text and both button tints are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRacBottomSheet(io.zenrarix.databinding.RacBottomSheetBinding RacBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 is in no mask tested in executeBindings, so such a change only
                    // leads to executeBindingsOn for the nested binding.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataGripperConfig(androidx.databinding.ObservableField<fenvenix.evive.robotarm.RACRecorder.GripperConfig> DataGripperConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x8 is in 0x3a but not in 0x32, so a new config recolors the buttons
                    // but leaves the gripper text unchanged.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt dataWristValue = null;
        int drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg = 0;
        int dataGripperValueInt = 0;
        int dataWristValueInt = 0;
        fenvenix.evive.robotarm.RoboticArm2Activity.RoboticArmActVM data = mData;
        java.lang.String dataWristValueIntTh = null;
        fenvenix.evive.robotarm.RACRecorder.GripperConfig dataGripperConfigJavaLangObjectNull = null;
        boolean dataGripperValueIntEqDataGripperConfigCloseAngle = false;
        boolean dataGripperValueIntEqDataGripperConfigOpenAngle = false;
        int dataGripperConfigOpenAngleInt = 0;
        androidx.databinding.ObservableField<fenvenix.evive.robotarm.RACRecorder.GripperConfig> dataGripperConfig = null;
        java.lang.String dataGripperValueIntTh = null;
        int drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg1 = 0;
        androidx.databinding.ObservableInt dataGripperValue = null;
        int dataGripperConfigCloseAngleInt = 0;

        // 0x3b joins the wrist, gripper, config, data and invalidate-all bits; the nested checks
        // narrow it down.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x31 means the wrist value, the data or invalidate-all changed. For example, a wrist
            // value of 45 becomes "45˚". A null view model or null observable gives "0˚".
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.wristValue
                        dataWristValue = data.getWristValue();
                    }
                    // Moves the slot-0 listener to the current observable, so replacing the view
                    // model stops updates from the old one. Null unregisters it.
                    updateRegistration(0, dataWristValue);

                    // read (data.wristValue).get()
                    dataWristValueInt = (dataWristValue != null) ? dataWristValue.get() : 0;

                    // read ((dataWristValueInt) + ("˚"))
                    dataWristValueIntTh = ((dataWristValueInt) + ("˚"));
            }
            // 0x3a means the gripper value, the gripper config, the data or invalidate-all
            // changed. Value, config and both angles are all read here.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (data != null) {
                        // read data.gripperValue
                        dataGripperValue = data.getGripperValue();
                        // read data.gripperConfig
                        dataGripperConfig = data.getGripperConfig();
                    }
                    updateRegistration(1, dataGripperValue);
                    updateRegistration(3, dataGripperConfig);

                    // read (data.gripperValue).get()
                    dataGripperValueInt = (dataGripperValue != null) ? dataGripperValue.get() : 0;
                    // read data.gripperConfig.get()
                    dataGripperConfigJavaLangObjectNull = (dataGripperConfig != null) ? dataGripperConfig.get() : null;

                // The gripper text depends only on the value, so a config-only change (0x8) skips
                // it.
                if ((dirtyFlags & 0x32L) != 0) {
                    // read ((dataGripperValueInt) + ("˚"))
                    dataGripperValueIntTh = ((dataGripperValueInt) + ("˚"));
                }
                    // A null config leaves both angles at 0. A gripper value of 0 then equals
                    // both, and both buttons get the highlight color.
                    if (dataGripperConfigJavaLangObjectNull != null) {
                        // read data.gripperConfig.get().getCloseAngle()
                        dataGripperConfigCloseAngleInt = dataGripperConfigJavaLangObjectNull.getCloseAngle();
                        // read data.gripperConfig.get().getOpenAngle()
                        dataGripperConfigOpenAngleInt = dataGripperConfigJavaLangObjectNull.getOpenAngle();
                    }


                    // read (dataGripperValueInt) == (data.gripperConfig.get().getCloseAngle())
                    dataGripperValueIntEqDataGripperConfigCloseAngle = (dataGripperValueInt) == (dataGripperConfigCloseAngleInt);
                    // read (dataGripperValueInt) == (data.gripperConfig.get().getOpenAngle())
                    dataGripperValueIntEqDataGripperConfigOpenAngle = (dataGripperValueInt) == (dataGripperConfigOpenAngleInt);
                // These bits go only into the local copy of the flags and record which color
                // branch was taken; mDirtyFlags is not touched.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(dataGripperValueIntEqDataGripperConfigCloseAngle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(dataGripperValueIntEqDataGripperConfigOpenAngle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: with close angle 10, open angle 90 and value 10, the close button
                    // gets dataLoggerStart and the open button gets general_grey_bg. With value 50
                    // both are grey.
                    if (dataGripperValueIntEqDataGripperConfigCloseAngle) {
                        // read @color/dataLoggerStart
                        drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg1 = getColorFromResource(tvRacGripperClose, R.color.dataLoggerStart);
                    }
                    else {
                        // read @color/general_grey_bg
                        drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg1 = getColorFromResource(tvRacGripperClose, R.color.general_grey_bg);
                    }
                    if (dataGripperValueIntEqDataGripperConfigOpenAngle) {
                        // read @color/dataLoggerStart
                        drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg = getColorFromResource(tvRacGripperOpen, R.color.dataLoggerStart);
                    }
                    else {
                        // read @color/general_grey_bg
                        drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg = getColorFromResource(tvRacGripperOpen, R.color.general_grey_bg);
                    }
            }
        }
        // The bottom sheet gets the view model only when the data itself is replaced or after a
        // full invalidation, not when the observables inside it change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.racBottomSheet.setData(data);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // setBackgroundTintList exists from API 21 on, so older devices keep their default
            // background.
            if (getBuildSdkInt() >= 21) {
                tvRacGripperClose.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg1));
                tvRacGripperOpen.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(drawableTvRacGripperCloseAndroidColorDataLoggerStartDrawableTvRacGripperCloseAndroidColorGeneralGreyBg));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The text is the integer angle followed by "˚".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRacGripperValue, dataGripperValueIntTh);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRacWristValue, dataWristValueIntTh);
        }
        // Runs the nested binding's pending work in this same pass, after this binding's own views
        // are updated.
        executeBindingsOn(racBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.wristValue
        flag 1 (0x2L): data.gripperValue
        flag 2 (0x4L): racBottomSheet
        flag 3 (0x8L): data.gripperConfig
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
