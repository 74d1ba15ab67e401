/*
 * Keeps the data logger screen's views in step with a DataLoggerActivity.DataLoggerVM: an enabled
 * or disabled label, its text colour, a row's visibility and a message text. setData and the two
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and writes just the affected views. Bit 0x1 means the message
 * changed, 0x2 the enabled flag, 0x4 a new view model and 0x8 a full invalidation.
 */
package io.zenrarix.databinding;

import fenvenix.evive.iot.DataLoggerActivity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zenrarix.R;

public class ActivityDataLoggerBindingImpl extends ActivityDataLoggerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into fixed slots 4 to 7 of the bindings array; slots 0 to
        // 3 are the ones whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.view17, 5);
        sViewsWithIds.put(R.id.view18, 6);
        sViewsWithIds.put(R.id.fab_data_logger, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDataLoggerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDataLoggerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for data.message and 1 for data.isEnabled,
        // matching the indices given to updateRegistration.
        super(bindingComponent, root, 2
            , (CardView) bindings[4]
            , (FloatingActionButton) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        this.llDataLoggerRow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView33.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first executeBindings fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xe masks, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setData((DataLoggerActivity.DataLoggerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DataLoggerActivity.DataLoggerVM Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 also lies in both masks, so a new view model re-reads both observables and
            // re-registers listeners on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataMessage((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataMessage(ObservableField<java.lang.String> DataMessage, int fieldId) {
        // Only fieldId 0, the id these observables send when their value changes, marks a bit;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEnabled(ObservableBoolean DataIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are written
            // adds fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMessageGet = null;
        DataLoggerActivity.DataLoggerVM data = mData;
        boolean dataIsEnabledGet = false;
        ObservableField<java.lang.String> dataMessage = null;
        ObservableBoolean dataIsEnabled = null;
        int fabButtonColor = 0;
        int dataIsEnabledViewVISIBLEViewGONE = 0;
        java.lang.String dataLoggerDataLoggerdisabledTextViewTextViewAndroidTextDataLoggerEnabledText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // For example a message change alone gives 0x1, which misses 0xe, so the label, colour
            // and row are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.message
                    dataMessage = data.getMessage();
                }
                // Registering on each pass moves the listener to the current observable; with null
                // data it passes null and slot 0 is no longer watched.
                updateRegistration(0, dataMessage);


                if (dataMessage != null) {
                    // read data.message.get()
                    dataMessageGet = dataMessage.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.isEnabled
                    dataIsEnabled = data.isEnabled();
                }
                updateRegistration(1, dataIsEnabled);


                if (dataIsEnabled != null) {
                    // read data.isEnabled.get()
                    dataIsEnabledGet = dataIsEnabled.get();
                }
            // Null data or a null flag counts as false: the label becomes "Data Logger Disabled"
            // in black and the row GONE; true gives "Data Logger Enabled" in white and the row
            // VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                if(dataIsEnabledGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read android.R.color.white : android.R.color.black
                fabButtonColor = dataIsEnabledGet ? getColorFromResource(textView33, android.R.color.white) : getColorFromResource(textView33, android.R.color.black);
                // read View.VISIBLE : View.GONE
                dataIsEnabledViewVISIBLEViewGONE = dataIsEnabledGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // enabled or disabled label
                dataLoggerDataLoggerdisabledTextViewTextViewAndroidTextDataLoggerEnabledText = dataIsEnabledGet ? "Data Logger Enabled" : "Data Logger Disabled";
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.llDataLoggerRow.setVisibility(dataIsEnabledViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textView33, dataLoggerDataLoggerdisabledTextViewTextViewAndroidTextDataLoggerEnabledText);
            this.textView33.setTextColor(fabButtonColor);
        }
        // With null data or a null message, textView38 is given null text.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textView38, dataMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
