/*
 * Base binding for the test oscilloscope layout. It holds the included bottom-sheet binding, the
 * connection-status icon and the XYPlot chart as public fields. It also keeps the bindable view
 * model in mData. Setting that view model is left to the subclass, and getData returns whatever
 * was last stored. The static inflate and bind overloads resolve the activity_test_oscilloscope
 * layout, using the default component when none is passed.
 */
package io.zenrarix.databinding;

import fenvenix.evive.TestOscilloscopeActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidplot.xy.XYPlot;

import io.zenrarix.R;

public abstract class ActivityTestOscilloscopeBinding extends ViewDataBinding {
  /**
   * The binding of the included bottom-sheet layout, not a plain view.
   */
  @NonNull
  public final TestSheetOscilloscopeBinding bottomSheet;

  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final XYPlot plot;

  /**
   * Bindable field that the subclass's setData writes; it is null until a view model is set.
   */
  @Bindable
  protected TestOscilloscopeActivity.TestOscilloscopeVM mData;

  /**
   * The subclass passes the nested binding and the views taken from the mapped layout;
   * _localFieldCount is the number of observables it may track.
   */
  protected ActivityTestOscilloscopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TestSheetOscilloscopeBinding bottomSheet,
      ImageView ivConnectionStatus, XYPlot plot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.ivConnectionStatus = ivConnectionStatus;
    this.plot = plot;
  }

  /**
   * The subclass stores the value in mData and schedules the views that depend on it.
   */
  public abstract void setData(@Nullable TestOscilloscopeActivity.TestOscilloscopeVM data);

  /**
   * Returns the stored view model, or null if none has been set.
   */
  @Nullable
  public TestOscilloscopeActivity.TestOscilloscopeVM getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityTestOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestOscilloscopeBinding>inflateInternal(inflater, R.layout.activity_test_oscilloscope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestOscilloscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityTestOscilloscopeBinding>inflateInternal(inflater, R.layout.activity_test_oscilloscope, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_test_oscilloscope, using the default component.
   */
  public static ActivityTestOscilloscopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestOscilloscopeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestOscilloscopeBinding)bind(component, view, R.layout.activity_test_oscilloscope);
  }
}
