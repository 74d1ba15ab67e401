/*
 * Builds the LED control screen's binding from an inflated tree. mapBindings fills a six-slot
 * array by id, the private constructor hands five child slots to the base class, and the
 * ConstraintLayout root stays in mboundView0. No data flows into the views here; one dirty bit,
 * set by invalidateAll and cleared by executeBindings, only tells hasPendingBindings whether a
 * rebind is queued.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

/**
 * Layout with id'd views but no expressions, so it only maps the views and the root.
 */
public class ActivityLedControl2BindingImpl extends ActivityLedControl2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout; the ids fill slots 1 to 5 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected_pin, 1);
        sViewsWithIds.put(R.id.croller, 2);
        sViewsWithIds.put(R.id.tv_brightness_value, 3);
        sViewsWithIds.put(R.id.iv_on_off, 4);
        sViewsWithIds.put(R.id.textView6, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLedControl2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids, so the count must match the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLedControl2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base lists views in its field order, not layout order: croller is slot 2, ivOnOff 4,
        // textView6 5, tvBrightnessValue 3 and tvSelectedPin 1.
        super(bindingComponent, root, 0
            , (com.sdsmdg.harjot.crollerTest.Croller) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
