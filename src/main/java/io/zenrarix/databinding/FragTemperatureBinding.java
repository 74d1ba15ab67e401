/*
 * Declares the typed view fields and the data variable for the frag_temperature layout. Its static
 * inflate and bind entry points all end in ViewDataBinding's inflateInternal or bind with that
 * layout id. The short overloads fill in DataBindingUtil's default component, while the overloads
 * that take one are marked deprecated. setData is abstract, so a subclass decides how a new
 * TemperatureData turns into view updates.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragTemperatureBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frameLayout2;
  @NonNull
  public final android.widget.ImageView imageView4;
  @NonNull
  public final android.widget.Switch switch1;
  @NonNull
  public final android.widget.TextView textView12;
  @NonNull
  public final android.widget.TextView textView15;
  @NonNull
  public final android.widget.TextView tvTemp;
  /**
   * Holds the object last passed to setData, and is null until then. getData returns it unchanged.
   */
  @Bindable
  protected fenvenix.evive.sensors.TemperatureFragment.TemperatureData mData;

  protected FragTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frameLayout2, android.widget.ImageView imageView4, android.widget.Switch switch1
      , android.widget.TextView textView12, android.widget.TextView textView15
      , android.widget.TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.switch1 = switch1;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.tvTemp = tvTemp;
  }

  public abstract void setData(@Nullable fenvenix.evive.sensors.TemperatureFragment.TemperatureData Data);

  @Nullable
  public fenvenix.evive.sensors.TemperatureFragment.TemperatureData getData() {
    return mData;
  }

  /**
   * Inflates frag_temperature and attaches it to root only when attachToRoot is true. Otherwise
   * root supplies only layout params, as in LayoutInflater.
   */
  @NonNull
  public static FragTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTemperatureBinding>inflateInternal(inflater, io.zenrarix.R.layout.frag_temperature, root, attachToRoot, component);
  }
  @NonNull
  public static FragTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null root and false, so the returned root view has no parent and takes no parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static FragTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragTemperatureBinding>inflateInternal(inflater, io.zenrarix.R.layout.frag_temperature, null, false, component);
  }
  @NonNull
  public static FragTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the binding found or created for an already inflated view. The view must come from
   * frag_temperature for the cast to hold.
   */
  @NonNull
  @Deprecated
  public static FragTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTemperatureBinding)bind(component, view, io.zenrarix.R.layout.frag_temperature);

  }
}
