/*
 * Declares typed fields for the LED control screen's views and the static ways to obtain them. The
 * inflate overloads build the layout through inflateInternal, and bind wraps a root that was
 * already inflated. Each overload without a component argument forwards to its partner with
 * DataBindingUtil's default component. A generated subclass supplies the fields by passing the
 * views into the protected constructor.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdsmdg.harjot.crollerTest.Croller;

import io.zenrarix.R;

/**
 * Holds the id'd views of activity_led_control_2: the brightness dial, the on/off image, the
 * selected pin and brightness labels, and the no-PWM notice. The layout has no variables.
 */
public abstract class ActivityLedControl2Binding extends ViewDataBinding {
  @NonNull
  public final Croller croller;

  @NonNull
  public final ImageView ivOnOff;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBrightnessValue;

  @NonNull
  public final TextView tvSelectedPin;

  /**
   * The views must arrive in the order of the fields above.
   */
  protected ActivityLedControl2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Croller croller, ImageView ivOnOff, TextView textView6, TextView tvBrightnessValue,
      TextView tvSelectedPin) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.croller = croller;
    this.ivOnOff = ivOnOff;
    this.textView6 = textView6;
    this.tvBrightnessValue = tvBrightnessValue;
    this.tvSelectedPin = tvSelectedPin;
  }

  @NonNull
  public static ActivityLedControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLedControl2Binding>inflateInternal(inflater, R.layout.activity_led_control_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLedControl2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which reaches the overload that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree stands alone.
    return ViewDataBinding.<ActivityLedControl2Binding>inflateInternal(inflater, R.layout.activity_led_control_2, null, false, component);
  }

  @NonNull
  public static ActivityLedControl2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_led_control_2.
   */
  @NonNull
  @Deprecated
  public static ActivityLedControl2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLedControl2Binding)bind(component, view, R.layout.activity_led_control_2);
  }
}
