/*
 * Connects a main-menu tile to a MainActivity.MenuItemData and repaints it when the item is
 * replaced. The constructor takes the root, icon and title from mapBindings, clears their tags and
 * calls invalidateAll. setData stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the item's background, src and title fields and writes them to the
 * root, the icon and the title. Bit 0x2 marks a full refresh, and every method that uses
 * mDirtyFlags reads and writes it under synchronized(this).
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the tile from data.background, data.src (a drawable resource id) and data.title. No
 * observable fields are watched, so only setData or invalidateAll trigger an update.
 */
public class RowMainMenuBindingImpl extends RowMainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, the icon and the title are all found through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the icon and slot 2 the title, passed in the order the parent constructor takes
     * them.
     */
    private RowMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMenuIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the tile is filled, or reset if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1. Nothing is lost, because the 0x3 mask
                // treats both bits alike.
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
        // Only variable id 1 is handled: it is routed to setData and true is returned. Every other
        // id returns false.
        if (1 == variableId) {
            setData((fenvenix.evive.MainActivity.MenuItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.MainActivity.MenuItemData Data) {
        // The item is read only when executeBindings runs. Its fields are taken as they are at
        // that moment, not as they were when setData was called.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id that setVariable accepts, before the views are
        // redrawn.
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
            // The flags are copied and zeroed under the lock. A setData during the pass sets a new
            // bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataBackground = null;
        int dataSrc = 0;
        java.lang.String dataTitle = null;
        fenvenix.evive.MainActivity.MenuItemData data = mData;

        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 = 0x2, so the fields are
        // read even if the item did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // If no item is set, the defaults remain: background null, resource 0 and title
                // null, which blank the tile.
                if (data != null) {
                    // read data.background
                    dataBackground = data.background;
                    // read data.src
                    dataSrc = data.src;
                    // read data.title
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // src is a resource id, so it goes through setImageResource, not as a drawable.
            this.ivMenuIcon.setImageResource(dataSrc);
            // The background goes on the root ConstraintLayout itself, so it covers the whole tile
            // rather than a separate view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
