/*
 * Fills the data-logger files row from a DataLoggerRowVM: textView42 shows its file name and
 * textView43 its last-modified text. The row has no observable fields, so only setData (bit 0x1)
 * or invalidateAll (bit 0x2) mark it dirty, and each requests a rebind. executeBindings reads both
 * strings once and writes both text views. With a null row, both texts are set to null.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowDataLoggerFilesBindingImpl extends RowDataLoggerFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // view21 gets slot 3 of the four-entry array, which the constructor passes on as
        // bindings[3].
        sViewsWithIds.put(io.zenrarix.R.id.view21, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDataLoggerFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDataLoggerFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView42.setTag(null);
        this.textView43.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and invalidateAll narrows it to 0x2 so the first pass
        // writes both texts.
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
        if (1 == variableId) {
            // Id 1 is the only variable here; other ids return false, and a wrong-typed value
            // fails the cast.
            setData((fenvenix.evive.utils.CSVFilesActivity.DataLoggerRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable fenvenix.evive.utils.CSVFilesActivity.DataLoggerRowVM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x1 alone is enough for a full refresh, because the single mask 0x3 in
            // executeBindings covers both flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setData that arrives during a pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataFileName = null;
        java.lang.String dataLastModified = null;
        fenvenix.evive.utils.CSVFilesActivity.DataLoggerRowVM data = mData;

        // Both flags lead to the same work, so any pending change rereads fileName and
        // lastModified. For example, 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.fileName
                    dataFileName = data.getFileName();
                    // read data.lastModified
                    dataLastModified = data.getLastModified();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together, so the two views always show values from the same
            // row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, dataFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView43, dataLastModified);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
