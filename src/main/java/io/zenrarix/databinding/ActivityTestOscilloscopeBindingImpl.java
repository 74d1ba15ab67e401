/*
 * Binds the activity layout to a TestOscilloscopeVM and passes that model into an included
 * bottom-sheet binding. The static tables tell mapBindings where each view goes in a four-slot
 * array: slot 0 is the root, slot 1 the included sheet, and slots 2 and 3 the plot and status
 * icon. State changes set bits in mDirtyFlags under the object lock. executeBindings later reads
 * and clears those bits, pushes data to the sheet and runs the sheet's own pending bindings.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class ActivityTestOscilloscopeBindingImpl extends ActivityTestOscilloscopeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the count given to mapBindings; setIncludes index 0 is the root view
        // that holds the include, and slot 1 receives the child binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"test_sheet_oscilloscope"},
            new int[] {1},
            new int[] {R.layout.test_sheet_oscilloscope});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get fixed slots 2 and 3, which the constructor
        // casts to XYPlot and ImageView.
        sViewsWithIds.put(R.id.plot, 2);
        sViewsWithIds.put(R.id.iv_connection_status, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTestOscilloscopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestOscilloscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; only field 0, the included sheet, is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (io.zenrarix.databinding.TestSheetOscilloscopeBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.androidplot.xy.XYPlot) bindings[2]
            );
        this.setContainedBinding(this.bottomSheet);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, so the first executeBindings pushes mData, still null, into the
        // sheet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because executeBindings always runs the
                // sheet's bindings and 0x4 alone passes its 0x6 test.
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
        // Pending work in the sheet counts even when this binding's own flags are clear.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable: setVariable(1, vm) calls setData(vm) and returns
        // true, while any other id changes nothing and returns false.
        if (1 == variableId) {
            setData((fenvenix.evive.TestOscilloscopeActivity.TestOscilloscopeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.TestOscilloscopeActivity.TestOscilloscopeVM Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts.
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
                return onChangeBottomSheet((io.zenrarix.databinding.TestSheetOscilloscopeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheet(io.zenrarix.databinding.TestSheetOscilloscopeBinding BottomSheet, int fieldId) {
        // Only field id 0 from the sheet dirties this binding, by setting bit 0x1; other ids
        // return false.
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
        // Copying and clearing happen in one locked step, so a setData that arrives during the
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fenvenix.evive.TestOscilloscopeActivity.TestOscilloscopeVM mData = this.mData;
        // Mask 0x6 covers new data (0x2) or a full invalidate (0x4); a sheet-only change (0x1)
        // skips setData but still runs the sheet below.
        if ((dirtyFlags & 0x6L) != 0) {

            bottomSheet.setData(mData);
        }
        executeBindingsOn(bottomSheet);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheet
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
