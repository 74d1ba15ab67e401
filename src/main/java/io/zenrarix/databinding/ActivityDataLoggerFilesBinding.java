/*
 * Declares the typed view fields and the data variable for the data logger files layout, plus
 * static factories. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_data_logger_files and casts the result to this type. The subclass's setData
 * decides how mData drives the views.
 */
package io.zenrarix.databinding;

import fenvenix.evive.utils.CSVFilesActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenrarix.R;

public abstract class ActivityDataLoggerFilesBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView rvDataLogger;
  @NonNull
  public final TextView textView41;
  // variables
  @Bindable
  protected CSVFilesActivity.DataLoggerFilesVM mData;

  /**
   * localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityDataLoggerFilesBinding(Object bindingComponent, View root_, int localFieldCount
    , RecyclerView rvDataLogger
    , TextView textView41
  ) {
    super(bindingComponent, root_, localFieldCount);
    this.rvDataLogger = rvDataLogger;
    this.textView41 = textView41;
  }
  /**
   * Implementations store the value and schedule a rebind rather than touching views directly.
   */
  public abstract void setData(@Nullable CSVFilesActivity.DataLoggerFilesVM Data);
  @Nullable
  public CSVFilesActivity.DataLoggerFilesVM getData() {
    return mData;
  }
  @NonNull
  public static ActivityDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With no component given, the default from DataBindingUtil is used.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDataLoggerFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_logger_files, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the root themselves.
    return (ActivityDataLoggerFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_logger_files, null, false, component);
  }
  public static ActivityDataLoggerFilesBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityDataLoggerFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_data_logger_files layout.
    return (ActivityDataLoggerFilesBinding)bind(component, view, R.layout.activity_data_logger_files);
  }

}
