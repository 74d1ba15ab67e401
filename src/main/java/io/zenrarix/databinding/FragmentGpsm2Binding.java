/*
 * Declares typed references to the GPS card's eight views and its GpsUiData variable, plus static
 * helpers that produce an instance. The inflate overloads build the tree from
 * R.layout.fragment_gpsm2, and the bind overloads wrap a view that is already inflated; the
 * overloads without a component pass DataBindingUtil's default one. The concrete subclass
 * implements setData, which stores mData and schedules a refresh, so getData returns whatever was
 * last set.
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.GPSFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class FragmentGpsm2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvPermissionMsg;

  /**
   * Stays null until setData runs; the subclass reads it on each pass to drive switch1, the
   * coordinate views and the permission message.
   */
  @Bindable
  protected GPSFragment.GpsUiData mData;

  /**
   * Views arrive already located, so each field is final and assigned once; _localFieldCount sizes
   * the base class's table of observable registrations.
   */
  protected FragmentGpsm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout2, ImageView imageView4, Switch switch1, TextView textView10,
      TextView textView9, TextView tvLat, TextView tvLong, TextView tvPermissionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.switch1 = switch1;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  public abstract void setData(@Nullable GPSFragment.GpsUiData Data);

  @Nullable
  public GPSFragment.GpsUiData getData() {
    return mData;
  }

  @NonNull
  public static FragmentGpsm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGpsm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // without being added to it.
    return ViewDataBinding.<FragmentGpsm2Binding>inflateInternal(inflater, R.layout.fragment_gpsm2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGpsm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGpsm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned tree is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentGpsm2Binding>inflateInternal(inflater, R.layout.fragment_gpsm2, null, false, component);
  }

  public static FragmentGpsm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGpsm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (FragmentGpsm2Binding)bind(component, view, R.layout.fragment_gpsm2);
  }
}
