/*
 * Holds the row_data_logger_files layout's two text views and one plain view, plus the bindable
 * CSVFilesActivity.DataLoggerRowVM in mData. The static inflate and bind methods all route into
 * ViewDataBinding with that layout id to build the binding. The overloads without a component pass
 * DataBindingUtil's default one. setData is left to a subclass; the shown one stores the row,
 * marks it dirty and schedules a rebind.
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

import io.zenrarix.R;

public abstract class RowDataLoggerFilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final View view21;

  /**
   * Read back through getData and set by the subclass's setData, so it is null until a row is
   * assigned.
   */
  @Bindable
  protected CSVFilesActivity.DataLoggerRowVM mData;

  protected RowDataLoggerFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView42, TextView textView43, View view21) {
    // _localFieldCount is how many observable slots the subclass may register; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.view21 = view21;
  }

  public abstract void setData(@Nullable CSVFilesActivity.DataLoggerRowVM data);

  @Nullable
  public CSVFilesActivity.DataLoggerRowVM getData() {
    return mData;
  }

  @NonNull
  public static RowDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's attachToRoot choice. When it is false, the parent only supplies layout
    // params and the root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null, in which case no custom binding component is involved.
    return (RowDataLoggerFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_data_logger_files, root, attachToRoot, component);
  }

  @NonNull
  public static RowDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDataLoggerFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (RowDataLoggerFilesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_data_logger_files, null, false, component);
  }

  public static RowDataLoggerFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDataLoggerFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from row_data_logger_files; the cast assumes the result
    // belongs to that layout.
    return (RowDataLoggerFilesBinding)bind(component, view, R.layout.row_data_logger_files);
  }
}
