/*
 * Binds an oscilloscope test sheet layout to a TestOscilloscopeActivity.TestOscilloscopeVM. The
 * model's observable strings, booleans and int go into two text views, two switches, two image
 * views and a seek bar, and the switches' clicks and the seek bar's progress go back to the model.
 * Changes are tracked as bits in mDirtyFlags: setData and the onChange handlers set bits under a
 * lock and request a rebind, and executeBindings takes and clears the bits, then re-reads and
 * updates only the affected values and views. updateRegistration ties each observable to a slot
 * from 0 to 6, which onFieldChange uses to pick the handler, and three small listener classes
 * forward view events to the model.
 */
package io.zenrarix.databinding;

import fenvenix.evive.TestOscilloscopeActivity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

/**
 * Dirty bits: 0x1 timeRangeSelectedString, 0x2 isChannel1Enabled, 0x4 isChannel2Enabled, 0x8
 * timeRange, 0x10 isRecording, 0x20 famesPlottedStr, 0x40 isPaused, 0x80 model replaced by
 * setData, 0x100 full invalidation; a pass reads these nine bits through the mask 0x1ff.
 */
public class TestSheetOscilloscopeBindingImpl extends TestSheetOscilloscopeBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no expression to slots 8 to 16 of the array mapBindings fills;
     * slot 0 is the root and slots 1 to 7 are the views with expressions, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view13, 8);
        sViewsWithIds.put(R.id.v_anim, 9);
        sViewsWithIds.put(R.id.imageView6, 10);
        sViewsWithIds.put(R.id.textView27, 11);
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.view14, 13);
        sViewsWithIds.put(R.id.view23, 14);
        sViewsWithIds.put(R.id.linearLayout2, 15);
        sViewsWithIds.put(R.id.imageView13, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnClickListenerImpl1 mDataOnChannel1ClickedAndroidViewViewOnClickListener;
    /**
     * The three listener fields are created once and re-pointed at the current model by setValue
     * on each pass that touches the model, so a new model reuses the same listener objects.
     */
    private io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnClickListenerImpl mDataOnChannel2ClickedAndroidViewViewOnClickListener;
    private io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnProgressChangedImpl mDataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into an array of 17 slots, indices 0 to 16, which must cover
     * the largest index placed in sViewsWithIds.
     */
    public TestSheetOscilloscopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of observable slots; it must match the cases 0 to 6 in
     * onFieldChange and the slots used with updateRegistration. The casts follow the base
     * constructor's parameter order, not slot order, e.g. slot 7 becomes imageView10 and slot 6
     * becomes imageView12.
     */
    private TestSheetOscilloscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the root and the seven expression views once their references are
        // held.
        this.imageView10.setTag(null);
        this.imageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBar2.setTag(null);
        this.switch3.setTag(null);
        this.switch6.setTag(null);
        this.textView25.setTag(null);
        this.textView29.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask in executeBindings, since each includes 0x180,
                // so the next pass re-reads every value and rebuilds every registration. The field
                // starts at -1, so bindings already count as pending before this call.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set while a pass is running, which are left for
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, the same id setData passes to notifyPropertyChanged; any
        // other id returns false to report that it was not taken.
        if (1 == variableId) {
            setData((TestOscilloscopeActivity.TestOscilloscopeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TestOscilloscopeActivity.TestOscilloscopeVM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x80 makes every group in executeBindings run, so the new model's observables are
            // read and registered in place of the old model's.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's own data property, id 1, before the views are
        // rebound.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings: 0
        // timeRangeSelectedString, 1 isChannel1Enabled, 2 isChannel2Enabled, 3 timeRange, 4
        // isRecording, 5 famesPlottedStr, 6 isPaused. Unknown slots return false and request no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTimeRangeSelectedString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsChannel1Enabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataIsChannel2Enabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataTimeRange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeDataFamesPlottedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataIsPaused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTimeRangeSelectedString(androidx.databinding.ObservableField<java.lang.String> DataTimeRangeSelectedString, int fieldId) {
        // Only a notification with field id 0 marks the value dirty and returns true so a rebind
        // follows; any other field id is ignored and returns false. The six handlers below work
        // the same way with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass refreshes switch3.
     */
    private boolean onChangeDataIsChannel1Enabled(androidx.databinding.ObservableBoolean DataIsChannel1Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsChannel2Enabled(androidx.databinding.ObservableBoolean DataIsChannel2Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so the next pass resets the seek bar maximum.
     */
    private boolean onChangeDataTimeRange(androidx.databinding.ObservableInt DataTimeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 so the next pass swaps imageView10's drawable.
     */
    private boolean onChangeDataIsRecording(androidx.databinding.ObservableBoolean DataIsRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFamesPlottedStr(androidx.databinding.ObservableField<java.lang.String> DataFamesPlottedStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 so the next pass swaps imageView12's drawable.
     */
    private boolean onChangeDataIsPaused(androidx.databinding.ObservableBoolean DataIsPaused, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the pass sets a fresh bit and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable dataIsRecordingMIoZenraRixR_drawable_ic_stop_rec_oscilloscopeDataIsRecordingMIoZenraRixR_drawable_ic_rec_oscilloscopeAndroidDrawableImageViewGetContextDrawableImageView10AndroidxAppcompatContentResAppCompatResourcesGetDrawable = null;
        androidx.databinding.ObservableBoolean dataIsPaused = null;
        android.graphics.drawable.Drawable dataIsPausedMIoZenraRixR_drawable_ic_pause_oscilloscopeDataIsPausedMIoZenraRixR_drawable_ic_resume_oscilloscopeAndroidDrawableImageViewGetContextDrawableImageView12AndroidxAppcompatContentResAppCompatResourcesGetDrawable = null;
        // The model is read once, so a setData during the pass cannot mix two models in one
        // update.
        TestOscilloscopeActivity.TestOscilloscopeVM data = mData;
        java.lang.String dataTimeRangeSelectedStringGet = null;
        androidx.databinding.ObservableBoolean dataIsChannel1Enabled = null;
        androidx.databinding.ObservableBoolean dataIsChannel2Enabled = null;
        androidx.databinding.ObservableInt dataTimeRange = null;
        int dataTimeRangeGet = 0;
        java.lang.String dataFamesPlottedStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTimeRangeSelectedString = null;
        io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnClickListenerImpl1 dataOnChannel1ClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnClickListenerImpl dataOnChannel2ClickedAndroidViewViewOnClickListener = null;
        io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnProgressChangedImpl dataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        boolean dataIsChannel1EnabledBoole = false;
        boolean dataIsChannel2EnabledBoole = false;
        androidx.databinding.ObservableBoolean dataIsRecording = null;
        androidx.databinding.ObservableField<java.lang.String> dataFamesPlottedStr = null;
        boolean dataIsRecordingBoole = false;
        boolean dataIsPausedBoole = false;

        // Bits above 0x100, such as those set later in this pass, do not enter this check.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each group mask is its own bit plus 0x80 and 0x100; 0x181 runs when
            // timeRangeSelectedString changed, the model was replaced, or all was invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With no model the observable stays null, so updateRegistration drops slot
                    // 0's old listener and the text later becomes null.
                    if (data != null) {
                        // read data.timeRangeSelectedString
                        dataTimeRangeSelectedString = data.getTimeRangeSelectedString();
                    }
                    // Registers a listener on this observable in slot 0 so its later changes reach
                    // onFieldChange case 0, replacing the listener on any previous observable in
                    // that slot.
                    updateRegistration(0, dataTimeRangeSelectedString);


                    if (dataTimeRangeSelectedString != null) {
                        // read data.timeRangeSelectedString.get()
                        dataTimeRangeSelectedStringGet = dataTimeRangeSelectedString.get();
                    }
            }
            // The listeners depend only on the model, not on any observable, so only 0x80 or 0x100
            // rebuild them.
            if ((dirtyFlags & 0x180L) != 0) {

                    // The model is non-null here, so each setValue returns its cached instance.
                    // When the model is null these locals stay null and the apply step below
                    // removes the listeners from the switches and the seek bar.
                    if (data != null) {
                        // read data::onChannel2Clicked
                        dataOnChannel2ClickedAndroidViewViewOnClickListener = (((mDataOnChannel2ClickedAndroidViewViewOnClickListener == null) ? (mDataOnChannel2ClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnClickListenerImpl()) : mDataOnChannel2ClickedAndroidViewViewOnClickListener).setValue(data));
                        // read data::onTimeScaleChange
                        dataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mDataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mDataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnProgressChangedImpl()) : mDataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(data));
                        // read data::onChannel1Clicked
                        dataOnChannel1ClickedAndroidViewViewOnClickListener = (((mDataOnChannel1ClickedAndroidViewViewOnClickListener == null) ? (mDataOnChannel1ClickedAndroidViewViewOnClickListener = new io.zenrarix.databinding.TestSheetOscilloscopeBindingImpl.OnClickListenerImpl1()) : mDataOnChannel1ClickedAndroidViewViewOnClickListener).setValue(data));
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (data != null) {
                        // read data.isChannel1Enabled
                        dataIsChannel1Enabled = data.isChannel1Enabled();
                    }
                    // Slot 1, so changes to this observable arrive as case 1.
                    updateRegistration(1, dataIsChannel1Enabled);


                    if (dataIsChannel1Enabled != null) {
                        // read data.isChannel1Enabled.get()
                        dataIsChannel1EnabledBoole = dataIsChannel1Enabled.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (data != null) {
                        // read data.isChannel2Enabled
                        dataIsChannel2Enabled = data.isChannel2Enabled();
                    }
                    // Slot 2, so changes to this observable arrive as case 2.
                    updateRegistration(2, dataIsChannel2Enabled);


                    if (dataIsChannel2Enabled != null) {
                        // read data.isChannel2Enabled.get()
                        dataIsChannel2EnabledBoole = dataIsChannel2Enabled.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (data != null) {
                        // read data.timeRange
                        dataTimeRange = data.getTimeRange();
                    }
                    // Slot 3, so changes to this observable arrive as case 3.
                    updateRegistration(3, dataTimeRange);


                    // If the model or its timeRange is null, the value stays 0 and the seek bar
                    // maximum is set to 0.
                    if (dataTimeRange != null) {
                        // read data.timeRange.get()
                        dataTimeRangeGet = dataTimeRange.get();
                    }
            }
            // Example: isRecording changes, so onFieldChange case 4 sets 0x10; 0x10 & 0x190 is
            // 0x10, so this group runs and imageView10 is updated, while 0x10 & 0x181 is 0, so the
            // texts are left alone. A true value picks the stop-recording drawable; false, a null
            // model or a null observable picks the record drawable.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (data != null) {
                        // read data.isRecording
                        dataIsRecording = data.isRecording();
                    }
                    // Slot 4, so changes to this observable arrive as case 4.
                    updateRegistration(4, dataIsRecording);


                    if (dataIsRecording != null) {
                        // read data.isRecording.get()
                        dataIsRecordingBoole = dataIsRecording.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(dataIsRecordingBoole) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read data.isRecording.get() ? @drawable/ic_stop_rec_oscilloscope : @drawable/ic_rec_oscilloscope
                    dataIsRecordingMIoZenraRixR_drawable_ic_stop_rec_oscilloscopeDataIsRecordingMIoZenraRixR_drawable_ic_rec_oscilloscopeAndroidDrawableImageViewGetContextDrawableImageView10AndroidxAppcompatContentResAppCompatResourcesGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView10.getContext(), dataIsRecordingBoole ? R.drawable.ic_stop_rec_oscilloscope : R.drawable.ic_rec_oscilloscope);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (data != null) {
                        // read data.famesPlottedStr
                        dataFamesPlottedStr = data.getFamesPlottedStr();
                    }
                    // Slot 5, so changes to this observable arrive as case 5.
                    updateRegistration(5, dataFamesPlottedStr);


                    if (dataFamesPlottedStr != null) {
                        // read data.famesPlottedStr.get()
                        dataFamesPlottedStrGet = dataFamesPlottedStr.get();
                    }
            }
            // A true isPaused picks the resume drawable for imageView12; false, a null model or a
            // null observable picks the pause drawable.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (data != null) {
                        // read data.isPaused
                        dataIsPaused = data.isPaused();
                    }
                    // Slot 6, so changes to this observable arrive as case 6.
                    updateRegistration(6, dataIsPaused);


                    if (dataIsPaused != null) {
                        // read data.isPaused.get()
                        dataIsPausedBoole = dataIsPaused.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(dataIsPausedBoole) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.isPaused.get() ? @drawable/ic_resume_oscilloscope : @drawable/ic_pause_oscilloscope
                    dataIsPausedMIoZenraRixR_drawable_ic_pause_oscilloscopeDataIsPausedMIoZenraRixR_drawable_ic_resume_oscilloscopeAndroidDrawableImageViewGetContextDrawableImageView12AndroidxAppcompatContentResAppCompatResourcesGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView12.getContext(), dataIsPausedBoole ? R.drawable.ic_resume_oscilloscope : R.drawable.ic_pause_oscilloscope);
            }
        }
        // Each apply block uses the same mask as the read block that filled its value, so a view
        // is written only when its value was recomputed; otherwise the locals' defaults of null, 0
        // or false would blank views whose data did not change.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView10, dataIsRecordingMIoZenraRixR_drawable_ic_stop_rec_oscilloscopeDataIsRecordingMIoZenraRixR_drawable_ic_rec_oscilloscopeAndroidDrawableImageViewGetContextDrawableImageView10AndroidxAppcompatContentResAppCompatResourcesGetDrawable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView12, dataIsPausedMIoZenraRixR_drawable_ic_pause_oscilloscopeDataIsPausedMIoZenraRixR_drawable_ic_resume_oscilloscopeAndroidDrawableImageViewGetContextDrawableImageView12AndroidxAppcompatContentResAppCompatResourcesGetDrawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Progress events then range from 0 to timeRange, which the model's onTimeScaleChange
            // receives.
            this.seekBar2.setMax(dataTimeRangeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Only the progress callback is set; start, stop and two-way listeners are passed as
            // null. A null progress listener, when there is no model, leaves the seek bar without
            // that callback.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar2, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, dataOnTimeScaleChangeAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged
            , (androidx.databinding.InverseBindingListener)null);
            // switch3 forwards clicks to onChannel1Clicked and switch6 to onChannel2Clicked, while
            // their checked states come from the model's isChannel1Enabled and isChannel2Enabled.
            this.switch3.setOnClickListener(dataOnChannel1ClickedAndroidViewViewOnClickListener);
            this.switch6.setOnClickListener(dataOnChannel2ClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, dataIsChannel1EnabledBoole);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch6, dataIsChannel2EnabledBoole);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Shows null text when the model or its timeRangeSelectedString is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, dataTimeRangeSelectedStringGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Shows null text when the model or its famesPlottedStr is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, dataFamesPlottedStrGet);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * Model that onProgressChanged forwards to; it is replaced on each setValue.
         */
        private TestOscilloscopeActivity.TestOscilloscopeVM value;
        public OnProgressChangedImpl setValue(TestOscilloscopeActivity.TestOscilloscopeVM value) {
            this.value = value;
            // Returning null for a null model makes the caller pass no listener to the view,
            // instead of one that would forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Passes the seek bar, the new progress and whether the user caused it straight to the
            // model.
            this.value.onTimeScaleChange(arg0, arg1, arg2); 
        }
    }
    /**
     * Listener set on switch3; it stores the model the same way as OnProgressChangedImpl and
     * forwards each click to onChannel1Clicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TestOscilloscopeActivity.TestOscilloscopeVM value;
        public OnClickListenerImpl1 setValue(TestOscilloscopeActivity.TestOscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChannel1Clicked(arg0); 
        }
    }
    /**
     * Listener set on switch6; it forwards each click to onChannel2Clicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TestOscilloscopeActivity.TestOscilloscopeVM value;
        public OnClickListenerImpl setValue(TestOscilloscopeActivity.TestOscilloscopeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChannel2Clicked(arg0); 
        }
    }
}
