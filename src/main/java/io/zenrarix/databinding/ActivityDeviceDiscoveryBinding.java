/*
 * Declares the view fields and data variable for the device discovery layout, and the factories
 * that build it. Every inflate and bind overload passes R.layout.activity_device_discovery to
 * inflateInternal or bind and casts to this type. The concrete subclass supplies setData and the
 * mapping from view model to views.
 */
package io.zenrarix.databinding;

import fenvenix.ui.DeviceDiscoveryActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenrarix.R;

public abstract class ActivityDeviceDiscoveryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView deviceDiscoveryRecyclerView;
  @NonNull
  public final ImageView imageView15;
  @NonNull
  public final ProgressBar progressBar2;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView63;
  @NonNull
  public final TextView textView93;
  @NonNull
  public final TextView tvDdTitle;
  // variables
  @Bindable
  protected DeviceDiscoveryActivity.DeviceDiscoveryVM mData;

  /**
   * Parameters come in a fixed order that the subclass must match when casting its bindings array.
   */
  protected ActivityDeviceDiscoveryBinding(Object bindingComponent, View root_, int localFieldCount
    , RecyclerView deviceDiscoveryRecyclerView
    , ImageView imageView15
    , ProgressBar progressBar2
    , TextView textView4
    , TextView textView63
    , TextView textView93
    , TextView tvDdTitle
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.deviceDiscoveryRecyclerView = deviceDiscoveryRecyclerView;
    this.imageView15 = imageView15;
    this.progressBar2 = progressBar2;
    this.textView4 = textView4;
    this.textView63 = textView63;
    this.textView93 = textView93;
    this.tvDdTitle = tvDdTitle;
  }
  /**
   * Implementations must store the value and schedule a rebind.
   */
  public abstract void setData(@Nullable DeviceDiscoveryActivity.DeviceDiscoveryVM Data);
  @Nullable
  public DeviceDiscoveryActivity.DeviceDiscoveryVM getData() {
    return mData;
  }
  @NonNull
  public static ActivityDeviceDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component from DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDeviceDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceDiscoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_discovery, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityDeviceDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDeviceDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, for callers that add the root themselves.
    return (ActivityDeviceDiscoveryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_discovery, null, false, component);
  }
  public static ActivityDeviceDiscoveryBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDeviceDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_device_discovery layout.
    return (ActivityDeviceDiscoveryBinding)bind(component, view, R.layout.activity_device_discovery);
  }

}
