/*
 * Gives code typed, final references to fourteen views of the activity_settings layout: two
 * SwitchCompat toggles, eight TextViews and four plain Views. The constructor just stores the
 * views it receives, and callers then read or change those widgets directly through the fields.
 * The static inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end
 * in the base bind, each with R.layout.activity_settings. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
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
 * Typed access to the views of activity_settings. There is no data variable, so this binding never
 * changes any view's content itself.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switch7;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switch8;

  @NonNull
  public final android.widget.TextView textView10;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView62;

  @NonNull
  public final android.widget.TextView textView88;

  @NonNull
  public final android.widget.TextView textView9;

  @NonNull
  public final android.widget.TextView textView98;

  @NonNull
  public final android.widget.TextView tvSettingVersion;

  /**
   * These four are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final android.view.View view3;

  @NonNull
  public final android.view.View view4;

  @NonNull
  public final android.view.View view40;

  @NonNull
  public final android.view.View view41;


  /**
   * Eight arguments share the TextView type, so passing them in the wrong order still compiles and
   * silently puts the wrong widget in a field; callers must follow this parameter order exactly.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat switch7,
      androidx.appcompat.widget.SwitchCompat switch8,
      android.widget.TextView textView10,
      android.widget.TextView textView5,
      android.widget.TextView textView6,
      android.widget.TextView textView62,
      android.widget.TextView textView88,
      android.widget.TextView textView9,
      android.widget.TextView textView98,
      android.widget.TextView tvSettingVersion,
      android.view.View view3,
      android.view.View view4,
      android.view.View view40,
      android.view.View view41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView62 = textView62;
    this.textView88 = textView88;
    this.textView9 = textView9;
    this.textView98 = textView98;
    this.tvSettingVersion = tvSettingVersion;
    this.view3 = view3;
    this.view4 = view4;
    this.view40 = view40;
    this.view41 = view41;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the result is not attached anywhere.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind is typed to ViewDataBinding; the layout id tells it which
    // binding to build.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
