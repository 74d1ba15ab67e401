/*
 * Holds the icon and title views of the row_main_menu_2 layout and provides static ways to create
 * that binding. inflate builds the views through ViewDataBinding.inflateInternal, and bind wraps a
 * view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Callers set the icon and title through ivMenuIcon and
 * tvMenuTitle themselves.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Typed access to the views of row_main_menu_2. There is no data variable, so this binding never
 * changes any view's content itself.
 */
public abstract class RowMainMenu2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMenuIcon;

  @NonNull
  public final android.widget.TextView tvMenuTitle;


  /**
   * Receives views already located by the subclass. Both fields are final and keep those
   * references for the life of the binding.
   */
  protected RowMainMenu2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMenuIcon,
      android.widget.TextView tvMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  @NonNull
  public static RowMainMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once. With false, root only provides
    // layout parameters and the caller must add the row.
    return ViewDataBinding.<RowMainMenu2Binding>inflateInternal(inflater, R.layout.row_main_menu_2, root, attachToRoot, component);
  }

  @NonNull
  public static RowMainMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMainMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied. The caller must size
    // the row and add it to a container.
    return ViewDataBinding.<RowMainMenu2Binding>inflateInternal(inflater, R.layout.row_main_menu_2, null, false, component);
  }

  public static RowMainMenu2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMainMenu2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a row_main_menu_2 layout.
    return (RowMainMenu2Binding)bind(component, view, R.layout.row_main_menu_2);
  }
}
