/*
 * Binds one data-logger row from a DataLoggerRowVM: a column name, the value's text and colour,
 * and whether a divider shows. A change can arrive in three ways: through setData, through the
 * row's two observables (columnValue in slot 0, isStale in slot 1) via onFieldChange, or through
 * invalidateAll. Each of these only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks they hit: 0x1 is columnValue, 0x2 is isStale, 0x4 is the row object, and 0x8 is
 * everything.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowDataLoggerBindingImpl extends RowDataLoggerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places view19 at index 4 of the five-slot array that mapBindings fills, so the
        // constructor can read it as bindings[4].
        sViewsWithIds.put(io.zenrarix.R.id.view19, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDataLoggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the inflated tree, and the private constructor reads
        // index 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDataLoggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the two localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the bound views removes the markers used while mapping them, and
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.view20.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and invalidateAll replaces that with 0x8 before any pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone falls inside every mask used in executeBindings (0xc, 0xd and 0xe), so
                // the next pass rewrites the name, the divider visibility, the value text and its
                // colour.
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
        if (1 == variableId) {
            setData((fenvenix.evive.iot.DataLoggerActivity.DataLoggerRowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable fenvenix.evive.iot.DataLoggerActivity.DataLoggerRowVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new row object refreshes every bound
            // property. It also makes executeBindings register both slots against the new row's
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match updateRegistration(0, ...) and updateRegistration(1,
                // ...) in executeBindings. Returning true reports that a rebind is needed.
                return onChangeDataColumnValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsStale((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataColumnValue(androidx.databinding.ObservableField<java.lang.String> DataColumnValue, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsStale(androidx.databinding.ObservableBoolean DataIsStale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 hits only mask 0xe, so a staleness change recolours the value text and
                    // leaves the name, the divider and the value text as they are.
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
            // The flags are copied and cleared in one locked step. A change that lands while the
            // views are being written sets fresh bits, and the next pass picks it up instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataColumnValueGet = null;
        fenvenix.evive.iot.DataLoggerActivity.DataLoggerRowVM data = mData;
        java.lang.String dataColumnName = null;
        int dataColumnValueColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> dataColumnValue = null;
        boolean dataIsStaleGet = false;
        int dataIsLastRowViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean dataIsStale = null;
        boolean dataIsLastRow = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the row object changed or everything was invalidated. With a null row the
            // name stays null and isLastRow stays false.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (data != null) {
                        // read data.isLastRow
                        dataIsLastRow = data.isLastRow();
                        // read data.columnName
                        dataColumnName = data.getColumnName();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataIsLastRow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read data.isLastRow ? View.GONE : View.VISIBLE
                    dataIsLastRowViewGONEViewVISIBLE = ((dataIsLastRow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.columnValue
                            dataColumnValue = data.getColumnValue();
                        }
                        // The registration is updated even when dataColumnValue is null, which
                        // drops any listener on a previous row's field so that row can no longer
                        // mark this binding dirty.
                        updateRegistration(0, dataColumnValue);


                        if (dataColumnValue != null) {
                            // read data.columnValue.get()
                            dataColumnValueGet = dataColumnValue.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (data != null) {
                            // read data.isStale
                            dataIsStale = data.isStale();
                        }
                        updateRegistration(1, dataIsStale);


                        if (dataIsStale != null) {
                            // read data.isStale.get()
                            dataIsStaleGet = dataIsStale.get();
                        }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsStaleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read data.isStale.get() ? android.R.color.darker_gray : android.R.color.black
                    dataColumnValueColorGet = getColorFromResource(this.textView40, ((dataIsStaleGet) ? (android.R.color.darker_gray) : (android.R.color.black)));
            }
        }
        // Each write below uses the same mask as the read above it, so a view is only touched when
        // something it depends on changed. For example, flags of 0x1 update only textView40's
        // text.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, dataColumnName);
            this.view20.setVisibility(dataIsLastRowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, dataColumnValueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.textView40.setTextColor(dataColumnValueColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
