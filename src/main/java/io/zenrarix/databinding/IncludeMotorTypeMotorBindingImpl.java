/*
 * Keeps the motor layout's two direction icons and speed text in step with a Motor's three
 * observables: clockwise flag, speed and off flag. setData and the observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * rereads only the values they cover, re-registers listeners on the current observables and
 * updates the views touched. Bits 0 to 4 record inputs; bits 5 to 12 are set only in
 * executeBindings' local copy, to note which branch of a condition was taken.
 */
package io.zenrarix.databinding;

import fenvenix.evive.MotorControlActivity;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.zenrarix.R;

public class IncludeMotorTypeMotorBindingImpl extends IncludeMotorTypeMotorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The seek bar has no expression, so it is found by id at slot 4; the other views are located
    // through the tags that the constructor later clears.
    sViewsWithIds.put(R.id.seekBar, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeMotorTypeMotorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: the root at slot 0, the two icons, the text view and
    // the seek bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncludeMotorTypeMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local observable slots match cases 0 to 2 of onFieldChange. Slot 2 becomes antiClockwise
    // and slot 1 becomes clockwise, so array order differs from parameter order.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.SeekBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.antiClockwise.setTag(null);
    this.clockwise.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView18.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every bound view even if setData
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 (flag 4) lies in both masks 0x1a and 0x1d, so a full invalidation runs the speed
        // branch and the off-flag branch.
        mDirtyFlags = 0x10L;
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
    // 1 is the id of the data variable, the same id later passed to notifyPropertyChanged. Any
    // other id is reported back as not set.
    if (1 == variableId) {
      setData((MotorControlActivity.Motor) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MotorControlActivity.Motor Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x8 lies in both masks, so a new Motor rereads speed and the off flag, and also direction
      // when the motor is on.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 for direction, 1
    // for speed, 2 for the off flag. Returning true asks ViewDataBinding for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDataIsMotorClockwiseActive((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeDataMotorSpeed((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeDataIsMotorOff((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsMotorClockwiseActive(androidx.databinding.ObservableBoolean DataIsMotorClockwiseActive, int fieldId) {
    // fieldId 0 means the whole observable value changed; any other property id is ignored and
    // causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataMotorSpeed(androidx.databinding.ObservableInt DataMotorSpeed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIsMotorOff(androidx.databinding.ObservableBoolean DataIsMotorOff, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean dataIsMotorClockwiseActive = null;
    boolean dataIsMotorClockwiseActiveGet = false;
    boolean dataIsMotorClockwiseActiveNot = false;
    ObservableInt dataMotorSpeed = null;
    String dataMotorSpeedStringValueOf = null;
    int dataMotorSpeedGet = 0;
    boolean dataIsMotorOffGet = false;
    boolean dataIsMotorOffGetNot = false;
    ObservableBoolean dataIsMotorOff = null;
    MotorControlActivity.Motor data = mData;
    // !data.isMotorOff.get() && !data.isMotorClockwiseActive.get()
    boolean dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveNot = false;
    // !data.isMotorOff.get() && data.isMotorClockwiseActive.get()
    boolean dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveGet = false;
    Drawable antiClockwiseDrawable = null;
    Drawable clockwiseDrawable = null;

    // 0x1a covers flags 1, 3 and 4: speed changed, a new Motor was set, or everything was
    // invalidated.
    if ((dirtyFlags & 0x1aL) != 0) {

        if (data != null) {
          dataMotorSpeed = data.motorSpeed;
        }
        // Re-registering on each pass moves the listener to the current Motor's speed observable,
        // or passes null when there is none.
        updateRegistration(1, dataMotorSpeed);

        if (dataMotorSpeed != null) {
          dataMotorSpeedGet = dataMotorSpeed.get();
        }
        // With no Motor or no speed observable, the text becomes "0".
        dataMotorSpeedStringValueOf = String.valueOf(dataMotorSpeedGet);
    }
    // 0x1d covers flags 0, 2, 3 and 4: direction changed, the off flag changed, a new Motor was
    // set, or everything was invalidated.
    if ((dirtyFlags & 0x1dL) != 0) {

        if (data != null) {
          dataIsMotorOff = data.isMotorOff;
        }
        updateRegistration(2, dataIsMotorOff);

        if (dataIsMotorOff != null) {
          dataIsMotorOffGet = dataIsMotorOff.get();
        }

        // A missing Motor or off flag leaves dataIsMotorOffGet false, so the motor is treated as
        // on.
        dataIsMotorOffGetNot = !dataIsMotorOffGet;
        // These branch bits go only into the local copy. They steer the direction block below and
        // never reach mDirtyFlags.
        if(dataIsMotorOffGetNot) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
        }
    }
    // the rotation direction is only read while the motor is on
    if ((dirtyFlags & 0x440L) != 0) {

        if (data != null) {
          dataIsMotorClockwiseActive = data.isMotorClockwiseActive;
        }
        updateRegistration(0, dataIsMotorClockwiseActive);

        if (dataIsMotorClockwiseActive != null) {
          dataIsMotorClockwiseActiveGet = dataIsMotorClockwiseActive.get();
        }
        // Inside this block, 0x40 is present whenever 0x400 is, because both are set together in
        // the on branch above.
        if ((dirtyFlags & 0x40L) != 0) {
          dataIsMotorClockwiseActiveNot = !dataIsMotorClockwiseActiveGet;
        }
    }
    if ((dirtyFlags & 0x1dL) != 0) {

        // Worked example: off=false and clockwise=true give false for the first value and true for
        // the second; off=true makes both false whatever the direction.
        dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveNot = dataIsMotorOffGetNot ? dataIsMotorClockwiseActiveNot : false;
        dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveGet = dataIsMotorOffGetNot ? dataIsMotorClockwiseActiveGet : false;
        dirtyFlags |= dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveNot ? 0x100L : 0x80L;
        dirtyFlags |= dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveGet ? 0x1000L : 0x800L;

        // The antiClockwise view receives the ic_motor_clockwise drawables and the clockwise view
        // the ic_motor_anti_clockwise ones; while the motor is off, both show their off image.
        antiClockwiseDrawable = AppCompatResources.getDrawable(this.antiClockwise.getContext(), dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveNot ? R.drawable.ic_motor_clockwise_on : R.drawable.ic_motor_clockwise_off);
        clockwiseDrawable = AppCompatResources.getDrawable(this.clockwise.getContext(), dataIsMotorOffGetNotAndDataIsMotorClockwiseActiveGet ? R.drawable.ic_motor_anti_clockwise_on : R.drawable.ic_motor_anti_clockwise_off);
    }
    if ((dirtyFlags & 0x1dL) != 0) {
        // Writes use the same masks as the reads, so a direction-only change (flag 0) redraws both
        // icons but leaves the speed text untouched.
        ImageViewBindingAdapter.setImageDrawable(this.antiClockwise, antiClockwiseDrawable);
        ImageViewBindingAdapter.setImageDrawable(this.clockwise, clockwiseDrawable);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.textView18, dataMotorSpeedStringValueOf);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.isMotorClockwiseActive
      flag 1 (0x2L): data.motorSpeed
      flag 2 (0x4L): data.isMotorOff
      flag 3 (0x8L): data
      flag 4 (0x10L): null
      flag 5 (0x20L): !data.isMotorOff.get() == false
      flag 6 (0x40L): !data.isMotorOff.get() == true
      flag 7 (0x80L): (!data.isMotorOff.get() && !data.isMotorClockwiseActive.get()) == false
      flag 8 (0x100L): (!data.isMotorOff.get() && !data.isMotorClockwiseActive.get()) == true
      flag 9 (0x200L): !data.isMotorOff.get() == false
      flag 10 (0x400L): !data.isMotorOff.get() == true
      flag 11 (0x800L): (!data.isMotorOff.get() && data.isMotorClockwiseActive.get()) == false
      flag 12 (0x1000L): (!data.isMotorOff.get() && data.isMotorClockwiseActive.get()) == true
  flag mapping end*/
}
