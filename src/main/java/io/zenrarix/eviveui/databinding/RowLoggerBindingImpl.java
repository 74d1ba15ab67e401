/*
 * Keeps pending work in a dirty-flag word guarded by the binding's own lock: bit 0x1 marks a new
 * data object and bit 0x2 a full invalidate. setData and invalidateAll set their bit and request a
 * rebind. executeBindings later takes and clears all bits at once and, if either bit was set,
 * copies the row's message and colour into the TextView.
 */
package io.zenrarix.eviveui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the log line from data.message in data.textColor. No observable fields are watched, so
 * only setData or invalidateAll trigger an update.
 */
public class RowLoggerBindingImpl extends RowLoggerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root and the line are found through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowLoggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 the TextView, both found by
        // their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowLoggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the fields hold them.
        this.mboundView0.setTag(null);
        this.tvLoggerRow.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills the row even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the data variable; any other id is left unset and reported with false.
        if (1 == variableId) {
            setData((fenvenix.ui.LoggerFragment.LoggerRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.ui.LoggerFragment.LoggerRowVM Data) {
        // mData is written before the flag is raised, so the rebind it requests reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setData arriving
            // during this pass raises a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTextColor = 0;
        java.lang.String dataMessage = null;
        fenvenix.ui.LoggerFragment.LoggerRowVM data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the message stays null and the colour stays 0. The row then shows
                // no text, and a colour int of 0 is fully transparent.
                if (data != null) {
                    // read data.textColor
                    dataTextColor = data.getTextColor();
                    // read data.message
                    dataMessage = data.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoggerRow, dataMessage);
            this.tvLoggerRow.setTextColor(dataTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
