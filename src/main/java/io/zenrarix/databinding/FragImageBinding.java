/*
 * Gives typed access to the single ImageView in the frag_image layout, which declares no data
 * variable, so the binding holds no data state. Every inflate and bind overload resolves through
 * ViewDataBinding with R.layout.frag_image, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class FragImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  /**
   * imageView2 is the only view exposed; _localFieldCount tells the base class how many
   * observables the concrete binding watches.
   */
  protected FragImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
  }

  @NonNull
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_image and returns the binding created for it, cast to this type.
    return ViewDataBinding.<FragImageBinding>inflateInternal(inflater, R.layout.frag_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view.
    return ViewDataBinding.<FragImageBinding>inflateInternal(inflater, R.layout.frag_image, null, false, component);
  }

  public static FragImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from frag_image.
    return (FragImageBinding)bind(component, view, R.layout.frag_image);
  }
}
