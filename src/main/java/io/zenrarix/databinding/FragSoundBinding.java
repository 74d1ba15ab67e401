/*
 * Declares the frag_sound layout's views, among them a permission message and a tvLong text view,
 * plus one bindable variable, a SoundFragment.SoundUiData kept in mData. Storing the variable and
 * applying it to the views is left to the subclass through the abstract setData, and getData
 * returns the stored value, null until setData runs. Static inflate and bind methods create the
 * binding from that layout, and the overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.SoundFragment;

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

public abstract class FragSoundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvPermissionMsg;

  /**
   * Written only through setData and read back by getData; null until the first setData.
   */
  @Bindable
  protected SoundFragment.SoundUiData mData;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  protected FragSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout2, ImageView imageView4, Switch switch1, TextView textView13,
      TextView textView9, TextView tvLong, TextView tvPermissionMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout2 = frameLayout2;
    this.imageView4 = imageView4;
    this.switch1 = switch1;
    this.textView13 = textView13;
    this.textView9 = textView9;
    this.tvLong = tvLong;
    this.tvPermissionMsg = tvPermissionMsg;
  }

  /**
   * A subclass decides how the data reaches the views; null is allowed by the annotation.
   */
  public abstract void setData(@Nullable SoundFragment.SoundUiData data);

  @Nullable
  public SoundFragment.SoundUiData getData() {
    return mData;
  }

  @NonNull
  public static FragSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the new views are
    // also added to root.
    return ViewDataBinding.<FragSoundBinding>inflateInternal(inflater, R.layout.frag_sound, root, attachToRoot, component);
  }

  @NonNull
  public static FragSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<FragSoundBinding>inflateInternal(inflater, R.layout.frag_sound, null, false, component);
  }

  public static FragSoundBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from frag_sound; the layout id tells the base class which
    // binding type to create.
    return (FragSoundBinding)bind(component, view, R.layout.frag_sound);
  }
}
