/*
 * Declares the three text views, the plain view and the DeviceMusicRowVM variable of a list row,
 * plus static inflate and bind factories for the row_musicc_list layout. RowMusiccListBindingImpl
 * passes the views through the constructor and implements setData to store the row in mData. Every
 * factory ends in ViewDataBinding with either a given component or
 * DataBindingUtil.getDefaultComponent().
 */
package io.zenrarix.databinding;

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

public abstract class RowMusiccListBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView textView59;
    /**
     * Typed as a plain View; the implementation binds no data to it.
     */
    @NonNull
    public final View view28;
    @Bindable
    protected fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM mData;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * RowMusiccListBindingImpl passes 0.
     */
    protected RowMusiccListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView57, TextView textView58, TextView textView59, View view28
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.view28 = view28;
    }
    public abstract void setData(@Nullable fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM Data);
    @Nullable
    public fenvenix.evive.utils.DeviceMusicListActivity.DeviceMusicRowVM getData() {
        return mData;
    }
    @NonNull
    public static RowMusiccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMusiccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMusiccListBinding>inflateInternal(inflater, R.layout.row_musicc_list, root, attachToRoot, component);
    }
    @NonNull
    public static RowMusiccListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMusiccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller adds the root view itself.
        return ViewDataBinding.<RowMusiccListBinding>inflateInternal(inflater, R.layout.row_musicc_list, null, false, component);
    }
    public static RowMusiccListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowMusiccListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowMusiccListBinding)bind(component, view, R.layout.row_musicc_list);
    }
}
