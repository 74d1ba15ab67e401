/*
 * Gives typed, non-null references to 13 views of fragment_accelerometer_game_pad: three buttons,
 * three ConstraintLayout groups, the joystick base and key, and five image views. There is no data
 * variable, so the binding only carries view references that are set once in the constructor. The
 * static inflate and bind overloads lead into ViewDataBinding's inflateInternal and bind with that
 * layout id. The forms without a component argument pass DataBindingUtil's default component.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentAccelerometerGamePadBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.Button btCalib;
  @NonNull
  public final android.widget.Button btSelect;
  @NonNull
  public final android.widget.Button btStart;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintGamePad1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintGamePad2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintGamePad3;
  @NonNull
  public final android.widget.FrameLayout flJoystickBase;
  /**
   * flJoystickKey is typed as a plain View, so any view class placed in the layout fits. Only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View flJoystickKey;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView ivCircle;
  @NonNull
  public final android.widget.ImageView ivCross;
  @NonNull
  public final android.widget.ImageView ivSquare;
  @NonNull
  public final android.widget.ImageView ivTriangle;

  /**
   * A subclass supplies every view reference already cast. The fields are final, so each reference
   * is fixed for the life of the binding.
   */
  protected FragmentAccelerometerGamePadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btCalib, android.widget.Button btSelect,
      android.widget.Button btStart, androidx.constraintlayout.widget.ConstraintLayout constraintGamePad1,
      androidx.constraintlayout.widget.ConstraintLayout constraintGamePad2,
      androidx.constraintlayout.widget.ConstraintLayout constraintGamePad3,
      android.widget.FrameLayout flJoystickBase, View flJoystickKey, android.widget.ImageView imageView,
      android.widget.ImageView ivCircle, android.widget.ImageView ivCross,
      android.widget.ImageView ivSquare, android.widget.ImageView ivTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCalib = btCalib;
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.constraintGamePad1 = constraintGamePad1;
    this.constraintGamePad2 = constraintGamePad2;
    this.constraintGamePad3 = constraintGamePad3;
    this.flJoystickBase = flJoystickBase;
    this.flJoystickKey = flJoystickKey;
    this.imageView = imageView;
    this.ivCircle = ivCircle;
    this.ivCross = ivCross;
    this.ivSquare = ivSquare;
    this.ivTriangle = ivTriangle;
  }

  /**
   * Attaches the inflated tree to root only if attachToRoot is true. Otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAccelerometerGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccelerometerGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccelerometerGamePadBinding>inflateInternal(inflater, io.zenrarix.R.layout.fragment_accelerometer_game_pad, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and takes no parent layout
   * params.
   */
  @NonNull
  public static FragmentAccelerometerGamePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccelerometerGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccelerometerGamePadBinding>inflateInternal(inflater, io.zenrarix.R.layout.fragment_accelerometer_game_pad, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_accelerometer_game_pad. The cast in the
   * component overload fails for a view from another layout.
   */
  @NonNull
  public static FragmentAccelerometerGamePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccelerometerGamePadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccelerometerGamePadBinding)bind(component, view, io.zenrarix.R.layout.fragment_accelerometer_game_pad);
  }
}
