/*
 * Holds the single text view of the row_device_list_title layout and has no bindable variable. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default one and forward
 * to the deprecated overloads. Those call ViewDataBinding with the row_device_list_title layout
 * id.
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

public abstract class RowDeviceListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView2;

  protected RowDeviceListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored exactly as the subclass constructor hands it in; @NonNull marks it as expected to be
    // present.
    this.textView2 = textView2;
  }

  @NonNull
  public static RowDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates without layout params from a parent, and attachToRoot then has no
    // parent to attach to.
    return (RowDeviceListTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_device_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static RowDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDeviceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return (RowDeviceListTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_device_list_title, null, false, component);
  }

  public static RowDeviceListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDeviceListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from row_device_list_title, since the result is cast to this
    // type.
    return (RowDeviceListTitleBinding)bind(component, view, R.layout.row_device_list_title);
  }
}
