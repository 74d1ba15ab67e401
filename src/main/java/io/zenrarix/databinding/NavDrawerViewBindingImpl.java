/*
 * Resolves the navigation drawer's views into the fields of NavDrawerViewBinding and does no other
 * binding work: no variables, no observed fields, and executeBindings only clears the dirty flag.
 * The constructor maps the root plus eleven id-bearing views into a twelve-slot array. It then
 * hands them to the superclass in its parameter order.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class NavDrawerViewBindingImpl extends NavDrawerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot from 1 to 11; slot 0 is kept for the root ConstraintLayout.
    sViewsWithIds.put(R.id.tv_tutorial, 1);
    sViewsWithIds.put(R.id.tv_contact_us, 2);
    sViewsWithIds.put(R.id.frameLayout, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.tv_about_us, 5);
    sViewsWithIds.put(R.id.tv_help, 6);
    sViewsWithIds.put(R.id.tv_rate_us, 7);
    sViewsWithIds.put(R.id.view2, 8);
    sViewsWithIds.put(R.id.tv_share, 9);
    sViewsWithIds.put(R.id.iv_stem_logo, 10);
    sViewsWithIds.put(R.id.tv_projects, 11);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NavDrawerViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover the root plus the eleven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NavDrawerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, hence a count of 0. Slot numbers follow sViewsWithIds, not
    // parameter order, so each cast selects its view by index.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag only makes hasPendingBindings report true until the first
        // executeBindings clears it.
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
      // Accepts any id and stores nothing, since this binding holds no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flag that invalidateAll set; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
