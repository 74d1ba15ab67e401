/*
 * Exposes the views of the include_motor_type_motor layout (two direction icons, a seek bar and a
 * text view) together with one bindable Motor variable. It also offers static factories that
 * either inflate that layout or wrap an already inflated view. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id, while the concrete subclass
 * supplies setData.
 */
package io.zenrarix.databinding;

import fenvenix.evive.MotorControlActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class IncludeMotorTypeMotorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView antiClockwise;

  @NonNull
  public final ImageView clockwise;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView18;

  /**
   * Holds the Motor currently shown, which may be null. setData in the concrete subclass stores it
   * here, and getData returns this reference unchanged.
   */
  @Bindable
  protected MotorControlActivity.Motor mData;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observables
   * the subclass registers, and it is passed straight to ViewDataBinding.
   */
  protected IncludeMotorTypeMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView antiClockwise, ImageView clockwise, SeekBar seekBar, TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.antiClockwise = antiClockwise;
    this.clockwise = clockwise;
    this.seekBar = seekBar;
    this.textView18 = textView18;
  }

  public abstract void setData(@Nullable MotorControlActivity.Motor Data);

  @Nullable
  public MotorControlActivity.Motor getData() {
    return mData;
  }

  @NonNull
  public static IncludeMotorTypeMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMotorTypeMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends layout parameters and the new
    // hierarchy is not added to it.
    return ViewDataBinding.<IncludeMotorTypeMotorBinding>inflateInternal(inflater, R.layout.include_motor_type_motor, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMotorTypeMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMotorTypeMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMotorTypeMotorBinding>inflateInternal(inflater, R.layout.include_motor_type_motor, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from include_motor_type_motor instead of inflating a new
   * one.
   */
  public static IncludeMotorTypeMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMotorTypeMotorBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMotorTypeMotorBinding)bind(component, view, R.layout.include_motor_type_motor);
  }
}
