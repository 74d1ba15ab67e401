/*
 * Binds an AccelerometerData to the accelerometer card and drives view visibility and the switch
 * from the data's isSensorAvailable ObservableBoolean. mapBindings fills fourteen slots: slot 0 is
 * the CardView root, slots 1 to 12 are the views that carry expressions, and slot 13 is
 * frameLayout2, found by id. setData and changes to the observed boolean set bits in mDirtyFlags.
 * executeBindings clears those bits, re-registers the observer on the current boolean and applies
 * one of two view states, reapplying every view whenever any bit was set.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class FragAccelerometerBindingImpl extends FragAccelerometerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frameLayout2 has an id but no expression, so it gets the slot after the twelve
        // expression views.
        sViewsWithIds.put(R.id.frameLayout2, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragAccelerometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragAccelerometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: switch1 is slot 1, imageView4 slot 2, the axis
        // views slots 9 to 11 and textView12 slot 12.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on the mapped expression views; frameLayout2, found by id, keeps its
        // tag.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.tvXAxis.setTag(null);
        this.tvYAxis.setTag(null);
        this.tvZAxis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, which the 0x7 masks in executeBindings accept.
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
        // Id 1 is the only accepted variable; any other id leaves the data unchanged and returns
        // false.
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.AccelerometerFragment.AccelerometerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.sensors.AccelerometerFragment.AccelerometerData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable accepts for data.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings, and its
                // changes arrive here.
                return onChangeDataIsSensorAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSensorAvailable(androidx.databinding.ObservableBoolean DataIsSensorAvailable, int fieldId) {
        // Only field id 0 sets bit 0x1, which makes the next pass read the boolean again.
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
        // Snapshot and clear happen under the lock, so a change during the pass sets new bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsSensorAvailableViewVISIBLEViewGONE = 0;
        int dataIsSensorAvailableViewGONEViewVISIBLE = 0;
        fenvenix.evive.sensors.AccelerometerFragment.AccelerometerData data = mData;
        boolean dataIsSensorAvailableGet = false;
        androidx.databinding.ObservableBoolean dataIsSensorAvailable = null;

        // Any of the data (0x2), the boolean (0x1) or a full invalidate (0x4) recomputes
        // everything.
        if ((dirtyFlags & 0x7L) != 0) {


                // When data is null, the boolean stays null.
                if (data != null) {
                    // read data.isSensorAvailable
                    dataIsSensorAvailable = data.isSensorAvailable;
                }
                // Registers the current boolean as local field 0 in place of any earlier one, so a
                // later set() on it reaches onFieldChange; passing null removes the observer.
                updateRegistration(0, dataIsSensorAvailable);


                // A missing boolean reads as false, which selects the unavailable state.
                if (dataIsSensorAvailable != null) {
                    // read data.isSensorAvailable.get()
                    dataIsSensorAvailableGet = dataIsSensorAvailable.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsSensorAvailableGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read dataIsSensorAvailableGet ? View.VISIBLE : View.GONE
                dataIsSensorAvailableViewVISIBLEViewGONE = ((dataIsSensorAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read dataIsSensorAvailableGet ? View.GONE : View.VISIBLE
                dataIsSensorAvailableViewGONEViewVISIBLE = ((dataIsSensorAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When the value is true, imageView4, the axis views and text views 8 to 11, 15 and 16
        // become VISIBLE, textView12 becomes GONE and the switch is enabled. When it is false, for
        // example with data null, every visibility flips and the switch is disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView4.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.switch1.setEnabled(dataIsSensorAvailableGet);
            this.textView10.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.textView11.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            // This is the only view with the inverse visibility, so it shows only when the sensor
            // is unavailable.
            this.textView12.setVisibility(dataIsSensorAvailableViewGONEViewVISIBLE);
            this.textView15.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.textView16.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.textView8.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.textView9.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.tvXAxis.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.tvYAxis.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.tvZAxis.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isSensorAvailable
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
