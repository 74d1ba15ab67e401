/*
 * Declares the view fields and the DataLoggerRowVM variable for the row_data_logger layout, plus
 * static factories for the binding. inflate builds the views through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that already exists. Each overload
 * without a component forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. A subclass supplies setData and fills mData, which getData returns.
 */
package io.zenrarix.databinding;

import fenvenix.evive.iot.DataLoggerActivity;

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

/**
 * Base for the data-logger row: textView39, textView40, view19, view20 and the bound data variable.
 */
public abstract class RowDataLoggerBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Null until setData is called on the subclass. getData hands back this same reference.
   */
  @Bindable
  protected DataLoggerActivity.DataLoggerRowVM mData;

  /**
   * Takes the four views already located by the subclass and keeps them in final fields for the
   * life of the binding.
   */
  protected RowDataLoggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView39, TextView textView40, View view19, View view20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.view19 = view19;
    this.view20 = view20;
  }

  public abstract void setData(@Nullable DataLoggerActivity.DataLoggerRowVM data);

  @Nullable
  public DataLoggerActivity.DataLoggerRowVM getData() {
    return mData;
  }

  @NonNull
  public static RowDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so the result is cast. The cast assumes that the
    // binding built for row_data_logger is a RowDataLoggerBinding.
    return (RowDataLoggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_data_logger, root, attachToRoot, component);
  }

  @NonNull
  public static RowDataLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the layout parameters declared on the row's root are not
    // applied. The caller must add the row to a container itself.
    return (RowDataLoggerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_data_logger, null, false, component);
  }

  public static RowDataLoggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDataLoggerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a row_data_logger layout.
    return (RowDataLoggerBinding)bind(component, view, R.layout.row_data_logger);
  }
}
