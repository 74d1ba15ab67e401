/*
 * Gives typed, non-null references to 14 views of fragment_digital_game_pad. These are the select
 * and start buttons, three ConstraintLayout groups, a plain image view, four direction images and
 * four face images. There is no data variable, so the binding carries only view references fixed
 * once in the constructor. The static inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind with that layout id. The overloads without a component pass
 * DataBindingUtil's default component.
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
public abstract class FragmentDigitalGamePadBinding extends androidx.databinding.ViewDataBinding {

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
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView ivCircle;
  @NonNull
  public final android.widget.ImageView ivCross;
  @NonNull
  public final android.widget.ImageView ivDown;
  @NonNull
  public final android.widget.ImageView ivLeft;
  @NonNull
  public final android.widget.ImageView ivRight;
  @NonNull
  public final android.widget.ImageView ivSquare;
  @NonNull
  public final android.widget.ImageView ivTriangle;
  @NonNull
  public final android.widget.ImageView ivUp;

  /**
   * A subclass passes every view already cast to the declared type. Each final field is assigned
   * exactly once here.
   */
  protected FragmentDigitalGamePadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btSelect, android.widget.Button btStart,
      androidx.constraintlayout.widget.ConstraintLayout constraintGamePad1,
      androidx.constraintlayout.widget.ConstraintLayout constraintGamePad2,
      androidx.constraintlayout.widget.ConstraintLayout constraintGamePad3,
      android.widget.ImageView imageView, android.widget.ImageView ivCircle,
      android.widget.ImageView ivCross, android.widget.ImageView ivDown,
      android.widget.ImageView ivLeft, android.widget.ImageView ivRight,
      android.widget.ImageView ivSquare, android.widget.ImageView ivTriangle,
      android.widget.ImageView ivUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSelect = btSelect;
    this.btStart = btStart;
    this.constraintGamePad1 = constraintGamePad1;
    this.constraintGamePad2 = constraintGamePad2;
    this.constraintGamePad3 = constraintGamePad3;
    this.imageView = imageView;
    this.ivCircle = ivCircle;
    this.ivCross = ivCross;
    this.ivDown = ivDown;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSquare = ivSquare;
    this.ivTriangle = ivTriangle;
    this.ivUp = ivUp;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true. Otherwise root is used only
   * for layout params.
   */
  @NonNull
  public static FragmentDigitalGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalGamePadBinding>inflateInternal(inflater, io.zenrarix.R.layout.fragment_digital_game_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDigitalGamePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentDigitalGamePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalGamePadBinding>inflateInternal(inflater, io.zenrarix.R.layout.fragment_digital_game_pad, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_digital_game_pad. The cast in the component
   * overload fails for any other layout.
   */
  @NonNull
  public static FragmentDigitalGamePadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalGamePadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDigitalGamePadBinding)bind(component, view, io.zenrarix.R.layout.fragment_digital_game_pad);
  }
}
