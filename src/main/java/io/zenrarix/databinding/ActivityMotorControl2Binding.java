/*
 * Declares typed, final view fields and one bindable data variable for the
 * activity_motor_control_2 layout, and leaves setData to a concrete subclass. The constructor only
 * stores the views it is handed, and getData reads back mData without touching any view. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * the base bind, all with R.layout.activity_motor_control_2. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package io.zenrarix.databinding;

import fenvenix.evive.MotorControlActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Typed handle on activity_motor_control_2: the motor/servo labels of both channels, the two
 * switchers and the four included bindings. The subclass turns a MotorControlViewModel into the
 * label backgrounds and hands each include its part.
 */
public abstract class ActivityMotorControl2Binding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so each keeps pointing at the same
   * view for the life of this binding.
   */
  @NonNull
  public final TextView labelMotor1;

  @NonNull
  public final TextView labelMotor2;

  @NonNull
  public final TextView labelServo1;

  @NonNull
  public final TextView labelServo2;

  /**
   * The four include fields hold bindings, not views; the widgets inside each include are reached
   * through that binding's own fields.
   */
  @NonNull
  public final IncludeMotorTypeMotorBinding motor1View;

  @NonNull
  public final IncludeMotorTypeMotorBinding motor2View;

  @NonNull
  public final ViewSwitcher motorControlSwitcher1;

  @NonNull
  public final ViewSwitcher motorControlSwitcher2;

  @NonNull
  public final IncludeMotorTypeServoBinding servo1View;

  @NonNull
  public final IncludeMotorTypeServoBinding servo2View;

  /**
   * Holds the last view model passed to setData, or null before the first call.
   */
  @Bindable
  protected MotorControlActivity.MotorControlViewModel mData;

  /**
   * The views arrive in the order of the fields above; the subclass takes them from their slots.
   */
  protected ActivityMotorControl2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelMotor1, TextView labelMotor2, TextView labelServo1, TextView labelServo2,
      IncludeMotorTypeMotorBinding motor1View, IncludeMotorTypeMotorBinding motor2View,
      ViewSwitcher motorControlSwitcher1, ViewSwitcher motorControlSwitcher2,
      IncludeMotorTypeServoBinding servo1View, IncludeMotorTypeServoBinding servo2View) {
    // _localFieldCount tells the base class how many observable slots the subclass will register
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelMotor1 = labelMotor1;
    this.labelMotor2 = labelMotor2;
    this.labelServo1 = labelServo1;
    this.labelServo2 = labelServo2;
    this.motor1View = motor1View;
    this.motor2View = motor2View;
    this.motorControlSwitcher1 = motorControlSwitcher1;
    this.motorControlSwitcher2 = motorControlSwitcher2;
    this.servo1View = servo1View;
    this.servo2View = servo2View;
  }

  /**
   * Abstract here, so what a new model does to the views is decided entirely by the concrete
   * subclass.
   */
  public abstract void setData(@Nullable MotorControlActivity.MotorControlViewModel Data);

  @Nullable
  public MotorControlActivity.MotorControlViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMotorControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotorControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorControl2Binding>inflateInternal(inflater, R.layout.activity_motor_control_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorControl2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotorControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMotorControl2Binding>inflateInternal(inflater, R.layout.activity_motor_control_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_motor_control_2.
   */
  public static ActivityMotorControl2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorControl2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityMotorControl2Binding)bind(component, view, R.layout.activity_motor_control_2);
  }
}
