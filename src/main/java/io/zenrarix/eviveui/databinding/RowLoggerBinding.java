/*
 * Exposes the row_logger layout's TextView and holds the LoggerRowVM that the row shows. The
 * inflate and bind overloads all hand the layout id to ViewDataBinding with the default or a given
 * component. The subclass's setData stores the model in mData and schedules the views to be
 * refilled from it.
 */
package io.zenrarix.eviveui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.eviveui.R;

/**
 * One log line: its text and colour come from a LoggerRowVM.
 */
public abstract class RowLoggerBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass mapped.
     */
    @NonNull
    public final android.widget.TextView tvLoggerRow;
    /**
     * Written by setData in the subclass and null until then. getData returns this same reference.
     */
    @Bindable
    protected fenvenix.ui.LoggerFragment.LoggerRowVM mData;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 since it watches no
     * observable fields.
     */
    protected RowLoggerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLoggerRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLoggerRow = tvLoggerRow;
    }
    /**
     * Implementations must store the model in mData, because getData only reads that field. Null
     * is allowed.
     */
    public abstract void setData(@Nullable fenvenix.ui.LoggerFragment.LoggerRowVM Data);
    @Nullable
    public fenvenix.ui.LoggerFragment.LoggerRowVM getData() {
        return mData;
    }
    /**
     * With a null root the inflated view gets no parent layout parameters; attachToRoot true also
     * adds it to root.
     */
    @NonNull
    public static RowLoggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLoggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowLoggerBinding>inflateInternal(inflater, R.layout.row_logger, root, attachToRoot, component);
    }
    @NonNull
    public static RowLoggerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowLoggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowLoggerBinding>inflateInternal(inflater, R.layout.row_logger, null, false, component);
    }
    /**
     * Wraps a view already inflated from row_logger rather than inflating a new one.
     */
    public static RowLoggerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLoggerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowLoggerBinding)bind(component, view, R.layout.row_logger);
    }
}
