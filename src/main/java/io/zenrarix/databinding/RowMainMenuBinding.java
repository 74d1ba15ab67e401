/*
 * Declares the icon and title views and the MenuItemData variable of the row_main_menu layout,
 * plus static factories for the binding. inflate builds the views through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent(). The subclass
 * implements setData, which stores the item in mData, and getData reads it back.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * One home tile: its background, icon and title come from a MenuItemData.
 */
public abstract class RowMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMenuIcon;
    @NonNull
    public final android.widget.TextView tvMenuTitle;
    /**
     * Written by setData in the subclass and null until then. getData returns this same reference.
     */
    @Bindable
    protected fenvenix.evive.MainActivity.MenuItemData mData;
    /**
     * Keeps the two views located by the subclass in final fields. _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected RowMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMenuIcon
        , android.widget.TextView tvMenuTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuTitle = tvMenuTitle;
    }
    /**
     * The implementation stores the item and schedules a rebind. Null is allowed and blanks the
     * icon, background and title.
     */
    public abstract void setData(@Nullable fenvenix.evive.MainActivity.MenuItemData Data);
    @Nullable
    public fenvenix.evive.MainActivity.MenuItemData getData() {
        return mData;
    }
    @NonNull
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root at once. With false, root is used only for layout
        // parameters.
        return ViewDataBinding.<RowMainMenuBinding>inflateInternal(inflater, R.layout.row_main_menu, root, attachToRoot, component);
    }
    @NonNull
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row's own root layout parameters are not applied, so the caller must
        // place the row.
        return ViewDataBinding.<RowMainMenuBinding>inflateInternal(inflater, R.layout.row_main_menu, null, false, component);
    }
    public static RowMainMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a row_main_menu layout.
        return (RowMainMenuBinding)bind(component, view, R.layout.row_main_menu);
    }
}
