/*
 * Exposes the views of the include_motor_type_servo layout (a Croller knob and three text views)
 * with one bindable Servo variable. It also offers static factories that inflate the layout or
 * wrap an existing view. The overloads without a component forward DataBindingUtil's default
 * component to those that take one, which call ViewDataBinding's inflateInternal or bind with the
 * layout id. The concrete subclass implements setData.
 */
package io.zenrarix.databinding;

import fenvenix.evive.MotorControlActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdsmdg.harjot.crollerTest.Croller;

import io.zenrarix.R;

public abstract class IncludeMotorTypeServoBinding extends ViewDataBinding {
  @NonNull
  public final Croller croller;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  /**
   * Holds the Servo currently shown, which may be null; the subclass's setData writes it and
   * getData returns it as is.
   */
  @Bindable
  protected MotorControlActivity.Servo mData;

  /**
   * Stores views already resolved by the subclass and passes the observable slot count on to
   * ViewDataBinding.
   */
  protected IncludeMotorTypeServoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Croller croller, TextView progress, TextView textView23, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.croller = croller;
    this.progress = progress;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  public abstract void setData(@Nullable MotorControlActivity.Servo Data);

  @Nullable
  public MotorControlActivity.Servo getData() {
    return mData;
  }

  @NonNull
  public static IncludeMotorTypeServoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMotorTypeServoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMotorTypeServoBinding>inflateInternal(inflater, R.layout.include_motor_type_servo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMotorTypeServoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMotorTypeServoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<IncludeMotorTypeServoBinding>inflateInternal(inflater, R.layout.include_motor_type_servo, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from include_motor_type_servo rather than creating a new
   * one.
   */
  public static IncludeMotorTypeServoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMotorTypeServoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMotorTypeServoBinding)bind(component, view, R.layout.include_motor_type_servo);
  }
}
