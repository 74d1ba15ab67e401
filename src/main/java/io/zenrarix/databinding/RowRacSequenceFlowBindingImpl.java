/*
 * Binds one recorded robot-arm step to a read-only summary card in a sequence list. The step's
 * gripper labels, wrist angles, delay and path points become text, and the inner layout's
 * background shows whether the step is executing, selected or neither. setData and invalidateAll
 * mark dirty bits and request a rebind. executeBindings later takes and clears those bits under
 * the lock and writes all seven texts and the background in one pass. Two branch bits on the local
 * flag copy decide whether the selection state is read at all.
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RACRecorder;

import android.graphics.Point;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import io.zenrarix.R;

public class RowRacSequenceFlowBindingImpl extends RowRacSequenceFlowBinding {

    /**
     * No included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression fill slots 9 through 17 of the 18-slot
        // array. Slot 0 is the card, slot 1 the inner layout and slots 2 through 8 the text views
        // that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView54, 9);
        sViewsWithIds.put(R.id.cl_gripper_start, 10);
        sViewsWithIds.put(R.id.textView73, 11);
        sViewsWithIds.put(R.id.cl_wrist_start, 12);
        sViewsWithIds.put(R.id.textView77, 13);
        sViewsWithIds.put(R.id.cl_gripper_end, 14);
        sViewsWithIds.put(R.id.textView53, 15);
        sViewsWithIds.put(R.id.constraintLayout, 16);
        sViewsWithIds.put(R.id.textView64, 17);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Inner layout in slot 1 whose background color executeBindings sets. It is private here
     * because the abstract class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public RowRacSequenceFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-entry array that the private constructor casts slot by slot, in
        // the superclass's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RowRacSequenceFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags on the card, inner layout and seven bound text views are cleared once
        // mapping is done.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView55.setTag(null);
        this.textView65.setTag(null);
        this.textView66.setTag(null);
        this.textView76.setTag(null);
        this.textView78.setTag(null);
        this.tvRacSeqEnd.setTag(null);
        this.tvRacSeqStart.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes the null-step defaults: white background and zero
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. That is harmless, because 0x2 alone recomputes every
                // value from mData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setData or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted and passed to setData. Other ids return false. A non-RACStep value
        // with id 1 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((fenvenix.evive.robotarm.RACRecorder.RACStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.robotarm.RACRecorder.RACStep Data) {
        // The step is stored before the flag is set under the lock, so the pass that consumes the
        // flag reads this step or a later one.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules executeBindings so that repeated
        // setData calls bind once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing inside the step is observed. If uiVars changes its executing or selected state, the
     * background updates only after setData or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset atomically, so changes made during the pass mark a new
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RACRecorder.RACStep data = mData;
        Point dataRacPathNormalisedEndPoint = null;
        RACRecorder.UIVars dataUiVars = null;
        String dataGripperAnglesToURVal = null;
        String dataGripperAnglesFromURVal = null;
        boolean dataUiVarsIsExecuting = false;
        String dataDelayValvalueCom = null;
        String dataWristXValvalueCom = null;
        String dataWristYValvalueCom = null;
        String dataRacPathNormalisedStartPointVal = null;
        String dataRacPathNormalisedEndPointVal = null;

        // Bit 0x1 from setData or 0x2 from invalidateAll triggers a full recompute. Otherwise the
        // views keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {
            Point dataWrist = null;
            RACRecorder.GripperAngles dataGripperAngles = null;
            RACRecorder.RACPath dataRacPath = null;
            // A delay of 250 is shown as "250ms". A null step leaves 0, giving "0ms".
            long dataDelay = 0L;

                // With a null step, uiVars stays null, so the step counts as not executing and not
                // selected, which gives a white background.
                if (data != null) {
                    // read data.wrist
                    dataWrist = data.getWrist();
                    // read data.gripperAngles
                    dataGripperAngles = data.getGripperAngles();
                    // read data.racPath
                    dataRacPath = data.getRacPath();
                    // read data.delay
                    dataDelay = data.getDelay();
                        // read data.uiVars
                        dataUiVars = data.getUiVars();
                }

                // Wrist (90, 45) gives "90" for textView78 and "45" for textView65, each followed
                // by the same fixed suffix character. A null wrist gives 0 for both.
                int dataWristX = 0;
                int dataWristY = 0;
                if (dataWrist != null) {
                    // read data.wrist.x
                    dataWristX = dataWrist.x;
                    // read data.wrist.y
                    dataWristY = dataWrist.y;
                }
                // Only the open/close text labels are shown here; the numeric angles are not read.
                // A null gripperAngles leaves both texts null.
                if (dataGripperAngles != null) {
                    // read data.gripperAngles.getFromUR()
                    dataGripperAnglesFromURVal = dataGripperAngles.getFromUR();
                    // read data.gripperAngles.getToUR()
                    dataGripperAnglesToURVal = dataGripperAngles.getToUR();
                }
                Point dataRacPathNormalisedStartPoint = null;
                if (dataRacPath != null) {
                    // read data.racPath.getNormalisedStartPoint()
                    dataRacPathNormalisedStartPoint = dataRacPath.getNormalisedStartPoint();
                    // read data.racPath.getNormalisedEndPoint()
                    dataRacPathNormalisedEndPoint = dataRacPath.getNormalisedEndPoint();
                }
                // dataUiVars is declared outside this block so the selection check below can reuse
                // it.
                if (dataUiVars != null) {
                    // read data.uiVars.isExecuting()
                    dataUiVarsIsExecuting = dataUiVars.isExecuting();
                }
            // Executing sets 0x20, and not executing sets 0x10. Bit 0x10 gates the selection block
            // below, so a running step never has isSelected read.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUiVarsIsExecuting) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Long.toString(data.delay)+"ms"
                dataDelayValvalueCom = Long.toString(dataDelay) + "ms";

                // Start point (12, 34) becomes "[ 12,34 ]". A null path or point shows "[ 0,0 ]".
                // The end point follows the same rule.
                int dataRacPathNormalisedStartPointX = 0;
                int dataRacPathNormalisedStartPointY = 0;
                if (dataRacPathNormalisedStartPoint != null) {
                    // read data.racPath.getNormalisedStartPoint().x
                    dataRacPathNormalisedStartPointX = dataRacPathNormalisedStartPoint.x;
                    // read data.racPath.getNormalisedStartPoint().y
                    dataRacPathNormalisedStartPointY = dataRacPathNormalisedStartPoint.y;
                }
                int dataRacPathNormalisedEndPointY = 0;
                int dataRacPathNormalisedEndPointX = 0;
                if (dataRacPathNormalisedEndPoint != null) {
                    // read data.racPath.getNormalisedEndPoint().y
                    dataRacPathNormalisedEndPointY = dataRacPathNormalisedEndPoint.y;
                    // read data.racPath.getNormalisedEndPoint().x
                    dataRacPathNormalisedEndPointX = dataRacPathNormalisedEndPoint.x;
                }
                // read Integer.toString(data.wrist.x)+"\u02da"
                dataWristXValvalueCom = Integer.toString(dataWristX) + "\u02da";
                // read Integer.toString(data.wrist.y)+"\u02da"
                dataWristYValvalueCom = Integer.toString(dataWristY) + "\u02da";
                // read "[ "+data.racPath.getNormalisedStartPoint().x+","+data.racPath.getNormalisedStartPoint().y+" ]"
                dataRacPathNormalisedStartPointVal = ((("[ " + dataRacPathNormalisedStartPointX) + ",") + dataRacPathNormalisedStartPointY) + " ]";
                // read "[ "+data.racPath.getNormalisedEndPoint().x+","+data.racPath.getNormalisedEndPoint().y+" ]"
                dataRacPathNormalisedEndPointVal = ((("[ " + dataRacPathNormalisedEndPointX) + ",") + dataRacPathNormalisedEndPointY) + " ]";
        }

        // Holds the selection color. It stays 0 when the step is executing, because that value is
        // then not used.
        int mboundView1AndroidColorWhiteMboundView1AndroidColorCyanStart = 0;
        // Reached only after a full recompute found the step not executing.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean dataUiVarsIsSelected = false;
                if (dataUiVars != null) {
                    // read data.uiVars.isSelected()
                    dataUiVarsIsSelected = dataUiVars.isSelected();
                }
            // Bits 0x4 and 0x8 record the selection branch on the local copy only.
            if((dirtyFlags & 0x10L) != 0) {
                if(dataUiVarsIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.uiVars.isSelected() ? @color/cyanStart : @color/white
                mboundView1AndroidColorWhiteMboundView1AndroidColorCyanStart = getColorFromResource(mboundView1, dataUiVarsIsSelected ? R.color.cyanStart : R.color.white);
        }
        // Priority: executing gives orangeStart, otherwise selected gives cyanStart, otherwise
        // white. Example: executing false and selected true sets 0x10, fills the holder with
        // cyanStart, and that value becomes the background.
        int colorBackground = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.uiVars.isExecuting() ? @color/orangeStart : (data.uiVars.isSelected() ? @color/cyanStart : @color/white)
                colorBackground = dataUiVarsIsExecuting ? getColorFromResource(mboundView1, R.color.orangeStart) : mboundView1AndroidColorWhiteMboundView1AndroidColorCyanStart;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The color is wrapped in a ColorDrawable, which replaces the inner layout's
            // background on every full pass.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorBackground));
            // textView55 shows the "to" label, textView76 the "from" label, textView78 and
            // textView65 wrist x and y, and textView66 the delay.
            TextViewBindingAdapter.setText(this.textView55, dataGripperAnglesToURVal);
            TextViewBindingAdapter.setText(this.textView65, dataWristYValvalueCom);
            TextViewBindingAdapter.setText(this.textView66, dataDelayValvalueCom);
            TextViewBindingAdapter.setText(this.textView76, dataGripperAnglesFromURVal);
            TextViewBindingAdapter.setText(this.textView78, dataWristXValvalueCom);
            TextViewBindingAdapter.setText(this.tvRacSeqEnd, dataRacPathNormalisedEndPointVal);
            TextViewBindingAdapter.setText(this.tvRacSeqStart, dataRacPathNormalisedStartPointVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): data.uiVars.isSelected() ? @color/cyanStart : @color/white
        flag 4 (0x10L), flag 5 (0x20L): data.uiVars.isExecuting() ? @color/orangeStart : data.uiVars.isSelected() ? @color/cyanStart : @color/white
    flag mapping end*/
}
