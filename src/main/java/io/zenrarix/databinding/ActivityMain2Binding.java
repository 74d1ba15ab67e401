/*
 * Declares the main screen's binding: the DrawerLayout root plus the child bindings of the app bar
 * and drawer layouts included in it. The static inflate and bind methods create or attach an
 * instance for R.layout.activity_main_2. The shorter overloads forward to the longer ones with
 * DataBindingUtil's default component. A generated subclass supplies the three references through
 * the protected constructor.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import io.zenrarix.R;

/**
 * Typed view references for activity_main_2; appBarLayout and drawerContent are the bindings of
 * the two included layouts, drawerLayout is the root.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarMain2Binding appBarLayout;

  @NonNull
  public final NavDrawerViewBinding drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Arguments go in field order: the app bar binding, the drawer content binding, then the root.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMain2Binding appBarLayout, NavDrawerViewBinding drawerContent,
      DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main_2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's id and casts it to this type.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main_2);
  }
}
