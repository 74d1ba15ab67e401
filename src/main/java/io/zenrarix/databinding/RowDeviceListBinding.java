/*
 * Holds the row_device_list layout's address text view, title text view and one plain view, and
 * declares no bindable variable. With nothing bound, these public fields are how the row's views
 * are reached. The static inflate and bind methods all end in ViewDataBinding, using either the
 * given component or DataBindingUtil's default one.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class RowDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceRowAddress;

  @NonNull
  public final TextView deviceRowTitle;

  @NonNull
  public final View view;

  protected RowDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceRowAddress, TextView deviceRowTitle, View view) {
    // The count is passed straight to ViewDataBinding, and nothing in this class registers an
    // observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceRowAddress = deviceRowAddress;
    this.deviceRowTitle = deviceRowTitle;
    this.view = view;
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for row_device_list, attaching its root to the parent only when
    // attachToRoot is true.
    return (RowDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root where it is needed.
    return (RowDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_device_list, null, false, component);
  }

  public static RowDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_device_list for the cast to hold.
    return (RowDeviceListBinding)bind(component, view, R.layout.row_device_list);
  }
}
