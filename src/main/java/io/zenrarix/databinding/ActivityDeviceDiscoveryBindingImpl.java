/*
 * Switches the device discovery screen between showing the device list and progress bar and
 * showing an image with two texts, based on the showBLERational flag of a
 * DeviceDiscoveryActivity.DeviceDiscoveryVM. setData and changes to that observable set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and sets five
 * visibilities at once. Bit 0x1 means the flag changed, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package io.zenrarix.databinding;

import fenvenix.ui.DeviceDiscoveryActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenrarix.R;

public class ActivityDeviceDiscoveryBindingImpl extends ActivityDeviceDiscoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_dd_title and textView93 are found by id into slots 6 and 7; slots 0 to 5 are the
        // views whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dd_title, 6);
        sViewsWithIds.put(R.id.textView93, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDeviceDiscoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, cover the root and the seven public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so imageView15 is slot 5 and tvDdTitle slot 6;
        // the 1 is the single observable slot for showBLERational.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // tvDdTitle and textView93 are not in this list and executeBindings never writes to them.
        this.deviceDiscoveryRecyclerView.setTag(null);
        this.imageView15.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        this.textView4.setTag(null);
        this.textView63.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x7, so the first pass sets all five visibilities.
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
            setData((DeviceDiscoveryActivity.DeviceDiscoveryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DeviceDiscoveryActivity.DeviceDiscoveryVM Data) {
        this.mData = Data;
        synchronized(this) {
            // A new view model makes the next pass re-read showBLERational and move the listener
            // to its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowBLERational((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataShowBLERational(ObservableBoolean DataShowBLERational, int fieldId) {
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
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDiscoveryActivity.DeviceDiscoveryVM data = mData;
        int deviceDiscoveryRecyclerViewViewGONEDeviceDiscoveryRecyclerViewViewVISIBLE = 0;
        boolean showBLERationalGet = false;
        int imageView15ViewVISIBLEImageView15ViewGONE = 0;
        ObservableBoolean showBLERational = null;
        int progressBar2ViewGONEProgressBar2ViewVISIBLE = 0;
        int textView4ViewVISIBLETextView4ViewGONE = 0;
        int textView63ViewVISIBLETextView63ViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.showBLERational
                    showBLERational = data.getShowBLERational();
                }
                // Null data passes null, so slot 0 stays unwatched until a view model with a
                // non-null flag is set.
                updateRegistration(0, showBLERational);


                if (showBLERational != null) {
                    // read data.showBLERational.get()
                    showBLERationalGet = showBLERational.get();
                }
            // Null data or a null flag counts as false. True gives list GONE, progress bar GONE,
            // and image, textView4 and textView63 VISIBLE; false gives the reverse, so the two
            // groups never show together.
            if ((dirtyFlags & 0x7L) != 0) {
                if(showBLERationalGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read View.GONE : View.VISIBLE
                deviceDiscoveryRecyclerViewViewGONEDeviceDiscoveryRecyclerViewViewVISIBLE = showBLERationalGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // read View.VISIBLE : View.GONE
                imageView15ViewVISIBLEImageView15ViewGONE = showBLERationalGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read View.GONE : View.VISIBLE
                progressBar2ViewGONEProgressBar2ViewVISIBLE = showBLERationalGet ? android.view.View.GONE : android.view.View.VISIBLE;
                // read View.VISIBLE : View.GONE
                textView4ViewVISIBLETextView4ViewGONE = showBLERationalGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read View.VISIBLE : View.GONE
                textView63ViewVISIBLETextView63ViewGONE = showBLERationalGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every bit in use falls in 0x7, so any pending change rewrites all five visibilities
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            this.deviceDiscoveryRecyclerView.setVisibility(deviceDiscoveryRecyclerViewViewGONEDeviceDiscoveryRecyclerViewViewVISIBLE);
            this.imageView15.setVisibility(imageView15ViewVISIBLEImageView15ViewGONE);
            this.progressBar2.setVisibility(progressBar2ViewGONEProgressBar2ViewVISIBLE);
            this.textView4.setVisibility(textView4ViewVISIBLETextView4ViewGONE);
            this.textView63.setVisibility(textView63ViewVISIBLETextView63ViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
