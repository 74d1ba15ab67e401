/*
 * Typed view holder for the frag_accelerometer layout, plus one bindable variable, mData, of type
 * AccelerometerFragment.AccelerometerData. The constructor stores thirteen views: a frame, an
 * icon, a switch and ten text views. setData is abstract, so a concrete subclass stores the value,
 * marks it dirty and schedules a rebind; getData returns whatever was stored last. Static inflate
 * and bind methods create instances, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.AccelerometerFragment;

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

public abstract class FragAccelerometerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvXAxis;

  @NonNull
  public final TextView tvYAxis;

  @NonNull
  public final TextView tvZAxis;

  /**
   * Null until setData runs; subclasses write this field directly.
   */
  @Bindable
  protected AccelerometerFragment.AccelerometerData mData;

  protected FragAccelerometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout2, ImageView imageView4, Switch switch1, TextView textView10,
      TextView textView11, TextView textView12, TextView textView15, TextView textView16,
      TextView textView8, TextView textView9, TextView tvXAxis, TextView tvYAxis,
      TextView tvZAxis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.switch1 = switch1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvXAxis = tvXAxis;
    this.tvYAxis = tvYAxis;
    this.tvZAxis = tvZAxis;
  }

  /**
   * Abstract so the concrete binding can record the change in its dirty flags before rebinding.
   */
  public abstract void setData(@Nullable AccelerometerFragment.AccelerometerData data);

  @Nullable
  public AccelerometerFragment.AccelerometerData getData() {
    // Returns the stored value without triggering a rebind; the result is null before any setData.
    return mData;
  }

  @NonNull
  public static FragAccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragAccelerometerBinding>inflateInternal(inflater, R.layout.frag_accelerometer, root, attachToRoot, component);
  }

  @NonNull
  public static FragAccelerometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragAccelerometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag, so the returned view has no parent.
    return ViewDataBinding.<FragAccelerometerBinding>inflateInternal(inflater, R.layout.frag_accelerometer, null, false, component);
  }

  public static FragAccelerometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAccelerometerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must come from frag_accelerometer.
    return (FragAccelerometerBinding)bind(component, view, R.layout.frag_accelerometer);
  }
}
