/*
 * Holds the row_iot_items layout's image view, text view and one plain view, plus the bindable
 * IoT2Activity.IotItemData kept in mData. The subclass's setData is left to fill that field. The
 * static inflate and bind methods forward to ViewDataBinding with the row_iot_items layout id,
 * using DataBindingUtil's default component when none is given.
 */
package io.zenrarix.databinding;

import fenvenix.evive.iot.IoT2Activity;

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

import io.zenrarix.R;

public abstract class RowIotItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view10;

  /**
   * Null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected IoT2Activity.IotItemData mData;

  protected RowIotItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView7, View view10) {
    // The slot count comes from the subclass, and the three views are stored as handed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView7 = textView7;
    this.view10 = view10;
  }

  public abstract void setData(@Nullable IoT2Activity.IotItemData data);

  @Nullable
  public IoT2Activity.IotItemData getData() {
    return mData;
  }

  @NonNull
  public static RowIotItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIotItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RowIotItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_iot_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowIotItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowIotItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the returned root.
    return (RowIotItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_iot_items, null, false, component);
  }

  public static RowIotItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowIotItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_iot_items for the cast to this type to hold.
    return (RowIotItemsBinding)bind(component, view, R.layout.row_iot_items);
  }
}
