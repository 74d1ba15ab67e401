/*
 * Implements the gyroscope binding by turning one observable flag, data.isSensorAvailable, into
 * view state: the visibility of the icon, the axis readings and labels, and whether switch1 is
 * enabled. Changes are recorded as bits in mDirtyFlags under the instance lock by setData (new
 * data object), by onFieldChange (the observed flag changed) or by invalidateAll, and each of
 * these asks for a rebind. executeBindings later takes and clears those bits in one locked step,
 * re-registers the listener on the current flag, and writes every dependent view from its value.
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

public class FragGyroscopeBindingImpl extends FragGyroscopeBinding {

    /**
     * No included layouts, so mapBindings gets no include descriptors.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding-array slots for views located by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frameLayout2 takes slot 13, the last of the 14 slots, and executeBindings never writes
        // to it.
        sViewsWithIds.put(R.id.frameLayout2, 13);
    }

    /**
     * The CardView at slot 0, the layout's root, held so its binding tag can be cleared.
     */
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings walks root and fills a 14-element array, slots 0 to 13, which the private
     * constructor unpacks.
     */
    public FragGyroscopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragGyroscopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, the availability flag, tracked
        // as local field 0. Slot numbers do not follow field order: switch1 is slot 1, imageView4
        // slot 2, textView8 slot 3 and the three axis views slots 9 to 11.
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
        // Clears the tags mapBindings used to locate each bound view; frameLayout2 is absent
        // because it was found by id.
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
        // Associates this binding with root so it can be retrieved from that view later.
        setRootTag(root);
        // Must run last, once every view field is set, because the pass it schedules writes to all
        // of them.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags: 0x4 alone passes the 0x7 test in executeBindings, so
     * every view is recomputed, and it also replaces the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the bits, and again after any later
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised and routed to setData; a value of another type makes the
     * cast throw ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((fenvenix.evive.sensors.GyroscopeFragment.GyroscopeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before marking bit 0x2, so the rebind that follows reads the new
     * object.
     */
    public void setData(@Nullable fenvenix.evive.sensors.GyroscopeFragment.GyroscopeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; local field 0 is
     * the only one, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSensorAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value notification an ObservableBoolean sends when set, marks bit
     * 0x1; other ids return false and leave the views alone.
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
        // Copying and zeroing mDirtyFlags inside the lock means a change arriving during the pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsSensorAvailableViewGONEViewVISIBLE = 0;
        boolean dataIsSensorAvailableGet = false;
        androidx.databinding.ObservableBoolean dataIsSensorAvailable = null;
        fenvenix.evive.sensors.GyroscopeFragment.GyroscopeData data = mData;
        int dataIsSensorAvailableViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three input bits, so a new data object, a changed flag or
        // invalidateAll each recompute everything.
        if ((dirtyFlags & 0x7L) != 0) {



                // Null data leaves the observable null and its value false; for example
                // setData(null) yields imageView4 GONE, switch1 disabled, textView12 VISIBLE and
                // the other texts GONE.
                if (data != null) {
                    // read data.isSensorAvailable
                    dataIsSensorAvailable = data.isSensorAvailable;
                }
                // Runs on every pass, null included, so the listener for local field 0 follows the
                // flag of the current data object rather than an earlier one's.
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

            // imageView4 and the axis readings show only when the sensor is available, while
            // textView12 takes the opposite value, so only one of the two groups is visible at a
            // time.
            this.imageView4.setVisibility(dataIsSensorAvailableGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // switch1 stays in the layout but cannot be toggled while no sensor is available.
            this.switch1.setEnabled(dataIsSensorAvailableGet);
            this.textView10.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
            this.textView11.setVisibility(dataIsSensorAvailableViewVISIBLEViewGONE);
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
    // dirty flags: 0x1L data.isSensorAvailable, 0x2L data, 0x4L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
