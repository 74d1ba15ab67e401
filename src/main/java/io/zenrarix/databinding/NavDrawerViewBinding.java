/*
 * Holds references to the navigation drawer layout's views: a frame, two images, seven text
 * entries and a plain View, with no bindable variables. Static factories inflate nav_drawer_view,
 * optionally into a parent, or wrap an already inflated view. The overloads without a component
 * forward DataBindingUtil's default component. The concrete subclass performs the view lookup and
 * passes the results to this constructor.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class NavDrawerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivStemLogo;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvProjects;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTutorial;

  @NonNull
  public final View view2;

  /**
   * Only stores views that the subclass has already resolved; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected NavDrawerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView3, ImageView ivStemLogo, TextView tvAboutUs,
      TextView tvContactUs, TextView tvHelp, TextView tvProjects, TextView tvRateUs,
      TextView tvShare, TextView tvTutorial, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView3 = imageView3;
    this.ivStemLogo = ivStemLogo;
    this.tvAboutUs = tvAboutUs;
    this.tvContactUs = tvContactUs;
    this.tvHelp = tvHelp;
    this.tvProjects = tvProjects;
    this.tvRateUs = tvRateUs;
    this.tvShare = tvShare;
    this.tvTutorial = tvTutorial;
    this.view2 = view2;
  }

  @NonNull
  public static NavDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root, and the binding still refers to the
    // layout's own root view.
    return ViewDataBinding.<NavDrawerViewBinding>inflateInternal(inflater, R.layout.nav_drawer_view, root, attachToRoot, component);
  }

  @NonNull
  public static NavDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<NavDrawerViewBinding>inflateInternal(inflater, R.layout.nav_drawer_view, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from nav_drawer_view instead of inflating a new one.
   */
  public static NavDrawerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavDrawerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavDrawerViewBinding)bind(component, view, R.layout.nav_drawer_view);
  }
}
