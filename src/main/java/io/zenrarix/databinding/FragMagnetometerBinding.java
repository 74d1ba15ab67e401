/*
 * Exposes the views of the frag_magnetometer layout as public final fields, three axis readings
 * among them, and holds the MagnetometerFragment.MagnetometerData object they display. Callers get
 * an instance from the inflate overloads, which inflate R.layout.frag_magnetometer through
 * ViewDataBinding, or from bind on a view already inflated from that layout; the versions without
 * a component pass DataBindingUtil's default. setData is abstract, leaving its effect on the views
 * to the concrete subclass, and getData returns the reference stored most recently.
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.MagnetometerFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Every view field is final and set once in the constructor, so a reference read from it does not
 * change for the binding's lifetime.
 */
public abstract class FragMagnetometerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final Switch switch1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvXAxis;

    @NonNull
    public final TextView tvYAxis;

    @NonNull
    public final TextView tvZAxis;

    @Bindable
    protected MagnetometerFragment.MagnetometerData mData;

    /**
     * _localFieldCount is the number of observables the concrete binding tracks, and each view
     * argument is already resolved from the inflated hierarchy.
     */
    protected FragMagnetometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout2, ImageView imageView4, Switch switch1, TextView textView10,
            TextView textView11, TextView textView12, TextView textView15, TextView textView16,
            TextView textView8, TextView textView9, TextView tvXAxis, TextView tvYAxis,
            TextView tvZAxis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.imageView4 = imageView4;
        this.switch1 = switch1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvXAxis = tvXAxis;
        this.tvYAxis = tvYAxis;
        this.tvZAxis = tvZAxis;
    }

    /**
     * Takes null as well as a data object; the subclass decides what the views show in either
     * case.
     */
    public abstract void setData(@Nullable MagnetometerFragment.MagnetometerData data);

    @Nullable
    public MagnetometerFragment.MagnetometerData getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller must attach the
     * returned root view.
     */
    @NonNull
    public static FragMagnetometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragMagnetometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragMagnetometerBinding>inflateInternal(inflater, R.layout.frag_magnetometer, root, attachToRoot, component);
    }

    @NonNull
    public static FragMagnetometerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, so the caller places the returned root view.
     */
    @NonNull
    @Deprecated
    public static FragMagnetometerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragMagnetometerBinding>inflateInternal(inflater, R.layout.frag_magnetometer, null, false, component);
    }

    public static FragMagnetometerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for view under R.layout.frag_magnetometer and narrows it to
     * this type with a cast.
     */
    @Deprecated
    public static FragMagnetometerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragMagnetometerBinding)bind(component, view, R.layout.frag_magnetometer);
    }
}
