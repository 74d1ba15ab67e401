/*
 * Shows either the data logger file list or a text, chosen by the noFileFound flag of a
 * CSVFilesActivity.DataLoggerFilesVM. setData and changes to the observed flag set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and sets both
 * visibilities. Bit 0x1 is a flag change, 0x2 a new view model and 0x4 a full invalidation.
 */
package io.zenrarix.databinding;

import fenvenix.evive.utils.CSVFilesActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityDataLoggerFilesBindingImpl extends ActivityDataLoggerFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here, so all three slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDataLoggerFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the list, 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDataLoggerFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for noFileFound.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDataLogger.setTag(null);
        this.textView41.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7, so the first pass sets both visibilities.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setData((CSVFilesActivity.DataLoggerFilesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CSVFilesActivity.DataLoggerFilesVM Data) {
        this.mData = Data;
        synchronized(this) {
            // A new view model makes the next pass re-read noFileFound and move the listener to
            // its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataNoFileFound((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataNoFileFound(ObservableBoolean DataNoFileFound, int fieldId) {
        // fieldId 0 is what an ObservableBoolean sends when its value changes; other ids mark
        // nothing.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change during binding adds new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CSVFilesActivity.DataLoggerFilesVM data = mData;
        boolean dataNoFileFoundGet = false;
        ObservableBoolean dataNoFileFound = null;
        int rvDataLoggerViewGONERvDataLoggerViewVISIBLE = 0;
        int textView41ViewVISIBLETextView41ViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.noFileFound
                    dataNoFileFound = data.getNoFileFound();
                }
                // Re-registering each pass follows the current observable; null data passes null
                // and leaves slot 0 unwatched.
                updateRegistration(0, dataNoFileFound);


                if (dataNoFileFound != null) {
                    // read data.noFileFound.get()
                    dataNoFileFoundGet = dataNoFileFound.get();
                }
            // Null data or a null flag counts as false. True gives list GONE and text VISIBLE;
            // false gives list VISIBLE and text GONE, so only one of the two shows.
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataNoFileFoundGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read View.GONE : View.VISIBLE
                rvDataLoggerViewGONERvDataLoggerViewVISIBLE = dataNoFileFoundGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // read View.VISIBLE : View.GONE
                textView41ViewVISIBLETextView41ViewGONE = dataNoFileFoundGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every bit in use falls in 0x7, so any pending change rewrites both visibilities
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvDataLogger.setVisibility(rvDataLoggerViewGONERvDataLoggerViewVISIBLE);
            this.textView41.setVisibility(textView41ViewVISIBLETextView41ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
