/*
 * Declares typed references to the joystick game pad layout's views: select and start buttons,
 * three constraint containers, five images and a JoystickView. The layout has no variables, so the
 * class only carries views. The inflate overloads build the tree from
 * R.layout.fragment_joystick_game_pad, and the bind overloads wrap a view that is already
 * inflated; the overloads without a component use DataBindingUtil's default one. The concrete
 * subclass locates each view and hands it to the protected constructor.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;
import io.github.controlwear.virtual.joystick.android.JoystickView;

public abstract class FragmentJoystickGamePadBinding extends ViewDataBinding {
  @NonNull
  public final Button btSelect;

  @NonNull
  public final Button btStart;

  @NonNull
  public final ConstraintLayout constraintGamePad1;

  @NonNull
  public final ConstraintLayout constraintGamePad2;

  @NonNull
  public final ConstraintLayout constraintGamePad3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * The on-screen stick widget from the io.github.controlwear virtual joystick library, typed here
   * so callers can attach listeners without a cast.
   */
  @NonNull
  public final JoystickView joystick;

  /**
   * Views arrive already located, so each field is final and set once; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected FragmentJoystickGamePadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSelect, Button btStart, ConstraintLayout constraintGamePad1,
      ConstraintLayout constraintGamePad2, ConstraintLayout constraintGamePad3, ImageView imageView,
      ImageView ivCircle, ImageView ivCross, ImageView ivSquare, ImageView ivTriangle,
      JoystickView joystick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.constraintGamePad1 = constraintGamePad1;
    this.constraintGamePad2 = constraintGamePad2;
    this.constraintGamePad3 = constraintGamePad3;
    this.imageView = imageView;
    this.ivCircle = ivCircle;
    this.ivCross = ivCross;
    this.ivSquare = ivSquare;
    this.ivTriangle = ivTriangle;
    this.joystick = joystick;
  }

  @NonNull
  public static FragmentJoystickGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoystickGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FragmentJoystickGamePadBinding>inflateInternal(inflater, R.layout.fragment_joystick_game_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoystickGamePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoystickGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned tree to a container.
    return ViewDataBinding.<FragmentJoystickGamePadBinding>inflateInternal(inflater, R.layout.fragment_joystick_game_pad, null, false, component);
  }

  public static FragmentJoystickGamePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoystickGamePadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view before the result is cast.
    return (FragmentJoystickGamePadBinding)bind(component, view, R.layout.fragment_joystick_game_pad);
  }
}
