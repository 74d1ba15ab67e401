/*
 * Binds a layout with a LinearLayout root and four children found by id (one ImageView and three
 * TextViews) to the base class's fields. The layout has no variables or expressions, so
 * invalidateAll only sets the dirty flag, executeBindings only clears it, and no view is ever
 * written.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class DialogInteractiveBindingImpl extends DialogInteractiveBinding {

  /**
   * Null because no included layout is bound here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is looked up by id. Each number is that view's slot in the bindings
    // array, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_interactive_icon, 1);
    sViewsWithIds.put(R.id.tv_interactive_message, 2);
    sViewsWithIds.put(R.id.btn_interactive_left, 3);
    sViewsWithIds.put(R.id.btn_interactive_right, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once into an array of 5: the root in slot 0 and the four ids in
    // slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots. The views go in the base constructor's parameter order, so slots 3
    // and 4 come before 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending, so hasPendingBindings is true until the first executeBindings.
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
      // Accepts any id and ignores the value; there is no variable to store it in.
      return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
