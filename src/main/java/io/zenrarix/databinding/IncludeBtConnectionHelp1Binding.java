/*
 * Declares typed references to the first Bluetooth connection help layout: three images, four text
 * views and a ViewAnimator. There are no data variables, so the class only carries views for
 * callers to fill and wire up. The inflate overloads build the tree from
 * R.layout.include_bt_connection_help_1, and the bind overloads wrap a view that is already
 * inflated; the overloads without a component pass DataBindingUtil's default one.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class IncludeBtConnectionHelp1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDrawnOverlay;

  @NonNull
  public final ImageView ivHomeSs;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final TextView tvBtHelpContent1;

  @NonNull
  public final TextView tvBtHelpContent2;

  @NonNull
  public final TextView tvBtHelpNext;

  @NonNull
  public final TextView tvBtHelpSkip;

  /**
   * A ViewAnimator shows one child at a time, so callers can switch what this background area
   * shows.
   */
  @NonNull
  public final ViewAnimator vBgForStep2;

  /**
   * Views arrive already located, so each field is final and assigned once.
   */
  protected IncludeBtConnectionHelp1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDrawnOverlay, ImageView ivHomeSs, ImageView ivInfoIcon,
      TextView tvBtHelpContent1, TextView tvBtHelpContent2, TextView tvBtHelpNext,
      TextView tvBtHelpSkip, ViewAnimator vBgForStep2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawnOverlay = ivDrawnOverlay;
    this.ivHomeSs = ivHomeSs;
    this.ivInfoIcon = ivInfoIcon;
    this.tvBtHelpContent1 = tvBtHelpContent1;
    this.tvBtHelpContent2 = tvBtHelpContent2;
    this.tvBtHelpNext = tvBtHelpNext;
    this.tvBtHelpSkip = tvBtHelpSkip;
    this.vBgForStep2 = vBgForStep2;
  }

  @NonNull
  public static IncludeBtConnectionHelp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBtConnectionHelp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<IncludeBtConnectionHelp1Binding>inflateInternal(inflater, R.layout.include_bt_connection_help_1, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBtConnectionHelp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBtConnectionHelp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned tree to a container.
    return ViewDataBinding.<IncludeBtConnectionHelp1Binding>inflateInternal(inflater, R.layout.include_bt_connection_help_1, null, false, component);
  }

  public static IncludeBtConnectionHelp1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBtConnectionHelp1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (IncludeBtConnectionHelp1Binding)bind(component, view, R.layout.include_bt_connection_help_1);
  }
}
