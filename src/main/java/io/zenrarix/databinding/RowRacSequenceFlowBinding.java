/*
 * Declares the typed view holder for the row_rac_sequence_flow layout: one public final reference
 * per exposed view, plus the bindable RACStep the row shows. A subclass supplies setData and
 * passes views to the constructor in its fixed parameter order. The static inflate and bind
 * methods create an instance through the data-binding library or attach one to an existing view.
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RACRecorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Instances come only from the inflate and bind methods below, which return a layout-specific
 * subclass.
 */
public abstract class RowRacSequenceFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGripperEnd;

  @NonNull
  public final ConstraintLayout clGripperStart;

  @NonNull
  public final ConstraintLayout clWristStart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView tvRacSeqEnd;

  @NonNull
  public final TextView tvRacSeqStart;

  @Bindable
  protected RACRecorder.RACStep mData;

  /**
   * Views are matched to fields purely by position. Swapping two arguments of the same type would
   * silently store views under the wrong names.
   */
  protected RowRacSequenceFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGripperEnd, ConstraintLayout clGripperStart,
      ConstraintLayout clWristStart, ConstraintLayout constraintLayout, TextView textView53,
      TextView textView54, TextView textView55, TextView textView64, TextView textView65,
      TextView textView66, TextView textView73, TextView textView76, TextView textView77,
      TextView textView78, TextView tvRacSeqEnd, TextView tvRacSeqStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGripperEnd = clGripperEnd;
    this.clGripperStart = clGripperStart;
    this.clWristStart = clWristStart;
    this.constraintLayout = constraintLayout;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView73 = textView73;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.tvRacSeqEnd = tvRacSeqEnd;
    this.tvRacSeqStart = tvRacSeqStart;
  }

  /**
   * The implementation stores the step, marks the binding dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable RACRecorder.RACStep data);

  /**
   * Returns the last step given to setData, or null if none has been set yet.
   */
  @Nullable
  public RACRecorder.RACStep getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static RowRacSequenceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates row_rac_sequence_flow through inflateInternal. When attachToRoot is true, the card is
   * also added to root.
   */
  @NonNull
  @Deprecated
  public static RowRacSequenceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRacSequenceFlowBinding>inflateInternal(inflater, R.layout.row_rac_sequence_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the result must be added to a container by the caller.
   */
  @NonNull
  public static RowRacSequenceFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRacSequenceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater cannot resolve the root element's layout_* attributes
    // against a container.
    return ViewDataBinding.<RowRacSequenceFlowBinding>inflateInternal(inflater, R.layout.row_rac_sequence_flow, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static RowRacSequenceFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRacSequenceFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for
    // R.layout.row_rac_sequence_flow.
    return (RowRacSequenceFlowBinding)bind(component, view, R.layout.row_rac_sequence_flow);
  }
}
