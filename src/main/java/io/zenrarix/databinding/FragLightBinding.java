/*
 * Exposes the views of the frag_light layout and holds the LightFragment.LightSensorData object
 * that drives them. Instances come from the inflate overloads, which inflate R.layout.frag_light
 * through ViewDataBinding, or from bind on a view inflated from that layout. Overloads without a
 * component use DataBindingUtil's default. How new data reaches the views is left to the subclass
 * through the abstract setData, implemented in FragLightBindingImpl, and getData returns the last
 * stored object.
 */
package io.zenrarix.databinding;

import fenvenix.evive.sensors.LightFragment;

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
 * Unlike the gyroscope layout it has a single reading, tvIntensity, and fewer labels; the fields
 * are final and set once in the constructor.
 */
public abstract class FragLightBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final Switch switch1;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView tvIntensity;

    @Bindable
    protected LightFragment.LightSensorData mData;

    protected FragLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout2, ImageView imageView4, Switch switch1, TextView textView12,
            TextView textView15, TextView textView9, TextView tvIntensity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.imageView4 = imageView4;
        this.switch1 = switch1;
        this.textView12 = textView12;
        this.textView15 = textView15;
        this.textView9 = textView9;
        this.tvIntensity = tvIntensity;
    }

    /**
     * Null is accepted and, in FragLightBindingImpl, shows the sensor-unavailable state.
     */
    public abstract void setData(@Nullable LightFragment.LightSensorData data);

    @Nullable
    public LightFragment.LightSensorData getData() {
        return mData;
    }

    @NonNull
    public static FragLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view.
     */
    @NonNull
    @Deprecated
    public static FragLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragLightBinding>inflateInternal(inflater, R.layout.frag_light, root, attachToRoot, component);
    }

    @NonNull
    public static FragLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragLightBinding>inflateInternal(inflater, R.layout.frag_light, null, false, component);
    }

    public static FragLightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragLightBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.frag_light and casts it to this
        // type.
        return (FragLightBinding)bind(component, view, R.layout.frag_light);
    }
}
