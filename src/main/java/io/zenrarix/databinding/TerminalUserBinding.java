/*
 * Declares the row binding for the terminal_user layout, holding its two text views and the chat
 * item they show. The abstract setData lets a subclass store the item and schedule the views to
 * refresh. The static inflate and bind methods produce a binding for R.layout.terminal_user. Their
 * shorter forms pass the default binding component on to the longer ones.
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

public abstract class TerminalUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView17;

    @Bindable
    protected fenvenix.evive.TerminalActivity.TerminalChatItemVM mData;

    protected TerminalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView14, TextView textView17) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // TerminalUserBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView14 = textView14;
        this.textView17 = textView17;
    }
    public abstract void setData(@Nullable fenvenix.evive.TerminalActivity.TerminalChatItemVM Data);

    @Nullable
    public fenvenix.evive.TerminalActivity.TerminalChatItemVM getData() {
        return mData;
    }

    @NonNull
    public static TerminalUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TerminalUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the terminal_user layout id, so every binding made this
        // way belongs to that layout.
        return ViewDataBinding.<TerminalUserBinding>inflateInternal(inflater, R.layout.terminal_user, root, attachToRoot, component);
    }
    @NonNull
    public static TerminalUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TerminalUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the row view is created without being attached to any
        // container.
        return ViewDataBinding.<TerminalUserBinding>inflateInternal(inflater, R.layout.terminal_user, null, false, component);
    }
    public static TerminalUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TerminalUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from terminal_user; a view from another layout
        // yields a different binding type.
        return (TerminalUserBinding)bind(component, view, R.layout.terminal_user);
    }
}
