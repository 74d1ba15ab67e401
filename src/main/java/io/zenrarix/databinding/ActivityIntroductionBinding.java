/*
 * Holds references to the TabLayout and the CustomViewPager of the activity_introduction layout
 * and offers static factories that inflate that layout or bind to a view already inflated from it.
 * No data variable is declared. The factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package io.zenrarix.databinding;

import fenvenix.ui.CustomViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import io.zenrarix.R;

public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  /**
   * Both fields are final, assigned once by the constructor and annotated non-null.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager vpIntro;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CustomViewPager vpIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpIntro = vpIntro;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_introduction and creates its binding together; component may be null.
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroductionBinding>inflateInternal(inflater, R.layout.activity_introduction, null, false, component);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_introduction for the cast to
    // hold.
    return (ActivityIntroductionBinding) bind(component, view, R.layout.activity_introduction);
  }
}
