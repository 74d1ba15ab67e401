/*
 * Updates a temperature card from a TemperatureData object's isSensorAvailable flag. When the flag
 * is true, imageView4, textView15 and tvTemp show and the switch is enabled; when false, only
 * textView12 shows. setData raises bit 0x2 and a change on the observed flag raises bit 0x1, and
 * each requests a rebind. executeBindings takes and clears the bits under one lock, rereads the
 * flag and applies the results. The constructor's invalidateAll sets bit 0x4 so the views are set
 * once even before any data arrives.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class FragTemperatureBindingImpl extends FragTemperatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // frameLayout2 is found by id and placed at slot 6, after the tagged views in slots 0 to
        // 5. It stays out of every binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Fills a 7-slot array from the inflated tree. Slot 0 is the root CardView and slots 1 to 5
     * are the bound views.
     */
    public FragTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable tracked at slot 0, the sensor
        // flag.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removing the layout's binding tags ensures later lookups see only the root tag set by
        // setRootTag.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 reaches setData. Other ids leave mData alone and report false.
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.TemperatureFragment.TemperatureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.sensors.TemperatureFragment.TemperatureData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 forces the next pass to read isSensorAvailable from the new object, even if
            // the old and new flags hold the same value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSensorAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which ObservableBoolean's own set call reports, marks bit 0x1 and returns
     * true so a rebind follows.
     */
    private boolean onChangeDataIsSensorAvailable(androidx.databinding.ObservableBoolean DataIsSensorAvailable, int fieldId) {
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
        // Snapshotting and zeroing under the lock lets a concurrent change set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean dataIsSensorAvailable = null;
        boolean dataIsSensorAvailableGet = false;
        fenvenix.evive.sensors.TemperatureFragment.TemperatureData data = mData;
        int dataIsSensorAvailableViewGONEViewVISIBLE = 0;
        int dataIsSensorAvailableVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                    // read data.isSensorAvailable
                    if (data != null) {
                        // The field is read only when data is non-null. Otherwise it stays null,
                        // updateRegistration drops any old listener, and get falls back to false.
                        dataIsSensorAvailable = data.isSensorAvailable;
                    }
                    updateRegistration(0, dataIsSensorAvailable);


                    // read data.isSensorAvailable.get()
                    dataIsSensorAvailableGet = (dataIsSensorAvailable != null) ? dataIsSensorAvailable.get() : false;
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


                    // read data.isSensorAvailable.get() ? View.GONE : View.VISIBLE
                    dataIsSensorAvailableViewGONEViewVISIBLE = ((dataIsSensorAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read data.isSensorAvailable.get() ? View.VISIBLE : View.GONE
                    dataIsSensorAvailableVISIBLEViewGONE = ((dataIsSensorAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with isSensorAvailable true, imageView4, textView15 and tvTemp are VISIBLE,
        // textView12 is GONE and switch1 is enabled. With false or null data, only textView12
        // shows and the switch is disabled.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView4.setVisibility(dataIsSensorAvailableVISIBLEViewGONE);
            this.switch1.setEnabled(dataIsSensorAvailableGet);
            this.textView12.setVisibility(dataIsSensorAvailableViewGONEViewVISIBLE);
            this.textView15.setVisibility(dataIsSensorAvailableVISIBLEViewGONE);
            this.tvTemp.setVisibility(dataIsSensorAvailableVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1L data.isSensorAvailable, 0x2L data, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
