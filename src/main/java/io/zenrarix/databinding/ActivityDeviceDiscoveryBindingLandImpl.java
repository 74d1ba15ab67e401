/*
 * Binds the root and seven views to a DeviceDiscoveryVM so that the visibility of five views
 * follows its showBLERational observable. setData and changes to that observable each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock, re-reads the boolean, and shows either the list and progress bar or the image and
 * two text views. The constructor maps the views, clears their tags and calls invalidateAll before
 * any binding pass runs.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class ActivityDeviceDiscoveryBindingLandImpl extends ActivityDeviceDiscoveryBinding {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by resource id: tv_dd_title goes to slot 6
        // and textView93 to slot 7. Slot 0 is the root and slots 1 to 5 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dd_title, 6);
        sViewsWithIds.put(R.id.textView93, 7);
    }
    /**
     * The root ConstraintLayout from slot 0 is held here only so its tag can be cleared; it
     * receives no bound values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceDiscoveryBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-element array (indices 0 to
        // 7), which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDiscoveryBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots tracked; slot 0 is data.showBLERational,
        // registered in executeBindings. Each array slot is cast to the view type the parent
        // expects, so a layout change to a view's type shows up here as a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tag-mapped views have their tags cleared here; slots 6 and 7 were found by id
        // and are left alone.
        this.deviceDiscoveryRecyclerView.setTag(null);
        this.imageView15.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textView4.setTag(null);
        this.textView63.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll queues the first
        // executeBindings so the views reflect data (still null) right after construction.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 alone passes the 0x7 mask in executeBindings,
                // so every view is refreshed on the next pass. Bit 0x1 marks the observable and
                // bit 0x2 marks the data variable.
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
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((fenvenix.ui.DeviceDiscoveryActivity.DeviceDiscoveryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.ui.DeviceDiscoveryActivity.DeviceDiscoveryVM Data) {
        // Stores the model, sets bit 0x2, notifies listeners of property id 1, then asks for a
        // rebind. Null is accepted; executeBindings then treats showBLERational as false.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only slot 0 exists, so other ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowBLERational((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind; any nonzero fieldId is ignored.
     */
    private boolean onChangeDataShowBLERational(androidx.databinding.ObservableBoolean DataShowBLERational, int fieldId) {
        // 0 means any property changed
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
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataShowBLERational = null;
        int dataShowBLERationalViewGONEViewVISIBLE = 0;
        int dataShowBLERationalViewVISIBLEViewGONE = 0;
        fenvenix.ui.DeviceDiscoveryActivity.DeviceDiscoveryVM data = this.mData;
        boolean dataShowBLERationalBoolean = false;

        // Any of bits 0x1, 0x2 or 0x4 forces a re-read. With data null, the locals stay null and
        // false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.showBLERational
                    dataShowBLERational = data.getShowBLERational();
                }
                // Registering on every pass moves the listener to whichever observable the model
                // returns now, and null drops the earlier registration. If the model swaps in a
                // new observable, the binding sees it only after setData or another flagged
                // change.
                updateRegistration(0, dataShowBLERational);


                if (dataShowBLERational != null) {
                    // read data.showBLERational.get()
                    dataShowBLERationalBoolean = dataShowBLERational.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataShowBLERationalBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read !data.showBLERational ? View.GONE : View.VISIBLE
                dataShowBLERationalViewGONEViewVISIBLE = ((dataShowBLERationalBoolean) ? (0) : (8));
                // read data.showBLERational ? View.GONE : View.VISIBLE
                dataShowBLERationalViewVISIBLEViewGONE = ((dataShowBLERationalBoolean) ? (8) : (0));
        }
        // Example: when showBLERational is true, the list and progress bar get 8 (GONE) while
        // imageView15, textView4 and textView63 get 0 (VISIBLE). When it is false, or there is no
        // data, the values are reversed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.deviceDiscoveryRecyclerView.setVisibility(dataShowBLERationalViewVISIBLEViewGONE);
            this.imageView15.setVisibility(dataShowBLERationalViewGONEViewVISIBLE);
            this.progressBar2.setVisibility(dataShowBLERationalViewVISIBLEViewGONE);
            this.textView4.setVisibility(dataShowBLERationalViewGONEViewVISIBLE);
            this.textView63.setVisibility(dataShowBLERationalViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
