/*
 * Declares final fields for four views of rac_bottom_sheet and a bindable RoboticArmActVM held in
 * mData. The constructor only stores the views, setData is left to a concrete subclass, and
 * getData returns mData as held. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in the base bind, each with
 * R.layout.rac_bottom_sheet and the default component when none is given.
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RoboticArm2Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenrarix.R;

/**
 * Base for the recorded-steps bottom sheet of the robotic arm screen: the play/stop icon, the step
 * list, the empty-list hint and the arm screen's view model, which ActivityRoboticArm2BindingImpl
 * passes on.
 */
public abstract class RacBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartStopExecution;

  @NonNull
  public final RecyclerView rvSequence;

  @NonNull
  public final TextView tvRacNoSteps;

  @NonNull
  public final TextView tvRacSequenceTitle;

  @Bindable
  protected RoboticArm2Activity.RoboticArmActVM mData;

  /**
   * View arguments must come in this order; the two TextViews share a type, so swapping them would
   * still compile.
   */
  protected RacBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartStopExecution, RecyclerView rvSequence, TextView tvRacNoSteps,
      TextView tvRacSequenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartStopExecution = ivStartStopExecution;
    this.rvSequence = rvSequence;
    this.tvRacNoSteps = tvRacNoSteps;
    this.tvRacSequenceTitle = tvRacSequenceTitle;
  }

  /**
   * The concrete subclass decides how a new model reaches the views.
   */
  public abstract void setData(@Nullable RoboticArm2Activity.RoboticArmActVM data);

  @Nullable
  public RoboticArm2Activity.RoboticArmActVM getData() {
    return mData;
  }

  @NonNull
  public static RacBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RacBottomSheetBinding>inflateInternal(inflater, R.layout.rac_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static RacBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the sheet's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RacBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RacBottomSheetBinding>inflateInternal(inflater, R.layout.rac_bottom_sheet, null, false, component);
  }

  public static RacBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RacBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's ViewDataBinding result to this type.
    return (RacBottomSheetBinding)bind(component, view, R.layout.rac_bottom_sheet);
  }
}
