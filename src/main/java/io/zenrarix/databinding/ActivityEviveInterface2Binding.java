/*
 * Declares the view references and the data variable for the activity_evive_interface_2 layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one, and that overload hands off to ViewDataBinding.
 * ActivityEviveInterface2BindingImpl fills the view fields through the constructor and implements
 * setData, which stores mData and schedules a rebind.
 */
package io.zenrarix.databinding;

import fenvenix.evive.EviveInterfaceActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class ActivityEviveInterface2Binding extends ViewDataBinding {
  /**
   * Each view field is final, set once by the constructor from the mapped layout, and annotated
   * non-null.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInput01;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInput02;

  /**
   * croller2 and croller3 receive no bound values in the subclass; callers reach them only through
   * these fields.
   */
  @NonNull
  public final com.sdsmdg.harjot.crollerTest.Croller croller2;

  @NonNull
  public final com.sdsmdg.harjot.crollerTest.Croller croller3;

  @NonNull
  public final android.widget.FrameLayout flPushButton1;

  @NonNull
  public final android.widget.FrameLayout flPushButton2;

  /**
   * radioButton4 to radioButton9 are checked by the subclass from the two switch states, and
   * textView19 and textView20 show pm1Value and pm2Value.
   */
  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * The vTop, vBottom and vReveal views and view5 to view9 carry no bindings; they are exposed
   * only as fields.
   */
  @NonNull
  public final View vBottom1;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vReveal1;

  @NonNull
  public final View vReveal2;

  @NonNull
  public final View vTop1;

  @NonNull
  public final View vTop2;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @Bindable
  protected EviveInterfaceActivity.EviveInterfaceVM mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (4 there). Views are
   * stored in argument order, so the subclass's casts must follow this parameter order.
   */
  protected ActivityEviveInterface2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clInput01,
      androidx.constraintlayout.widget.ConstraintLayout clInput02,
      com.sdsmdg.harjot.crollerTest.Croller croller2,
      com.sdsmdg.harjot.crollerTest.Croller croller3, android.widget.FrameLayout flPushButton1,
      android.widget.FrameLayout flPushButton2, RadioButton radioButton4, RadioButton radioButton5,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioButton radioButton9, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, View vBottom1, View vBottom2, View vReveal1, View vReveal2, View vTop1,
      View vTop2, View view5, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput01 = clInput01;
    this.clInput02 = clInput02;
    this.croller2 = croller2;
    this.croller3 = croller3;
    this.flPushButton1 = flPushButton1;
    this.flPushButton2 = flPushButton2;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.vBottom1 = vBottom1;
    this.vBottom2 = vBottom2;
    this.vReveal1 = vReveal1;
    this.vReveal2 = vReveal2;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * An implementation stores the value and requests a rebind. With null, the next pass gives every
   * bound view null text or an unchecked state.
   */
  public abstract void setData(@Nullable EviveInterfaceActivity.EviveInterfaceVM Data);

  @Nullable
  public EviveInterfaceActivity.EviveInterfaceVM getData() {
    return mData;
  }

  @NonNull
  public static ActivityEviveInterface2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEviveInterface2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEviveInterface2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_evive_interface_2 and creates its binding in one step; component may be
    // null.
    return ViewDataBinding.<ActivityEviveInterface2Binding>inflateInternal(inflater, R.layout.activity_evive_interface_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEviveInterface2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEviveInterface2Binding>inflateInternal(inflater, R.layout.activity_evive_interface_2, null, false, component);
  }

  @NonNull
  public static ActivityEviveInterface2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEviveInterface2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_evive_interface_2, or the result
    // is not this binding type.
    return (ActivityEviveInterface2Binding) bind(component, view, R.layout.activity_evive_interface_2);
  }
}
