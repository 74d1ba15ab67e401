/*
 * Locates the joystick game pad views and passes them to the parent binding; nothing is
 * data-bound. The public constructor has mapBindings fill a twelve-slot array, with the root in
 * slot 0 and slots 1 to 11 found by view id through sViewsWithIds. mDirtyFlags only tracks a
 * pending rebind: the constructor sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package io.zenrarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class FragmentJoystickGamePadBindingImpl extends FragmentJoystickGamePadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay unique and below the 12 given to mapBindings, since slot 0 is the
    // root.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.constraint_game_pad_1, 2);
    sViewsWithIds.put(R.id.joystick, 3);
    sViewsWithIds.put(R.id.constraint_game_pad_2, 4);
    sViewsWithIds.put(R.id.bt_select, 5);
    sViewsWithIds.put(R.id.bt_start, 6);
    sViewsWithIds.put(R.id.constraint_game_pad_3, 7);
    sViewsWithIds.put(R.id.iv_square, 8);
    sViewsWithIds.put(R.id.iv_circle, 9);
    sViewsWithIds.put(R.id.iv_cross, 10);
    sViewsWithIds.put(R.id.iv_triangle, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentJoystickGamePadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentJoystickGamePadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are cast in the parent constructor's order, not slot order: ivSquare from slot 8
    // follows ivCross from slot 10, and the joystick from slot 3 comes last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (io.github.controlwear.virtual.joystick.android.JoystickView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so the view can later be mapped back to it.
    setRootTag(root);
    // Overwrites the all-ones starting flag with one pending bit, which executeBindings clears.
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
    // Stores nothing and reports every id as accepted.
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
      // No values to apply, so a pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
