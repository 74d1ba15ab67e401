/*
 * Connects one camera tile's three views to a CameraItemData and redraws them when it changes. The
 * constructor takes the views from mapBindings, clears their tags and calls invalidateAll. setData
 * stores the item and sets a dirty bit, and both paths call requestRebind, after which
 * executeBindings copies src, title and background onto the views. mDirtyFlags is the state these
 * methods share: bit 0x1 means the data changed and bit 0x2 means a full refresh, and the methods
 * read and write it only inside synchronized(this).
 */
package io.zenrarix.databinding;

import fenvenix.evive.camera2.CameraParentActivity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.BR;

/**
 * Fills a launcher tile from data.src (icon resource), data.title and data.background. No
 * observable fields are watched, so only setData or invalidateAll trigger an update.
 */
public class RowCameraItemsBindingImpl extends RowCameraItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowCameraItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 3 are the tagged background, icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2], [3] and [1] are passed in the parent constructor's parameter order (icon,
     * title, background), not in slot order.
     */
    private RowCameraItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears each bound view's tag now that the view is held in a field.
        this.ivCameraItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCameraItem.setTag(null);
        this.vCameraItemBg.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are set even if setData is never called. With
        // mData null they get image resource 0, a null title and a null background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already passes the 0x3 mask in
                // executeBindings, so dropping a pending 0x1 bit loses nothing.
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
        // Only the data variable is accepted. Any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((CameraParentActivity.CameraItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CameraParentActivity.CameraItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // This only schedules executeBindings; executePendingBindings applies the change at once.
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
            // The flags are copied and cleared under the lock. A setData that arrives while the
            // views are being written sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSrc = 0;
        java.lang.String dataTitle = null;
        android.graphics.drawable.Drawable dataBackground = null;
        CameraParentActivity.CameraItemData data = mData;

        // 0x3 covers both bits, so a new item and a full refresh both lead to the values being
        // read again. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which
        // is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, the defaults remain: icon resource 0, title null and
                // background null.
                if (data != null) {
                    // read data.src
                    dataSrc = data.getSrc();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.background
                    dataBackground = data.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCameraItem.setImageResource(dataSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCameraItem, dataTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vCameraItemBg, dataBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
