/*
 * Implements the light-sensor binding by deriving view state from one observable flag,
 * data.isSensorAvailable: the icon, the intensity reading and its labels show only when it is
 * true, textView12 shows only when it is false, and switch1 is enabled to match. setData, the
 * flag's change callback and invalidateAll each set a bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then consumes all bits at once and rewrites every
 * dependent view.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class FragLightBindingImpl extends FragLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frameLayout2 is slot 7, the last of 8 slots, and executeBindings never touches it.
        sViewsWithIds.put(R.id.frameLayout2, 7);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings fills an 8-element array, slots 0 to 7, which the private constructor unpacks.
     */
    public FragLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable at id 0. Slots: root CardView 0,
        // switch1 1, imageView4 2, textView9 3, textView15 4, tvIntensity 5, textView12 6.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find each bound view during mapping.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView9.setTag(null);
        this.tvIntensity.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, so the views
        // show the null-data state until setData is called.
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
        // Reports pending work while any bit remains, from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 maps to setData; a wrong value type throws ClassCastException, and other ids
        // return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.LightFragment.LightSensorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, replacing the data object sets bit 0x2, which passes the 0x7 test in
     * executeBindings and rebuilds every view from the new object's flag.
     */
    public void setData(@Nullable fenvenix.evive.sensors.LightFragment.LightSensorData Data) {
        this.mData = Data;
        synchronized(this) {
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
    private boolean onChangeDataIsSensorAvailable(androidx.databinding.ObservableBoolean DataIsSensorAvailable, int fieldId) {
        // Marks bit 0x1 only for field id 0, the notification an ObservableBoolean sends when its
        // value is set.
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
        // Taking and zeroing the flags under the lock lets a change during the pass set new bits
        // for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsSensorAvailableViewGONEViewVISIBLE = 0;
        boolean dataIsSensorAvailableGet = false;
        androidx.databinding.ObservableBoolean dataIsSensorAvailable = null;
        fenvenix.evive.sensors.LightFragment.LightSensorData data = mData;
        int dataIsSensorAvailableViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With null data the flag stays null and its value false, giving the unavailable
                // state.
                if (data != null) {
                    // read data.isSensorAvailable
                    dataIsSensorAvailable = data.isSensorAvailable;
                }
                // Re-registers on every pass so changes to the current data object's flag, not an
                // earlier one's, reach onFieldChange.
                updateRegistration(0, dataIsSensorAvailable);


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
                // read data.isSensorAvailable.get() ? View.VISIBLE : View.GONE
                dataIsSensorAvailableViewVISIBLEViewGONE = ((dataIsSensorAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isSensorAvailable.get() ? View.GONE : View.VISIBLE
                dataIsSensorAvailableViewGONEViewVISIBLE = ((dataIsSensorAvailableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // textView12 gets the inverse of the others, so it takes the place of the reading and
            // labels when no sensor is available.
            this.imageView4.setVisibility(dataIsSensorAvailableGet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.switch1.setEnabled(dataIsSensorAvailableGet);
            this.textView12.setVisibility(dataIsSensorAvailableViewGONEViewVISIBLE);
            this.textView15.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.textView9.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.tvIntensity.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1L data.isSensorAvailable, 0x2L data, 0x4L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
