/*
 * Fills an IoT tile from an IoT2Activity.IotItemData and redraws it when the item changes. The
 * constructor takes the root and three views from mapBindings, clears their tags and calls
 * invalidateAll. setData, or setVariable with id 1, stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads background, src and title and writes them to
 * view10, imageView2 and textView7. mDirtyFlags is shared by these methods and is touched only
 * under synchronized(this) inside them.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one IoT tile: view10 takes the tile background, imageView2 the icon and textView7 the
 * title.
 */
public class RowIotItemsBindingImpl extends RowIotItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowIotItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 3 and 1 go to the parent in its parameter order: icon, then title, then the
     * background view.
     */
    private RowIotItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView2.setTag(null);
        this.textView7.setTag(null);
        this.view10.setTag(null);
        setRootTag(root);
        // Queues a first bind, so a tile with no item still gets its views reset: no background,
        // image resource 0 and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests it together with 0x1 through
                // the 0x3 mask.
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
        // Variable id 1 is the only one this binding handles. For that id setData runs and true is
        // returned; for any other id nothing changes and false is returned.
        if (1 == variableId) {
            setData((fenvenix.evive.iot.IoT2Activity.IotItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.iot.IoT2Activity.IotItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id that setVariable accepts.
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
            // The flags are copied and then cleared under the lock. A setData that races with this
            // pass leaves its bit set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataBackground = null;
        int dataSrc = 0;
        java.lang.String dataTitle = null;
        fenvenix.evive.iot.IoT2Activity.IotItemData data = mData;

        // Example: setData leaves the flags at 0x1, and 0x1 & 0x3 = 0x1, so the item is read. With
        // flags at 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults null, 0 and null, which clear the tile.
                if (data != null) {
                    // read data.background
                    dataBackground = data.getBackground();
                    // read data.src
                    dataSrc = data.getSrc();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view10, dataBackground);
            this.imageView2.setImageResource(dataSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
