/*
 * Gives typed access to the seven views of wip_gp_d_joystick: a JoystickView from an external
 * library beside ImageViews and Buttons. With no data variable, the binding only maps views, and
 * callers work with the public fields directly. Every inflate and bind overload finishes in a
 * ViewDataBinding call with R.layout.wip_gp_d_joystick. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;
import io.github.controlwear.virtual.joystick.android.JoystickView;

/**
 * Holds the views of wip_gp_d_joystick: the joystick, four action images and the select and
 * start buttons. The layout has no variables.
 */
public abstract class WipGpDJoystickBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final Button btSelect;

  @NonNull
  public final Button btStart;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * Typed as the library's JoystickView, so its own API is reachable without a cast; the cast in
   * the subclass requires the layout to use that class for this id.
   */
  @NonNull
  public final JoystickView joystick;

  /**
   * The views must arrive in the order of the fields above.
   */
  protected WipGpDJoystickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSelect, Button btStart, ImageView ivCircle, ImageView ivCross, ImageView ivSquare, ImageView ivTriangle, JoystickView joystick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.ivCircle = ivCircle;
    this.ivCross = ivCross;
    this.ivSquare = ivSquare;
    this.ivTriangle = ivTriangle;
    this.joystick = joystick;
  }

  @NonNull
  public static WipGpDJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a root is given and attachToRoot is false, it only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<WipGpDJoystickBinding>inflateInternal(inflater, R.layout.wip_gp_d_joystick, root, attachToRoot, component);
  }

  @NonNull
  public static WipGpDJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root itself.
    return ViewDataBinding.<WipGpDJoystickBinding>inflateInternal(inflater, R.layout.wip_gp_d_joystick, null, false, component);
  }

  @NonNull
  public static WipGpDJoystickBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form states what view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated wip_gp_d_joystick.
   */
  @NonNull
  @Deprecated
  public static WipGpDJoystickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for R.layout.wip_gp_d_joystick yields this binding type.
    return (WipGpDJoystickBinding)bind(component, view, R.layout.wip_gp_d_joystick);
  }
}
