/*
 * Exposes typed references to one image view and three text views of
 * fragment_bluetooth_connection_help. Static factories inflate that layout or bind to a view
 * already inflated from it. There is no data variable, so the binding holds no state beyond the
 * four final view references set in the constructor. The factory forms without a component
 * argument use DataBindingUtil's default component, while those that take one are marked
 * deprecated.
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
public abstract class FragmentBluetoothConnectionHelpBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView imageView16;
  @NonNull
  public final android.widget.TextView textView94;
  @NonNull
  public final android.widget.TextView textView96;
  @NonNull
  public final android.widget.TextView textView97;

  /**
   * A subclass passes each view already resolved and cast, and each field is assigned once.
   */
  protected FragmentBluetoothConnectionHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView16, android.widget.TextView textView94,
      android.widget.TextView textView96, android.widget.TextView textView97) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView16 = imageView16;
    this.textView94 = textView94;
    this.textView96 = textView96;
    this.textView97 = textView97;
  }

  /**
   * Attaches the inflated layout to root only when attachToRoot is true. Otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentBluetoothConnectionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBluetoothConnectionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothConnectionHelpBinding>inflateInternal(inflater, io.zenrarix.R.layout.fragment_bluetooth_connection_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBluetoothConnectionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned root is unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentBluetoothConnectionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBluetoothConnectionHelpBinding>inflateInternal(inflater, io.zenrarix.R.layout.fragment_bluetooth_connection_help, null, false, component);
  }

  @NonNull
  public static FragmentBluetoothConnectionHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_bluetooth_connection_help.
   */
  @NonNull
  @Deprecated
  public static FragmentBluetoothConnectionHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBluetoothConnectionHelpBinding)bind(component, view, io.zenrarix.R.layout.fragment_bluetooth_connection_help);
  }
}
