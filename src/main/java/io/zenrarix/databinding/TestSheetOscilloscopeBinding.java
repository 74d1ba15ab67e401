/*
 * Declares the binding for the test_sheet_oscilloscope layout. It holds sixteen view references:
 * four image views, a linear layout, a seek bar, two switches, three text views and five plain
 * views. It also holds one bindable TestOscilloscopeVM item. Subclasses implement setData to store
 * the item and refresh whatever views depend on it, and getData returns the last stored value. The
 * static inflate and bind methods create the binding, with the shorter forms passing the default
 * binding component to the longer ones.
 */
package io.zenrarix.databinding;

import fenvenix.evive.TestOscilloscopeActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class TestSheetOscilloscopeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final SeekBar seekBar2;
    /**
     * Both switches use the platform android.widget.Switch type, so code reading their state calls
     * that class's methods.
     */
    @NonNull
    public final Switch switch3;
    @NonNull
    public final Switch switch6;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView29;
    /**
     * vAnim and the view fields below are typed only as View, so anything beyond View methods
     * needs a cast.
     */
    @NonNull
    public final View vAnim;
    @NonNull
    public final View view12;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view23;

    @Bindable
    protected TestOscilloscopeActivity.TestOscilloscopeVM mData;

    /**
     * Views arrive in alphabetical field order. Neighbouring parameters often share a type, such
     * as the five View parameters, so a subclass passing them in another order would compile but
     * swap views.
     */
    protected TestSheetOscilloscopeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView10, ImageView imageView12, ImageView imageView13,
        ImageView imageView6, LinearLayout linearLayout2, SeekBar seekBar2, Switch switch3,
        Switch switch6, TextView textView25, TextView textView27, TextView textView29, View vAnim,
        View view12, View view13, View view14, View view23) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView10 = imageView10;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView6 = imageView6;
        this.linearLayout2 = linearLayout2;
        this.seekBar2 = seekBar2;
        this.switch3 = switch3;
        this.switch6 = switch6;
        this.textView25 = textView25;
        this.textView27 = textView27;
        this.textView29 = textView29;
        this.vAnim = vAnim;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
        this.view23 = view23;
    }
    /**
     * The subclass stores the item in mData and marks the views for refresh; null is allowed.
     */
    public abstract void setData(@Nullable TestOscilloscopeActivity.TestOscilloscopeVM Data);

    @Nullable
    public TestOscilloscopeActivity.TestOscilloscopeVM getData() {
        return mData;
    }

    @NonNull
    public static TestSheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and the sheet view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestSheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate form ends here with the test_sheet_oscilloscope layout id, so the result
        // always binds that layout.
        return ViewDataBinding.<TestSheetOscilloscopeBinding>inflateInternal(inflater, R.layout.test_sheet_oscilloscope, root, attachToRoot, component);
    }

    @NonNull
    public static TestSheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TestSheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false produce a detached view that the caller must place itself.
        return ViewDataBinding.<TestSheetOscilloscopeBinding>inflateInternal(inflater, R.layout.test_sheet_oscilloscope, null, false, component);
    }

    public static TestSheetOscilloscopeBinding bind(@NonNull View view) {
        // The default component is supplied, and the call delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestSheetOscilloscopeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from test_sheet_oscilloscope; another layout
        // yields a different binding type.
        return (TestSheetOscilloscopeBinding)bind(component, view, R.layout.test_sheet_oscilloscope);
    }
}
