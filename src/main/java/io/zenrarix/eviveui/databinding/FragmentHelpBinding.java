/*
 * Declares typed handles to the title and message TextViews of fragment_help and the static
 * factories that produce the binding. Each inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.fragment_help. Those without a component pass DataBindingUtil's default one.
 */
package io.zenrarix.eviveui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.eviveui.R;

/**
 * Typed access to the views of fragment_help. There is no data variable, so this binding never
 * changes any view's content itself.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHelpMessage;

  @NonNull
  public final android.widget.TextView tvHelpTitle;


  /**
   * Arguments go message first and title second; the subclass reorders its slots to match.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHelpMessage,
      android.widget.TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpMessage = tvHelpMessage;
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a root is given and attachToRoot is false, it only provides layout
    // params and the view is not added to it.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_help; the mapper's tag check throws on a
    // missing or wrong tag.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
