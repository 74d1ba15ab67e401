/*
 * Binds the text of the progress view to a Servo's servoDegree observable string. setData and
 * changes in that observable set bits in mDirtyFlags and request a rebind. executeBindings takes
 * the bits under the lock, re-registers on the current observable and writes its value, or null
 * when no Servo or observable exists. The knob and the other two text views are only looked up by
 * id and never updated here.
 */
package io.zenrarix.databinding;

import fenvenix.evive.MotorControlActivity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class IncludeMotorTypeServoBindingImpl extends IncludeMotorTypeServoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 hold views found by id; slot 1 is progress, found by tag, and slot 0 is the
    // root.
    sViewsWithIds.put(R.id.croller, 2);
    sViewsWithIds.put(R.id.textView23, 3);
    sViewsWithIds.put(R.id.textView24, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeMotorTypeServoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncludeMotorTypeServoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot (0, for servoDegree) is used. The progress view comes from slot 1 and
    // the knob from slot 2.
    super(bindingComponent, root, 1
        , (com.sdsmdg.harjot.crollerTest.Croller) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 (flag 4) lies inside mask 0x7, so a full invalidation rewrites the text.
        mDirtyFlags = 0x4L;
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
      setData((MotorControlActivity.Servo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MotorControlActivity.Servo Data) {
    this.mData = Data;
    synchronized(this) {
      // Flag 1 is also inside mask 0x7, so a new Servo always refreshes the text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the servoDegree registration made in executeBindings; any other slot returns
        // false and requests no rebind.
        return onChangeDataServoDegree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataServoDegree(androidx.databinding.ObservableField<java.lang.String> DataServoDegree, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> dataServoDegree = null;
    MotorControlActivity.Servo data = mData;
    java.lang.String dataServoDegreeGet = null;

    // 0x7 covers all three flags, so any pending change rereads the observable and rewrites the
    // text.
    if ((dirtyFlags & 0x7L) != 0) {

        if (data != null) {
          dataServoDegree = data.servoDegree;
        }
        // Re-registering each pass moves the listener to the current Servo's servoDegree, or
        // passes null when none is set.
        updateRegistration(0, dataServoDegree);

        if (dataServoDegree != null) {
          dataServoDegreeGet = dataServoDegree.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, dataServoDegreeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.servoDegree
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
