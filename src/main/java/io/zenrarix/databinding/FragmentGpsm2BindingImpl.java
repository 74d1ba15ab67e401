/*
 * Keeps the GPS card's views in step with a GpsUiData object and three observables it exposes:
 * permission granted, location setting OK and an error message. setData and the observable
 * callbacks reached through onFieldChange only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits, reads just the values whose bits are set,
 * re-registers what it read, and pushes visibility, enabled state and text to the views. Bits 0x1,
 * 0x2 and 0x4 mark the three observables, 0x8 a new data object, and 0x10 a full invalidation.
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.GPSFragment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public class FragmentGpsm2BindingImpl extends FragmentGpsm2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only frameLayout2 is found by id; slots 1 to 7 are filled by mapBindings from markers on the
    // bound views, and slot 0 holds the root card.
    sViewsWithIds.put(R.id.frameLayout2, 8);
  }

  @NonNull
  private final CardView mboundView0;

  public FragmentGpsm2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentGpsm2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 reserves observable slots 0 to 2, which match the indices passed to updateRegistration
    // and the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Switch) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Once a bound view has been placed in its slot, its marker tag is no longer needed, so each
    // one is cleared.
    this.imageView4.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.switch1.setTag(null);
    this.textView10.setTag(null);
    this.textView9.setTag(null);
    this.tvLat.setTag(null);
    this.tvLong.setTag(null);
    this.tvPermissionMsg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside every mask executeBindings tests (0x1f, 0x1b, 0x1c, 0x19), so the next
        // pass recomputes every view value.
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
    // 1 is the id of the "data" variable
    if (1 == variableId) {
      setData((GPSFragment.GpsUiData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable GPSFragment.GpsUiData Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x8 is inside masks 0x1b, 0x1c and 0x19, so a new data object refreshes every view;
      // property id 1 is the same id setVariable accepts.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so a returned true tells the base
    // class a rebind is needed and any other slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeDataPermissionGranted((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeDataIsLocationSettingOK((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeDataErrorMessage((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataPermissionGranted(ObservableBoolean Data, int fieldId) {
    // 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataIsLocationSettingOK(ObservableBoolean Data, int fieldId) {
    // Same rule as the permission handler: only a change of the whole observable sets its bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDataErrorMessage(ObservableField<java.lang.String> Data, int fieldId) {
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
    // Copies and clears the flags under the lock, so a change arriving during this pass sets fresh
    // bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean dataIsLocationSettingOK = null;
    androidx.databinding.ObservableField<java.lang.String> dataErrorMessage = null;
    java.lang.String dataErrorMessageGet = null;
    boolean dataPermissionGrantedGet = false;
    // Read once into a local so the whole pass works on one object even if setData runs meanwhile.
    fenvenix.evive.sensors.GPSFragment.GpsUiData data = mData;
    int dataPermissionMsgVisibilityDataIsLocationSettingOKViewVISIBLEViewGONE = 0;
    boolean dataIsLocationSettingOKGet = false;
    androidx.databinding.ObservableBoolean dataPermissionGranted = null;
    int dataIsLocationSettingOKViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x1b covers permission, location, data and invalidation; the permission is read when any
      // of them is set, because both visibility results depend on it.
      if ((dirtyFlags & 0x1bL) != 0) {
            if (data != null) {
        // read data.isPermissionGranted()
                dataPermissionGranted = data.isPermissionGranted();
            }
            // Registering slot 0 with the current observable, or null when data is null, replaces
            // the earlier one so later changes arrive through onFieldChange.
            updateRegistration(0, dataPermissionGranted);


            if (dataPermissionGranted != null) {
        // read data.isPermissionGranted().get()
                dataPermissionGrantedGet = dataPermissionGranted.get();
            }
        if((dirtyFlags & 0x1bL) != 0) {
          // 0x40 records a granted permission so the location observable is read below; 0x20
          // records the denied case.
          if(dataPermissionGrantedGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
      }
      // 0x1c covers the error message, data and invalidation bits, so a permission or location
      // change alone does not reread the text.
      if ((dirtyFlags & 0x1cL) != 0) {
            if (data != null) {
        // read data.getErrorMessage()
                dataErrorMessage = data.getErrorMessage();
            }
            updateRegistration(2, dataErrorMessage);


            if (dataErrorMessage != null) {
        // read data.getErrorMessage().get()
                dataErrorMessageGet = dataErrorMessage.get();
            }
      }
    }
    // the location setting is only read while the permission is granted
    if ((dirtyFlags & 0x40L) != 0) {
            if (data != null) {
      // read data.isLocationSettingOK()
                dataIsLocationSettingOK = data.isLocationSettingOK();
            }
            // Slot 1 is refreshed only on this branch; while the permission is denied, the
            // location value stays false.
            updateRegistration(1, dataIsLocationSettingOK);


            if (dataIsLocationSettingOK != null) {
      // read data.isLocationSettingOK().get()
                dataIsLocationSettingOKGet = dataIsLocationSettingOK.get();
            }
    }
    // Example: granted with location OK gives coordinate views VISIBLE and the message GONE;
    // granted with location not OK, or not granted, gives coordinates GONE and the message
    // VISIBLE.
    if ((dirtyFlags & 0x1bL) != 0) {

            if (dataPermissionGrantedGet) {
              dataPermissionMsgVisibilityDataIsLocationSettingOKViewVISIBLEViewGONE = dataIsLocationSettingOKGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            else {
              dataPermissionMsgVisibilityDataIsLocationSettingOKViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            if (dataPermissionGrantedGet && dataIsLocationSettingOKGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            if (dataPermissionGrantedGet) {
              dataIsLocationSettingOKViewVISIBLEViewGONE = dataIsLocationSettingOKGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
              dataIsLocationSettingOKViewVISIBLEViewGONE = android.view.View.GONE;
            }
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      this.imageView4.setVisibility(dataIsLocationSettingOKViewVISIBLEViewGONE);
      this.textView10.setVisibility(dataIsLocationSettingOKViewVISIBLEViewGONE);
      this.textView9.setVisibility(dataIsLocationSettingOKViewVISIBLEViewGONE);
      this.tvLat.setVisibility(dataIsLocationSettingOKViewVISIBLEViewGONE);
      this.tvLong.setVisibility(dataIsLocationSettingOKViewVISIBLEViewGONE);
      this.tvPermissionMsg.setVisibility(dataPermissionMsgVisibilityDataIsLocationSettingOKViewVISIBLEViewGONE);
    }
    // 0x19 omits the location bit, since the switch depends only on the permission; with null data
    // the switch is disabled.
    if ((dirtyFlags & 0x19L) != 0) {

      this.switch1.setEnabled(dataPermissionGrantedGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // Receives null when data or its message observable is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermissionMsg, dataErrorMessageGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
