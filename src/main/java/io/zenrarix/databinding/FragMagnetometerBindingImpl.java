/*
 * Keeps the magnetometer card's views in step with one flag, data.isSensorAvailable. setData
 * stores the data object, invalidateAll asks for a full pass, and a listener on the
 * ObservableBoolean reacts to later flips; each of these only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and,
 * if any of the low three bits was set, reads the flag and applies it. When it is true, the axis
 * readouts, the image and their labels show and the switch is enabled; when it is false or
 * unreadable, they are hidden, the switch is disabled and only textView12 shows.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class FragMagnetometerBindingImpl extends FragMagnetometerBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings gets null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frameLayout2 takes slot 13, the last of the 14 slots; slots 0 to 12 hold the root card
        // and the views cast in the private constructor.
        sViewsWithIds.put(R.id.frameLayout2, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Finds all 14 views under root in one walk, then hands the filled array to the private
     * constructor, which casts each slot to its view type.
     */
    public FragMagnetometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragMagnetometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings fills with
        // data.isSensorAvailable through updateRegistration.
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
        // Clears the tag of each bound view once mapBindings has located it; setRootTag below then
        // ties root to this binding.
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
        // Leaves a full bind pending, so the first pass runs even if setData is never called; with
        // data still null every view takes the unavailable state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh; assigning it replaces the all-ones starting value,
                // so after construction only this bit is pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and a
        // value that is not MagnetometerData fails the cast with ClassCastException.
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.MagnetometerFragment.MagnetometerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.sensors.MagnetometerFragment.MagnetometerData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new data object and is set before the rebind request so the coming
            // pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable this binding registers, so changes from any other slot are
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSensorAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSensorAvailable(androidx.databinding.ObservableBoolean DataIsSensorAvailable, int fieldId) {
        // Only fieldId 0, the id an observable reports for a change to its whole value, sets bit
        // 0x1; returning true makes the base class schedule a rebind.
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
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fenvenix.evive.sensors.MagnetometerFragment.MagnetometerData data = mData;
        int dataInSensorUnavailableVIEWVISIBLEViewGONE = 0;
        boolean dataIsSensorAvailable = false;
        int dataInSensorAvailableVIEWGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean dataIsSensorAvailable1 = null;

        // 0x7 covers a flag flip (0x1), a new data object (0x2) and a full refresh (0x4); with
        // none of them set the method writes to no view.
        if ((dirtyFlags & 0x7L) != 0) {



                // With data null the observable stays null, so the next call drops any listener
                // left on an earlier data object.
                if (data != null) {
                    // read data.isSensorAvailable
                    dataIsSensorAvailable1 = data.isSensorAvailable;
                }
                // Attaches the listener for slot 0 to the current observable, moving it off the
                // previous one when data was replaced; this is what routes later flips to
                // onFieldChange.
                updateRegistration(0, dataIsSensorAvailable1);


                // A null data object or observable leaves the flag false, which selects the
                // unavailable state.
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
        // Example: a flag of true gives VISIBLE to imageView4, the three axis views and the other
        // labels, GONE to textView12 and an enabled switch; false reverses every visibility and
        // disables the switch.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageView4.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.switch1.setEnabled(dataIsSensorAvailable);
            this.textView10.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.textView11.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.textView12.setVisibility(dataInSensorAvailableVIEWGONEViewVISIBLE);
            this.textView15.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.textView16.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.textView8.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.textView9.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.tvXAxis.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.tvYAxis.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
            this.tvZAxis.setVisibility(dataInSensorUnavailableVIEWVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
