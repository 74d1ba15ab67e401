/*
 * Gives typed access to the ten views of the wip_gp_d layout: direction and action ImageViews plus
 * the select and start Buttons. With no data variable, the binding only maps views, and callers
 * work with the public fields directly. The static inflate and bind overloads all end in a
 * ViewDataBinding call with R.layout.wip_gp_d. The overloads without a component pass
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

/**
 * Holds the views of wip_gp_d: four arrow images, four action images and the select and start
 * buttons. The layout has no variables.
 */
public abstract class WipGpDBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each one refers to the same view
   * instance for the binding's whole life.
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
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSquare;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivUp;

  /**
   * The views must arrive in the order of the fields above.
   */
  protected WipGpDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSelect, Button btStart, ImageView ivCircle, ImageView ivCross, ImageView ivDown, ImageView ivLeft, ImageView ivRight, ImageView ivSquare, ImageView ivTriangle, ImageView ivUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.ivCircle = ivCircle;
    this.ivCross = ivCross;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSquare = ivSquare;
    this.ivTriangle = ivTriangle;
    this.ivUp = ivUp;
  }

  @NonNull
  public static WipGpDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate variant shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal takes the place of a cast; if the layout
    // resolves to another binding type, a ClassCastException surfaces at this call.
    return ViewDataBinding.<WipGpDBinding>inflateInternal(inflater, R.layout.wip_gp_d, root, attachToRoot, component);
  }

  @NonNull
  public static WipGpDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WipGpDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root in its container.
    return ViewDataBinding.<WipGpDBinding>inflateInternal(inflater, R.layout.wip_gp_d, null, false, component);
  }

  @NonNull
  public static WipGpDBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form states what view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated wip_gp_d.
   */
  @NonNull
  @Deprecated
  public static WipGpDBinding bind(@NonNull View view, @Nullable Object component) {
    return (WipGpDBinding)bind(component, view, R.layout.wip_gp_d);
  }
}
