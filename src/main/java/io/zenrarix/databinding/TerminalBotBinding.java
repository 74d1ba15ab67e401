/*
 * Declares the binding type for the terminal_bot layout: two text views, a bindable
 * TerminalChatItemVM and factory methods. Subclasses supply setData. Each inflate overload reaches
 * inflateInternal with R.layout.terminal_bot and uses the default component when none is given.
 * bind attaches to an already inflated view.
 */
package io.zenrarix.databinding;

import fenvenix.evive.TerminalActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TerminalBotBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView17;
    /**
     * Set by the subclass's setData and returned by getData, null until data is set.
     */
    @Bindable
    protected TerminalActivity.TerminalChatItemVM mData;
    protected TerminalBotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView14
        , android.widget.TextView textView17
    ) {
        // _localFieldCount is the number of observable slots the concrete subclass tracks.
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
    public static TerminalBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, as do the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TerminalBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TerminalBotBinding>inflateInternal(inflater, io.zenrarix.R.layout.terminal_bot, root, attachToRoot, component);
    }
    @NonNull
    public static TerminalBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TerminalBotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached, so the caller must add it to a
        // container.
        return androidx.databinding.ViewDataBinding.<TerminalBotBinding>inflateInternal(inflater, io.zenrarix.R.layout.terminal_bot, null, false, component);
    }
    @NonNull
    public static TerminalBotBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TerminalBotBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view inflated from terminal_bot, cast to this type.
        return (TerminalBotBinding)bind(component, view, io.zenrarix.R.layout.terminal_bot);
    }
}
