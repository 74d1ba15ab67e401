/*
 * Holds direct references to the four views of the dialog_interactive layout, two text buttons, an
 * icon and a message, so callers can set text, images and listeners without lookups. It declares
 * no bindable variables. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal, or from bind on an existing view. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class DialogInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInteractiveLeft;

  @NonNull
  public final TextView btnInteractiveRight;

  @NonNull
  public final ImageView ivInteractiveIcon;

  @NonNull
  public final TextView tvInteractiveMessage;

  /**
   * Protected, so only subclasses supply the views; each final field is set exactly once here.
   */
  protected DialogInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInteractiveLeft, TextView btnInteractiveRight, ImageView ivInteractiveIcon,
      TextView tvInteractiveMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInteractiveLeft = btnInteractiveLeft;
    this.btnInteractiveRight = btnInteractiveRight;
    this.ivInteractiveIcon = ivInteractiveIcon;
    this.tvInteractiveMessage = tvInteractiveMessage;
  }

  @NonNull
  public static DialogInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInteractiveBinding>inflateInternal(inflater, R.layout.dialog_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<DialogInteractiveBinding>inflateInternal(inflater, R.layout.dialog_interactive, null, false, component);
  }

  public static DialogInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must have been inflated from
    // dialog_interactive.
    return (DialogInteractiveBinding)bind(component, view, R.layout.dialog_interactive);
  }
}
