/*
 * Binds a ConstraintLayout root and eight children found by id (three ImageViews, four TextViews
 * and one ViewAnimator) to the base class's fields. Nothing is bound to data, so the dirty flag
 * only shows whether a rebind is pending, and executeBindings just clears it.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class IncludeBtConnectionHelp1BindingImpl extends IncludeBtConnectionHelp1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null: no included layout is bound here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is looked up by id. Each number is that view's slot in the bindings
    // array, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_home_ss, 1);
    sViewsWithIds.put(R.id.iv_drawn_overlay, 2);
    sViewsWithIds.put(R.id.v_bg_for_step2, 3);
    sViewsWithIds.put(R.id.iv_info_icon, 4);
    sViewsWithIds.put(R.id.tv_bt_help_content1, 5);
    sViewsWithIds.put(R.id.tv_bt_help_content2, 6);
    sViewsWithIds.put(R.id.tv_bt_help_skip, 7);
    sViewsWithIds.put(R.id.tv_bt_help_next, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeBtConnectionHelp1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array of 9: the root plus eight ids in slots 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private IncludeBtConnectionHelp1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: 2, 1, 4, 5, 6, 8, 7, then 3. Slot 8 goes
    // before slot 7, and the ViewAnimator in slot 3 comes last. A change to either order needs the
    // other changed to match.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ViewAnimator) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending bit and schedules the first pass.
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
      // Reports success for any id and stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions: only the pending bit is cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
