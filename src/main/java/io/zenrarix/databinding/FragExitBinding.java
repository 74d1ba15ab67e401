/*
 * Holds the three text views of the frag_exit layout as final fields, with no bindable variables,
 * so callers reach them without lookups. Instances are created by the static inflate methods
 * through ViewDataBinding.inflateInternal, or attached to an existing view with bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * The views are stored once, and the local field count goes to ViewDataBinding unchanged.
   */
  protected FragExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView12, TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @NonNull
  public static FragExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragExitBinding>inflateInternal(inflater, R.layout.frag_exit, root, attachToRoot, component);
  }

  @NonNull
  public static FragExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the view is detached and takes no parent layout parameters.
    return ViewDataBinding.<FragExitBinding>inflateInternal(inflater, R.layout.frag_exit, null, false, component);
  }

  public static FragExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_exit for this cast to hold.
    return (FragExitBinding)bind(component, view, R.layout.frag_exit);
  }
}
