/*
 * Finds the views of the test2 layout by resource id and hands them to Test2Binding. A static
 * table maps each view id to a slot from 1 to 26. mapBindings fills a 27-slot array with the card
 * root at slot 0, and the constructor reads the slots in Test2Binding's parameter order. No
 * expressions are bound, so the dirty flag only records whether one empty pass is still due.
 */
package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.zenrarix.R;

public class Test2BindingImpl extends Test2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_rac_from, 1);
        sViewsWithIds.put(R.id.tv_rac_to, 2);
        sViewsWithIds.put(R.id.view33, 3);
        sViewsWithIds.put(R.id.tv_rac_xy, 4);
        sViewsWithIds.put(R.id.textView89, 5);
        sViewsWithIds.put(R.id.ed_from_xy, 6);
        sViewsWithIds.put(R.id.textView91, 7);
        sViewsWithIds.put(R.id.tv_rac_gripper, 8);
        sViewsWithIds.put(R.id.tv_from_gripper_close, 9);
        sViewsWithIds.put(R.id.tv_from_gripper_open, 10);
        sViewsWithIds.put(R.id.ed_from_gripper_custom, 11);
        sViewsWithIds.put(R.id.tv_rac_wrist, 12);
        sViewsWithIds.put(R.id.ed_from_wrist, 13);
        sViewsWithIds.put(R.id.textView90, 14);
        sViewsWithIds.put(R.id.textView95, 15);
        sViewsWithIds.put(R.id.tv_to_open, 16);
        sViewsWithIds.put(R.id.tv_to_close, 17);
        sViewsWithIds.put(R.id.ed_to_xy, 18);
        sViewsWithIds.put(R.id.tv_to_gripper_custom, 19);
        sViewsWithIds.put(R.id.ed_to_wrist, 20);
        sViewsWithIds.put(R.id.textView134, 21);
        sViewsWithIds.put(R.id.view35, 22);
        sViewsWithIds.put(R.id.ed_rac_delay, 23);
        sViewsWithIds.put(R.id.textView135, 24);
        sViewsWithIds.put(R.id.textView99, 25);
        sViewsWithIds.put(R.id.textView100, 26);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;
    public Test2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 counts the root plus the 26 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private Test2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's tag is cleared, because the child views are located by id rather than by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there is no variable whose change needs a bit of its
                // own.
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
        // No variables exist, so the id and value are never stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. Clearing the flags is what makes hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localId, Object object, int fieldId) {
        // There are no observable fields, so field changes never cause a rebind.
        return false;
    }
}
