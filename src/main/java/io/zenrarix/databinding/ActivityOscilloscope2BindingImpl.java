/*
 * Implements the oscilloscope binding by mapping the CoordinatorLayout root, the included bottom
 * sheet and the XYPlot into a three-slot array, then forwarding the view model to the sheet. State
 * changes are recorded as bits in mDirtyFlags: 0x1 for a change reported by the sheet, 0x2 for a
 * new view model and 0x4 for a full invalidate. executeBindings consumes and clears these bits.
 * The sheet binding is treated as a child, so invalidation, the lifecycle owner and pending-work
 * checks are passed on to it.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

@SuppressWarnings("unchecked")
public class ActivityOscilloscope2BindingImpl extends ActivityOscilloscope2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include fills slot 1 with the sheet binding. Slot 2 is the
        // plot, found through its view id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"sheet_oscilloscope"},
            new int[] {1},
            new int[] {R.layout.sheet_oscilloscope});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plot, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOscilloscope2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count. The private constructor reads the root, sheet and plot from the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOscilloscope2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the sheet binding, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (io.zenrarix.databinding.SheetOscilloscopeBinding) bindings[1]
            , (com.androidplot.xy.XYPlot) bindings[2]
            );
        setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit alone. executeBindings tests it in
                // mask 0x6 together with the data bit 0x2.
                mDirtyFlags = 0x4L;
        }
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((fenvenix.evive.OscilloscopeActivity.OscilloscopeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted and is passed on to the sheet as null on the next pass.
     */
    public void setData(@Nullable fenvenix.evive.OscilloscopeActivity.OscilloscopeVM Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheet((io.zenrarix.databinding.SheetOscilloscopeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true. Other field ids return false and change
     * nothing.
     */
    private boolean onChangeBottomSheet(io.zenrarix.databinding.SheetOscilloscopeBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final fenvenix.evive.OscilloscopeActivity.OscilloscopeVM data = mData;

        // 0x6 is new data or invalidate. A change reported only by the sheet (0x1) skips setData
        // but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bottomSheet.setData(data);
        }
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
