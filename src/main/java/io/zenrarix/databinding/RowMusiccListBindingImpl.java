/*
 * Shows a DeviceMusicRowVM in a row: the name in textView57, the duration in textView58 and the
 * path in textView59, with the path hidden for resource rows. None of these values is observed, so
 * the row refreshes only when setData or invalidateAll sets a bit in mDirtyFlags and
 * executeBindings runs afterwards. executeBindings reads and clears the bits under the lock, reads
 * all four values from data together, and applies them in one step.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class RowMusiccListBindingImpl extends RowMusiccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // view28 takes no data and is fetched by id into slot 4 so the base class can expose it.
        sViewsWithIds.put(R.id.view28, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMusiccListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3, and view28 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMusiccListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView59.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate all and 0x1 is data; the 0x3 mask in executeBindings covers
                // both.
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
            setData((fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM Data) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means bits set by a setData during binding survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        int dataIsResourceViewGONEViewVISIBLE = 0;
        java.lang.String dataName = null;
        java.lang.String dataPath = null;
        fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM data = mData;
        java.lang.String dataDuration = null;
        boolean dataIsResource = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves all strings null and isResource false, so the three text views
                // get null text and textView59 stays visible.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.path
                    dataPath = data.getPath();
                    // read data.isResource
                    dataIsResource = data.isResource();
                    // read data.duration
                    dataDuration = data.getDuration();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsResource) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isResource ? View.GONE : View.VISIBLE
                dataIsResourceViewGONEViewVISIBLE = ((dataIsResource) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, dataDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, dataPath);
            // Visibility is set on every pass along with the texts. When setData replaces a
            // resource row with a non-resource one, the path view becomes visible again.
            this.textView59.setVisibility(dataIsResourceViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): data.isResource is false
        flag 3 (0x8L): data.isResource is true
    flag mapping end*/
}
