/*
 * Declares the frag_proximity layout's views and its one bindable variable, a
 * ProximityFragment.ProximityData kept in mData. The abstract setData is where the implementation
 * stores the variable and turns it into view state, and getData returns the stored value, null
 * until setData runs. Static inflate and bind methods create the binding from that layout, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.ProximityFragment;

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

public abstract class FragProximityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvDistance;

  /**
   * Set through setData and read by getData and the implementation's binding pass; null until the
   * first setData.
   */
  @Bindable
  protected ProximityFragment.ProximityData mData;

  /**
   * _localFieldCount tells the base class how many observables a subclass may register; the
   * proximity implementation passes 1.
   */
  protected FragProximityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout2, ImageView imageView4, Switch switch1, TextView textView12,
      TextView textView15, TextView textView9, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.switch1 = switch1;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView9 = textView9;
    this.tvDistance = tvDistance;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted
   * and leads to the sensor-unavailable view state.
   */
  public abstract void setData(@Nullable ProximityFragment.ProximityData data);

  @Nullable
  public ProximityFragment.ProximityData getData() {
    return mData;
  }

  @NonNull
  public static FragProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new views are
    // also added to root.
    return ViewDataBinding.<FragProximityBinding>inflateInternal(inflater, R.layout.frag_proximity, root, attachToRoot, component);
  }

  @NonNull
  public static FragProximityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragProximityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters and is not attached.
    return ViewDataBinding.<FragProximityBinding>inflateInternal(inflater, R.layout.frag_proximity, null, false, component);
  }

  public static FragProximityBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragProximityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from frag_proximity; the layout id tells the base class
    // which binding type to create.
    return (FragProximityBinding)bind(component, view, R.layout.frag_proximity);
  }
}
