/*
 * Drives the proximity card from one flag, data.isSensorAvailable, the only value this binding
 * reads from its data. setData, invalidateAll and changes reported by the observed
 * ObservableBoolean each set a bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits under the lock and, when any of the low three is set, applies the flag: true
 * shows imageView4, textView15, textView9 and tvDistance, hides textView12 and enables the switch,
 * while false or an unreadable flag does the reverse and disables the switch.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class FragProximityBindingImpl extends FragProximityBinding  {

    /**
     * No included sub-layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frameLayout2 gets slot 7, the last of the 8 slots created below; slots 0 to 6 hold the
        // root card and the views that carry expressions.
        sViewsWithIds.put(R.id.frameLayout2, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Collects the 8 views under root in one walk and passes the array on; the private constructor
     * casts each slot to its view type.
     */
    public FragProximityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragProximityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, id 0, which holds data.isSensorAvailable once
        // executeBindings registers it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag after mapBindings has located it; setRootTag then ties root
        // to this binding.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.textView12.setTag(null);
        this.textView15.setTag(null);
        this.textView9.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        // Leaves a full bind pending, so the first pass runs even with no data; a null data object
        // puts every view into the unavailable state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; the assignment also drops the all-ones starting value,
                // leaving only this bit pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some bit still waits for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable here; other ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.ProximityFragment.ProximityData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.sensors.ProximityFragment.ProximityData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 records the new data object before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSensorAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSensorAvailable(androidx.databinding.ObservableBoolean DataIsSensorAvailable, int fieldId) {
        // fieldId 0 is what an observable reports for a change to its whole value; only then is
        // bit 0x1 set, and returning true makes the base class schedule a rebind.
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
            // Reading and clearing in one locked step lets a change that arrives mid-pass set new
            // bits for the next pass rather than be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fenvenix.evive.sensors.ProximityFragment.ProximityData data = mData;
        int dataInSensorUnavailableVIEWVISIBLEViewGONE = 0;
        boolean dataIsSensorAvailable = false;
        int dataInSensorAvailableVIEWGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean dataIsSensorAvailable1 = null;

        // 0x7 covers a flag change, a new data object and a full refresh; with none of them set no
        // view is touched.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null data object leaves the observable null, so the next call removes any
                // listener from the previous data.
                if (data != null) {
                    // read data.isSensorAvailable
                    dataIsSensorAvailable1 = data.isSensorAvailable;
                }
                // Listens to the current observable in slot 0 and stops listening to the old one
                // when data was replaced, so later flips reach onFieldChange.
                updateRegistration(0, dataIsSensorAvailable1);


                // Missing data or observable keeps the flag false, which selects the unavailable
                // state.
                if (dataIsSensorAvailable1 != null) {
                    // read data.isSensorAvailable.get()
                    dataIsSensorAvailable = dataIsSensorAvailable1.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataIsSensorAvailable) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read data.isSensorAvailable.get() ? View.GONE : View.VISIBLE
                dataInSensorAvailableVIEWGONEViewVISIBLE = ((dataIsSensorAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isSensorAvailable.get() ? View.VISIBLE : View.GONE
                dataInSensorUnavailableVIEWVISIBLEViewGONE = ((dataIsSensorAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a flag of true sets VISIBLE on imageView4, textView15, textView9 and
        // tvDistance, GONE on textView12 and enables the switch; false flips each of these.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView4.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.switch1.setEnabled(dataIsSensorAvailable);
            this.textView12.setVisibility(dataInSensorAvailableVIEWGONEViewVISIBLE);
            this.textView15.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.textView9.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.tvDistance.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
