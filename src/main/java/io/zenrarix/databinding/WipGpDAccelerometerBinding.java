/*
 * Holds typed references to the views of the wip_gp_d_accelerometer layout: the select and start
 * buttons, three constraint sections, a joystick base and key, four shape image views and three
 * plain views. The static inflate and bind methods create or attach a binding for that layout, and
 * the concrete binding class fills these fields by passing the views to the protected constructor.
 * Every overload without a component argument uses DataBindingUtil's default component and
 * delegates to the overload that takes one.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * The view fields are final and set only in the constructor, so each binding keeps the same views
 * for its whole life.
 */
public abstract class WipGpDAccelerometerBinding extends ViewDataBinding {
  @NonNull
  public final Button btSelect;

  @NonNull
  public final Button btStart;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final FrameLayout flJoystickBase;

  @NonNull
  public final View flJoystickKey;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and each view argument
   * is stored in the field of the same name.
   */
  protected WipGpDAccelerometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSelect, Button btStart, ConstraintLayout cl1, ConstraintLayout cl2,
      ConstraintLayout cl3, FrameLayout flJoystickBase, View flJoystickKey, ImageView ivCircle,
      ImageView ivCross, ImageView ivSquare, ImageView ivTriangle, View view2, View view3,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.flJoystickBase = flJoystickBase;
    this.flJoystickKey = flJoystickKey;
    this.ivCircle = ivCircle;
    this.ivCross = ivCross;
    this.ivSquare = ivSquare;
    this.ivTriangle = ivTriangle;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static WipGpDAccelerometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDAccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding matched to it, using the given
    // component for binding adapters.
    return ViewDataBinding.<WipGpDAccelerometerBinding>inflateInternal(inflater, R.layout.wip_gp_d_accelerometer, null, false, bindingComponent);
  }

  @NonNull
  public static WipGpDAccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for the layout parameters and is attached to only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDAccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WipGpDAccelerometerBinding>inflateInternal(inflater, R.layout.wip_gp_d_accelerometer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WipGpDAccelerometerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDAccelerometerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout; the layout id is passed so the right binding class
    // is used, and the result is cast to this type.
    return (WipGpDAccelerometerBinding)bind(bindingComponent, view, R.layout.wip_gp_d_accelerometer);
  }
}
