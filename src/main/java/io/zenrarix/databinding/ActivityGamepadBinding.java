/*
 * Holds references to four views of the activity_gamepad layout and offers static factories that
 * inflate that layout or bind to a view already inflated from it. No data variable is declared, so
 * a binding only exposes views. The factories without a component argument pass DataBindingUtil's
 * default component down to the deprecated overloads that take one.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class ActivityGamepadBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once by the constructor and annotated non-null.
   */
  @NonNull
  public final android.widget.FrameLayout flGamePad;

  @NonNull
  public final android.widget.ImageView ivConnectionStatus;

  @NonNull
  public final android.widget.ImageView ivSwitchMode;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the views are
   * stored in argument order.
   */
  protected ActivityGamepadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flGamePad, android.widget.ImageView ivConnectionStatus,
      android.widget.ImageView ivSwitchMode, android.widget.LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGamePad = flGamePad;
    this.ivConnectionStatus = ivConnectionStatus;
    this.ivSwitchMode = ivSwitchMode;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ActivityGamepadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_gamepad and creates its binding together; component may be null.
    return ViewDataBinding.<ActivityGamepadBinding>inflateInternal(inflater, R.layout.activity_gamepad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGamepadBinding>inflateInternal(inflater, R.layout.activity_gamepad, null, false, component);
  }

  @NonNull
  public static ActivityGamepadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGamepadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_gamepad for the cast to hold.
    return (ActivityGamepadBinding) bind(component, view, R.layout.activity_gamepad);
  }
}
