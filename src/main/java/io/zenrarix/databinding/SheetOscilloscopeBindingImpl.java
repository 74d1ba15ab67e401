/*
 * Binds the oscilloscope sheet's views to an OscilloscopeVM: two mode radio buttons, two channel
 * switches, a time and a voltage seek bar, and two labels for the selected ranges. Setting data,
 * or a change in any of its seven observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected fields, moves its observers to the current objects and pushes the values into the
 * views. Click and progress events reach the view model through small reusable listener holders
 * that are rebuilt only when the view model itself changes.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import io.zenrarix.R;

/**
 * Holds the observer slots, dirty bits and listener holders behind the view fields declared in
 * SheetOscilloscopeBinding, and implements setData and the rebind pass for that layout.
 */
public class SheetOscilloscopeBindingImpl extends SheetOscilloscopeBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 18 of the bindings array for views that are looked up by id.
     * Slots 0 to 8 hold the root and the views that take bound values, which are found through
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view13, 9);
        sViewsWithIds.put(R.id.v_anim, 10);
        sViewsWithIds.put(R.id.imageView6, 11);
        sViewsWithIds.put(R.id.textView27, 12);
        sViewsWithIds.put(R.id.textView28, 13);
        sViewsWithIds.put(R.id.view12, 14);
        sViewsWithIds.put(R.id.view14, 15);
        sViewsWithIds.put(R.id.view15, 16);
        sViewsWithIds.put(R.id.textView29, 17);
        sViewsWithIds.put(R.id.view16, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl1 mChannel1ClickListener;
    /**
     * Each listener holder is created on first use in executeBindings and then reused, with only
     * its view model swapped on later rebinds.
     */
    private OnClickListenerImpl mChannel2ClickListener;
    private OnClickListenerImpl2 mOscilloscopeModeClickListener;
    private OnClickListenerImpl3 mPlotterModeClickListener;
    private OnProgressChangedImpl mTimeScaleChangeListener;
    private OnProgressChangedImpl1 mVoltageScaleChangeListener;

    public SheetOscilloscopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 19 slots, the count the
        // constructor below indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SheetOscilloscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, local field ids 0 to 6, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // that lookup data.
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.radioButton2.setTag(null);
        this.seekBar2.setTag(null);
        this.seekBar3.setTag(null);
        this.switch4.setTag(null);
        this.switch5.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Makes the first rebind pass apply every value and listener, even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x100 is part of every mask tested in executeBindings (0x181, 0x182 through
                // 0x1c0, and 0x1ff), so this one bit forces every branch to run. It replaces the
                // flags rather than OR-ing into them, since all branches run anyway.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not accepted.
        if (1 == variableId) {
            setData((fenvenix.evive.OscilloscopeActivity.OscilloscopeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable fenvenix.evive.OscilloscopeActivity.OscilloscopeVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x80 lies in every per-field mask (0x180 through 0x1c0), so a new view model
            // makes the next pass re-read all seven fields, re-register their observers and
            // rebuild the listeners.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding that the data property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // n marks bit 1 << n. For example, a change reported on slot 3, the mode field, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTimeRangeSelectedString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataVoltageRange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataIsChannel1Enabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataMode((androidx.databinding.ObservableField<fenvenix.evive.OscilloscopeMods>) object, fieldId);
            case 4 :
                return onChangeDataVoltageRangeSelectedString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataIsChannel2Enabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataTimeRange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTimeRangeSelectedString(androidx.databinding.ObservableField<java.lang.String> DataTimeRangeSelectedString, int fieldId) {
        // Only fieldId 0, the id an observable reports when its whole value changes, marks the
        // field dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for slot 1, marking bit 0x2.
     */
    private boolean onChangeDataVoltageRange(androidx.databinding.ObservableInt DataVoltageRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChannel1Enabled(androidx.databinding.ObservableBoolean DataIsChannel1Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMode(androidx.databinding.ObservableField<fenvenix.evive.OscilloscopeMods> DataMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVoltageRangeSelectedString(androidx.databinding.ObservableField<java.lang.String> DataVoltageRangeSelectedString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChannel2Enabled(androidx.databinding.ObservableBoolean DataIsChannel2Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 6, the time range, marking bit 0x40.
     */
    private boolean onChangeDataTimeRange(androidx.databinding.ObservableInt DataTimeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change arriving during the pass then
        // sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTimeRangeSelectedStringGet = null;
        androidx.databinding.ObservableField<fenvenix.evive.OscilloscopeMods> dataMode = null;
        int dataVoltageRangeGet = 0;
        boolean dataMode_MODE_PLOTTER = false;
        androidx.databinding.ObservableField<java.lang.String> dataVoltageRangeSelectedString = null;
        java.lang.String dataVoltageRangeSelectedStringGet = null;
        boolean dataIsChannel1EnabledGet = false;
        SeekBarBindingAdapter.OnProgressChanged dataVoltageScaleChangeJavaLangObjectLangObject = null;
        // mData is read once, so the whole pass uses one view model even if setData runs
        // meanwhile.
        fenvenix.evive.OscilloscopeActivity.OscilloscopeVM data = mData;
        boolean dataMode_MODE_OSCILLOSCOPE = false;
        SeekBarBindingAdapter.OnProgressChanged dataTimeScaleChangeJavaLangObjectLangObject = null;
        int dataTimeRangeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataTimeRangeSelectedString = null;
        androidx.databinding.ObservableInt dataVoltageRange = null;
        fenvenix.evive.OscilloscopeMods dataModeGet = null;
        boolean dataIsChannel2EnabledGet = false;
        android.view.View.OnClickListener dataChannel2ClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataChannel1ClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean dataIsChannel2Enabled = null;
        androidx.databinding.ObservableBoolean dataIsChannel1Enabled = null;
        android.view.View.OnClickListener dataOscilloscopeModeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener dataPlotterModeClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt dataTimeRange = null;


        // 0x1ff covers all nine flags, so with no bit set the reads are skipped and every value
        // below keeps its default.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines this field's bit 0x1 with the data bit 0x80 and the invalidate-all
            // bit 0x100. If only voltageRange changed, dirtyFlags is 0x2, and 0x2 & 0x181 is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (data != null) {
                        // read data.timeRangeSelectedString
                        dataTimeRangeSelectedString = data.getTimeRangeSelectedString();
                    }
                    // Points observer slot 0 at the current field object. When data is null this
                    // passes null, so the old field is no longer observed.
                    updateRegistration(0, dataTimeRangeSelectedString);


                    // A null field leaves the label text null.
                    if (dataTimeRangeSelectedString != null) {
                        // read data.timeRangeSelectedString.get()
                        dataTimeRangeSelectedStringGet = dataTimeRangeSelectedString.get();
                    }
            }
            // 0x182 is voltageRange's bit 0x2 plus the data and invalidate-all bits. With no data
            // the seek bar maximum falls back to 0.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (data != null) {
                        // read data.voltageRange
                        dataVoltageRange = data.getVoltageRange();
                    }
                    updateRegistration(1, dataVoltageRange);


                    if (dataVoltageRange != null) {
                        // read data.voltageRange.get()
                        dataVoltageRangeGet = dataVoltageRange.get();
                    }
            }
            // Listeners depend only on the view model itself, so they are refreshed only for bits
            // 0x80 or 0x100. When data is null they all stay null, and the views get null
            // listeners.
            if ((dirtyFlags & 0x180L) != 0 && data != null) {

                    // listener forwarding to data.onVoltageScaleChange
                    dataVoltageScaleChangeJavaLangObjectLangObject = (((mVoltageScaleChangeListener == null) ? (mVoltageScaleChangeListener = new OnProgressChangedImpl1()) : mVoltageScaleChangeListener).setValue(data));
                    // listener forwarding to data.onChannel1Clicked
                    dataChannel1ClickAndroidViewViewOnClickListener = (((mChannel1ClickListener == null) ? (mChannel1ClickListener = new OnClickListenerImpl1()) : mChannel1ClickListener).setValue(data));
                    // listener forwarding to data.onChannel2Clicked
                    dataChannel2ClickAndroidViewViewOnClickListener = (((mChannel2ClickListener == null) ? (mChannel2ClickListener = new OnClickListenerImpl()) : mChannel2ClickListener).setValue(data));
                    // listener forwarding to data.onTimeScaleChange
                    dataTimeScaleChangeJavaLangObjectLangObject = (((mTimeScaleChangeListener == null) ? (mTimeScaleChangeListener = new OnProgressChangedImpl()) : mTimeScaleChangeListener).setValue(data));
                    // listener forwarding to data.onPlotterModeClicked
                    dataPlotterModeClickAndroidViewViewOnClickListener = (((mPlotterModeClickListener == null) ? (mPlotterModeClickListener = new OnClickListenerImpl3()) : mPlotterModeClickListener).setValue(data));
                    // listener forwarding to data.onOscilloscopeModeClicked
                    dataOscilloscopeModeClickAndroidViewViewOnClickListener = (((mOscilloscopeModeClickListener == null) ? (mOscilloscopeModeClickListener = new OnClickListenerImpl2()) : mOscilloscopeModeClickListener).setValue(data));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (data != null) {
                        // read data.isChannel1Enabled
                        dataIsChannel1Enabled = data.isChannel1Enabled();
                    }
                    updateRegistration(2, dataIsChannel1Enabled);


                    if (dataIsChannel1Enabled != null) {
                        // read data.isChannel1Enabled.get()
                        dataIsChannel1EnabledGet = dataIsChannel1Enabled.get();
                    }
            }
            // 0x188 is the mode bit 0x8 plus the data and invalidate-all bits.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (data != null) {
                        // read data.mode
                        dataMode = data.getMode();
                    }
                    updateRegistration(3, dataMode);


                    // If data or its mode is null, dataModeGet stays null and both comparisons
                    // below yield false, leaving both radio buttons unchecked.
                    if (dataMode != null) {
                        // read data.mode.get()
                        dataModeGet = dataMode.get();
                    }


                    // read data.mode == MODE_PLOTTER
                    dataMode_MODE_PLOTTER = (dataModeGet) == (fenvenix.evive.OscilloscopeMods.MODE_PLOTTER);
                    // read data.mode == MODE_OSCILLOSCOPE
                    dataMode_MODE_OSCILLOSCOPE = (dataModeGet) == (fenvenix.evive.OscilloscopeMods.MODE_OSCILLOSCOPE);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (data != null) {
                        // read data.voltageRangeSelectedString
                        dataVoltageRangeSelectedString = data.getVoltageRangeSelectedString();
                    }
                    updateRegistration(4, dataVoltageRangeSelectedString);


                    if (dataVoltageRangeSelectedString != null) {
                        // read data.voltageRangeSelectedString.get()
                        dataVoltageRangeSelectedStringGet = dataVoltageRangeSelectedString.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (data != null) {
                        // read data.isChannel2Enabled
                        dataIsChannel2Enabled = data.isChannel2Enabled();
                    }
                    updateRegistration(5, dataIsChannel2Enabled);


                    if (dataIsChannel2Enabled != null) {
                        // read data.isChannel2Enabled.get()
                        dataIsChannel2EnabledGet = dataIsChannel2Enabled.get();
                    }
            }
            // 0x1c0 is the time range bit 0x40 plus the data and invalidate-all bits.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (data != null) {
                        // read data.timeRange
                        dataTimeRange = data.getTimeRange();
                    }
                    updateRegistration(6, dataTimeRange);


                    if (dataTimeRange != null) {
                        // read data.timeRange.get()
                        dataTimeRangeGet = dataTimeRange.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, dataMode_MODE_OSCILLOSCOPE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton2, dataMode_MODE_PLOTTER);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // radioButton forwards to onOscilloscopeModeClicked and radioButton2 to
            // onPlotterModeClicked, matching the checked states set just above.
            this.radioButton.setOnClickListener(dataOscilloscopeModeClickAndroidViewViewOnClickListener);
            this.radioButton2.setOnClickListener(dataPlotterModeClickAndroidViewViewOnClickListener);
            // Only the progress callback is wired. The start-tracking, stop-tracking and inverse
            // listeners are null, so the seek bar's progress is not written back into the view
            // model.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar2, ((SeekBarBindingAdapter.OnStartTrackingTouch)null), ((SeekBarBindingAdapter.OnStopTrackingTouch)null), dataTimeScaleChangeJavaLangObjectLangObject, ((androidx.databinding.InverseBindingListener)null));
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar3, ((SeekBarBindingAdapter.OnStartTrackingTouch)null), ((SeekBarBindingAdapter.OnStopTrackingTouch)null), dataVoltageScaleChangeJavaLangObjectLangObject, ((androidx.databinding.InverseBindingListener)null));
            // switch4 forwards to the channel 2 handler and switch5 to the channel 1 handler, the
            // same pairing as the checked states below.
            this.switch4.setOnClickListener(dataChannel2ClickAndroidViewViewOnClickListener);
            this.switch5.setOnClickListener(dataChannel1ClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The maximum comes from the time range value, or 0 when data or the field is null.
            this.seekBar2.setMax(dataTimeRangeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The maximum comes from the voltage range value, or 0 when data or the field is null.
            this.seekBar3.setMax(dataVoltageRangeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // switch4 shows channel 2's enabled state. It is false when data or the field is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch4, dataIsChannel2EnabledGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch5, dataIsChannel1EnabledGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // textView25 shows the selected time range string, and textView26 below shows the
            // selected voltage range string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, dataTimeRangeSelectedStringGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, dataVoltageRangeSelectedStringGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the clicks. It is replaced on each rebind that changes
         * data.
         */
        private fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value;
        public OnClickListenerImpl setValue(fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener, so onClick
            // below never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the channel 2 handler.
            this.value.onChannel2Clicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value;
        public OnClickListenerImpl1 setValue(fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the channel 1 handler.
            this.value.onChannel1Clicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value;
        public OnClickListenerImpl2 setValue(fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the oscilloscope mode handler.
            this.value.onOscilloscopeModeClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value;
        public OnClickListenerImpl3 setValue(fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the plotter mode handler.
            this.value.onPlotterModeClicked(arg0); 
        }
    }
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value;
        public OnProgressChangedImpl setValue(fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Passes on the seek bar, the new progress and whether the user made the change, as
            // SeekBar reports them.
            this.value.onTimeScaleChange(arg0, arg1, arg2); 
        }
    }
    public static class OnProgressChangedImpl1 implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value;
        public OnProgressChangedImpl1 setValue(fenvenix.evive.OscilloscopeActivity.OscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Same forwarding, but to the voltage scale handler for seekBar3.
            this.value.onVoltageScaleChange(arg0, arg1, arg2); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.timeRangeSelectedString
        flag 1 (0x2L): data.voltageRange
        flag 2 (0x4L): data.isChannel1Enabled
        flag 3 (0x8L): data.mode
        flag 4 (0x10L): data.voltageRangeSelectedString
        flag 5 (0x20L): data.isChannel2Enabled
        flag 6 (0x40L): data.timeRange
        flag 7 (0x80L): data
        flag 8 (0x100L): null
    flag mapping end*/
}
