/*
 * Holds typed references to every id'd view of R.layout.activity_robotic_arm2, the binding of its
 * included bottom sheet, and the bindable mData view model. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with that layout and return the result as
 * this type. setData is abstract, so a subclass supplies it along with the binding logic.
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RoboticArm2Activity;
import fenvenix.evive.robotarm.RoboticArmView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class ActivityRoboticArm2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etRacTh1;

  @NonNull
  public final EditText etRacTh2;

  @NonNull
  public final EditText etRacXy;

  @NonNull
  public final ImageView ivRacConnect;

  @NonNull
  public final ImageView ivRacGoTo;

  /**
   * Binding of an included layout; the bottom sheet's views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final RacBottomSheetBinding racBottomSheet;

  /**
   * Custom view from the robotarm package, held here like any other view.
   */
  @NonNull
  public final RoboticArmView roboticArmView;

  @NonNull
  public final SeekBar sbRacGripper;

  @NonNull
  public final SeekBar sbRacWrist;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView tvRacGripperClose;

  @NonNull
  public final TextView tvRacGripperLabel;

  @NonNull
  public final TextView tvRacGripperOpen;

  @NonNull
  public final TextView tvRacGripperValue;

  @NonNull
  public final TextView tvRacLeftB;

  @NonNull
  public final TextView tvRacRightB;

  @NonNull
  public final TextView tvRacWristLabel;

  @NonNull
  public final TextView tvRacWristValue;

  @NonNull
  public final View vRacDivider1;

  @NonNull
  public final View vRacDivider2;

  @NonNull
  public final View view38;

  /**
   * Bindable view model; it is protected, so only subclasses assign it, and getData returns
   * whatever they stored.
   */
  @Bindable
  protected RoboticArm2Activity.RoboticArmActVM mData;

  /**
   * Passes the component, root and number of observable slots to ViewDataBinding, then stores each
   * view argument in its final field.
   */
  protected ActivityRoboticArm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRacTh1, EditText etRacTh2, EditText etRacXy, ImageView ivRacConnect,
      ImageView ivRacGoTo, RacBottomSheetBinding racBottomSheet, RoboticArmView roboticArmView,
      SeekBar sbRacGripper, SeekBar sbRacWrist, TextView textView109, TextView textView110,
      TextView textView74, TextView tvRacGripperClose, TextView tvRacGripperLabel,
      TextView tvRacGripperOpen, TextView tvRacGripperValue, TextView tvRacLeftB,
      TextView tvRacRightB, TextView tvRacWristLabel, TextView tvRacWristValue, View vRacDivider1,
      View vRacDivider2, View view38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRacTh1 = etRacTh1;
    this.etRacTh2 = etRacTh2;
    this.etRacXy = etRacXy;
    this.ivRacConnect = ivRacConnect;
    this.ivRacGoTo = ivRacGoTo;
    this.racBottomSheet = racBottomSheet;
    this.roboticArmView = roboticArmView;
    this.sbRacGripper = sbRacGripper;
    this.sbRacWrist = sbRacWrist;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView74 = textView74;
    this.tvRacGripperClose = tvRacGripperClose;
    this.tvRacGripperLabel = tvRacGripperLabel;
    this.tvRacGripperOpen = tvRacGripperOpen;
    this.tvRacGripperValue = tvRacGripperValue;
    this.tvRacLeftB = tvRacLeftB;
    this.tvRacRightB = tvRacRightB;
    this.tvRacWristLabel = tvRacWristLabel;
    this.tvRacWristValue = tvRacWristValue;
    this.vRacDivider1 = vRacDivider1;
    this.vRacDivider2 = vRacDivider2;
    this.view38 = view38;
  }

  /**
   * Abstract; getData only returns whatever the subclass has put in mData.
   */
  public abstract void setData(@Nullable RoboticArm2Activity.RoboticArmActVM data);

  @Nullable
  public RoboticArm2Activity.RoboticArmActVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityRoboticArm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoboticArm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityRoboticArm2Binding>inflateInternal(inflater, R.layout.activity_robotic_arm2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoboticArm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoboticArm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is not attached, and its layout_ attributes have no
    // parent to apply to.
    return ViewDataBinding.<ActivityRoboticArm2Binding>inflateInternal(inflater, R.layout.activity_robotic_arm2, null, false, component);
  }

  public static ActivityRoboticArm2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoboticArm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the cast succeeds only for a
    // view inflated from R.layout.activity_robotic_arm2.
    return (ActivityRoboticArm2Binding)bind(component, view, R.layout.activity_robotic_arm2);
  }
}
