/*
 * Keeps the bottom sheet's play/stop icon and its list-or-hint visibility in step with two
 * ObservableBooleans of a RoboticArmActVM. setData and the two observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose masks hit, re-registers on the model's current observables and
 * then writes the views. All access to mDirtyFlags is guarded by synchronized(this).
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RoboticArm2Activity;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Binds rac_bottom_sheet. Slot 0 is the root, slots 1-3 the tagged views (play/stop icon, step
 * list, empty-list hint), slot 4 the title found by id. Dirty bits: 0x1 isExecutingSteps, 0x2
 * isPathListNotEmpty, 0x4 data, 0x8 full invalidation.
 */
public class RacBottomSheetBindingImpl extends RacBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title has no expression, so it is only looked up and never written by
        // executeBindings.
        sViewsWithIds.put(R.id.tv_rac_sequence_title, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public RacBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RacBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is data.isExecutingSteps, 1 is data.isPathListNotEmpty.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivStartStopExecution.setTag(null);
        this.rvSequence.setTag(null);
        this.tvRacNoSteps.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which both masks 0xd and 0xe include, so the first pass computes
        // the icon and both visibilities even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 1 is the id that setData announces with notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (1 == variableId) {
            setData((RoboticArm2Activity.RoboticArmActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RoboticArm2Activity.RoboticArmActVM Data) {
        // The model is stored before the bit is set, so a pass that sees 0x4 reads the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Bits accumulate with |=, so several changes made before the pass are handled in one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsExecutingSteps((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataIsPathListNotEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsExecutingSteps(ObservableBoolean DataIsExecutingSteps, int fieldId) {
        // fieldId 0 means the whole ObservableBoolean changed, which is what set() reports;
        // returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsPathListNotEmpty(ObservableBoolean DataIsPathListNotEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass works on one model even if setData runs meanwhile.
        RoboticArm2Activity.RoboticArmActVM data = mData;
        ObservableBoolean dataIsExecutingSteps = null;
        boolean dataIsExecutingStepsGet = false;
        Drawable dataIsExecutingStepsIcRacStopIcRacPlay = null;
        ObservableBoolean dataIsPathListNotEmpty = null;
        boolean dataIsPathListNotEmptyGet = false;
        int rvSequenceVisibility = 0;
        int tvRacNoStepsVisibility = 0;

        // 0xd covers isExecutingSteps, data and full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.isExecutingSteps
                    dataIsExecutingSteps = data.isExecutingSteps();
                }
                // Registers slot 0 on the current observable and drops any listener on a previous
                // model's observable; with a null model it only unregisters.
                updateRegistration(0, dataIsExecutingSteps);

                // Example: with data null this stays false, and the play icon is loaded.
                if (dataIsExecutingSteps != null) {
                    // read data.isExecutingSteps.get()
                    dataIsExecutingStepsGet = dataIsExecutingSteps.get();
                }

                // read data.isExecutingSteps.get() ? @drawable/ic_rac_stop : @drawable/ic_rac_play
                dataIsExecutingStepsIcRacStopIcRacPlay = AppCompatResources.getDrawable(ivStartStopExecution.getContext(), (dataIsExecutingStepsGet) ? (R.drawable.ic_rac_stop) : (R.drawable.ic_rac_play));
        }
        // 0xe covers isPathListNotEmpty, data and full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isPathListNotEmpty
                    dataIsPathListNotEmpty = data.isPathListNotEmpty();
                }
                // Same for slot 1: listens to the current isPathListNotEmpty and drops the old
                // one.
                updateRegistration(1, dataIsPathListNotEmpty);

                // With a null model or observable the value stays false, so the list is GONE and
                // the no-steps text is VISIBLE.
                if (dataIsPathListNotEmpty != null) {
                    // read data.isPathListNotEmpty.get()
                    dataIsPathListNotEmptyGet = dataIsPathListNotEmpty.get();
                }

                // read View.VISIBLE : View.GONE
                rvSequenceVisibility = dataIsPathListNotEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read View.GONE : View.VISIBLE
                tvRacNoStepsVisibility = dataIsPathListNotEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only when their mask hits. For example, dirtyFlags 0x2 gives 0x2 & 0xd
        // = 0 and 0x2 & 0xe = 0x2, so the icon is left alone and only the visibilities are reset.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStartStopExecution, dataIsExecutingStepsIcRacStopIcRacPlay);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two visibilities are computed as opposites, so exactly one of the list and the
            // no-steps text is shown.
            this.rvSequence.setVisibility(rvSequenceVisibility);
            this.tvRacNoSteps.setVisibility(tvRacNoStepsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isExecutingSteps
        flag 1 (0x2L): data.isPathListNotEmpty
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
