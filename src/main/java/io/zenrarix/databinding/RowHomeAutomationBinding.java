/*
 * Holds a home-automation row's views from the row_home_automation layout: a card, an icon, a
 * switch, a title text and two plain views. It also holds a bindable
 * HomeAutomationActivity.HomeAutomationRowData in mData. The subclass supplies setData, and
 * getData returns whatever was last stored, or null before that. The static inflate and bind
 * methods call ViewDataBinding with the layout id and either the given component or
 * DataBindingUtil's default.
 */
package io.zenrarix.databinding;

import fenvenix.evive.iot.HomeAutomationActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class RowHomeAutomationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAutomation;

  @NonNull
  public final ImageView ivRowIconHomeAutomation;

  @NonNull
  public final SwitchCompat switchRowHomeAutomation;

  @NonNull
  public final TextView tvRowTitleHomeAutomation;

  @NonNull
  public final View vAnimeHomeAutomation;

  @NonNull
  public final View vRowDividerHomeAutomation;

  /**
   * The shown subclass's executeBindings never reads this field, so changing it alters no view;
   * the views are reached through the public fields.
   */
  @Bindable
  protected HomeAutomationActivity.HomeAutomationRowData mData;

  /**
   * The six views arrive in this parameter order. The subclass takes each from its own slot index,
   * so the order here and the arguments there must stay in step.
   */
  protected RowHomeAutomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAutomation, ImageView ivRowIconHomeAutomation,
      SwitchCompat switchRowHomeAutomation, TextView tvRowTitleHomeAutomation,
      View vAnimeHomeAutomation, View vRowDividerHomeAutomation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAutomation = cardAutomation;
    this.ivRowIconHomeAutomation = ivRowIconHomeAutomation;
    this.switchRowHomeAutomation = switchRowHomeAutomation;
    this.tvRowTitleHomeAutomation = tvRowTitleHomeAutomation;
    this.vAnimeHomeAutomation = vAnimeHomeAutomation;
    this.vRowDividerHomeAutomation = vRowDividerHomeAutomation;
  }

  public abstract void setData(@Nullable HomeAutomationActivity.HomeAutomationRowData data);

  @Nullable
  public HomeAutomationActivity.HomeAutomationRowData getData() {
    return mData;
  }

  @NonNull
  public static RowHomeAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, keeping the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated row.
    return (RowHomeAutomationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_home_automation, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root itself.
    return (RowHomeAutomationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_home_automation, null, false, component);
  }

  public static RowHomeAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeAutomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from row_home_automation for the cast to succeed.
    return (RowHomeAutomationBinding)bind(component, view, R.layout.row_home_automation);
  }
}
