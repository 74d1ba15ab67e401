/*
 * Locates the six views of the home-automation row that carry ids, passes them to the base class,
 * and keeps the row data given to setData. No view property is bound to that data. As a result,
 * setData stores it without marking anything dirty, and a pass started by invalidateAll only
 * resets the flags.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowHomeAutomationBindingImpl extends RowHomeAutomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot from 1 to 6, leaving 0 for the root. The constructor reads the
        // same indices; for example, slot 2 is vAnimeHomeAutomation and slot 6 is
        // vRowDividerHomeAutomation.
        sViewsWithIds.put(io.zenrarix.R.id.card_automation, 1);
        sViewsWithIds.put(io.zenrarix.R.id.v_anime_home_automation, 2);
        sViewsWithIds.put(io.zenrarix.R.id.iv_row_icon_home_automation, 3);
        sViewsWithIds.put(io.zenrarix.R.id.switch_row_home_automation, 4);
        sViewsWithIds.put(io.zenrarix.R.id.tv_row_title_home_automation, 5);
        sViewsWithIds.put(io.zenrarix.R.id.v_row_divider_home_automation, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowHomeAutomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowHomeAutomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: the views from slots 2 and 6 are passed
        // last, to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start value becomes 0x2, so hasPendingBindings is true until the first pass
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setData((fenvenix.evive.iot.HomeAutomationActivity.HomeAutomationRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable fenvenix.evive.iot.HomeAutomationActivity.HomeAutomationRowData Data) {
        // Only the field changes. mDirtyFlags is left as it was and no rebind is requested, so
        // hasPendingBindings keeps its previous answer.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
