/*
 * Fills the user chat row, a RelativeLayout with two text views, from a chat item's msg and date
 * strings. setData marks bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under the object
 * lock, and each then requests a rebind. The pending pass takes the bits and clears them
 * atomically, then writes both strings when either bit was present. The all-ones starting value
 * forces one pass after construction.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TerminalUserBindingImpl extends TerminalUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;
    public TerminalUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root RelativeLayout at index 0 and the two text views at
        // indexes 1 and 2. No id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TerminalUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find the text views are no longer needed once the fields hold them.
        this.textView14.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough even if 0x1 was pending, because executeBindings
                // tests both bits with the same 0x3 mask.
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
            // Casting throws ClassCastException for a non-matching object, while null passes and
            // clears both texts on the next pass.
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
        // Observers of property 1, the data variable, are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock that read the flags ensures a concurrent setData sets
            // a new bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataMsg = null;
        fenvenix.evive.TerminalActivity.TerminalChatItemVM data = mData;
        java.lang.String dataDate = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the texts are rewritten from
        // the current item.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no item is set, msg and date stay null and both views receive null text.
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
        // Nothing is observed field by field, matching the 0 local field count, so no change here
        // triggers a rebind.
        return false;
    }
}
