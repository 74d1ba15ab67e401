/*
 * Fills the app-bar view holder from an inflated view and keeps its included connection-help
 * binding in step; it has no variables of its own. mapBindings fills a four-slot array from the
 * include table (slot 1) and the id table (toolbar in slot 2, recycler in slot 3). Dirty bits mark
 * either a change in the child (0x1) or a full invalidate (0x2). executeBindings clears those bits
 * and always runs the child's pending bindings.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class AppBarMain2BindingImpl extends AppBarMain2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included binding; index 0 of setIncludes is the root view that contains
        // the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_bt_connection_help_1"},
            new int[] {1},
            new int[] {R.layout.include_bt_connection_help_1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (io.zenrarix.databinding.IncludeBtConnectionHelp1Binding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the help binding as a child of this binding.
        this.setContainedBinding(this.includeBtHelp1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate is the single bit 0x2, and the child is invalidated along with
                // it.
                mDirtyFlags = 0x2L;
        }
        includeBtHelp1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending here.
        if (includeBtHelp1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBtHelp1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBtHelp1((io.zenrarix.databinding.IncludeBtConnectionHelp1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBtHelp1(io.zenrarix.databinding.IncludeBtConnectionHelp1Binding IncludeBtHelp1, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and reports a change.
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
        synchronized(this) {
            // The flags are only cleared: with no variables there is nothing to recompute, so any
            // bit simply leads to the child run below.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBtHelp1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBtHelp1
        flag 1 (0x2L): null
    flag mapping end*/
}
