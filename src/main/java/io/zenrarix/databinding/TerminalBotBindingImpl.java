/*
 * Shows one chat item's msg and date strings in two text views inside a constraint-layout row.
 * setData and invalidateAll set bits in mDirtyFlags while holding the object lock, then ask for a
 * rebind. executeBindings later reads and clears those bits in one step. If either bit was set, it
 * copies the item's two strings into the views. Because the flags start with every bit set, the
 * first pass always runs.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TerminalBotBindingImpl extends TerminalBotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means a new item was set and bit 0x2 means everything was invalidated. Starting at
     * -1L keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public TerminalBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the root layout, and slots 1 and 2 are the two text
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TerminalBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            // Any other object type for id 1 throws ClassCastException here. A null item is
            // accepted and blanks both texts on the next pass.
            setData((fenvenix.evive.TerminalActivity.TerminalChatItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable fenvenix.evive.TerminalActivity.TerminalChatItemVM Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the data variable id checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setData that arrives during this pass
            // sets a fresh bit and causes another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataMsg = null;
        fenvenix.evive.TerminalActivity.TerminalChatItemVM data = mData;
        java.lang.String dataDate = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views refresh.
        // Afterwards the flags are 0 and hasPendingBindings returns false.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so both text views are given null text.
                if (data != null) {
                    // read data.msg
                    dataMsg = data.msg;
                    // read data.date
                    dataDate = data.date;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, dataMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, dataDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the superclass
        // is 0.
        return false;
    }
}
