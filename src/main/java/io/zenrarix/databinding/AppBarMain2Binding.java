/*
 * Typed view holder for the app_bar_main_2 layout: an included connection-help binding, a
 * RecyclerView and a Toolbar, each stored once by the constructor. Static inflate and bind methods
 * create an instance or attach one to an existing view. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), and the overloads that take one call into
 * ViewDataBinding.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenrarix.R;

public abstract class AppBarMain2Binding extends ViewDataBinding {
  @NonNull
  public final IncludeBtConnectionHelp1Binding includeBtHelp1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields a
   * subclass can watch.
   */
  protected AppBarMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBtConnectionHelp1Binding includeBtHelp1, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBtHelp1 = includeBtHelp1;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMain2Binding>inflateInternal(inflater, R.layout.app_bar_main_2, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is never attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<AppBarMain2Binding>inflateInternal(inflater, R.layout.app_bar_main_2, null, false, component);
  }

  public static AppBarMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must have been inflated from
    // app_bar_main_2.
    return (AppBarMain2Binding)bind(component, view, R.layout.app_bar_main_2);
  }
}
