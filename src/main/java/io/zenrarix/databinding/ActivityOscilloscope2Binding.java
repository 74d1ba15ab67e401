/*
 * Declares the typed binding for the oscilloscope screen. It holds the bottom sheet's nested
 * binding, the XYPlot chart view and the OscilloscopeVM variable, and leaves setData to a concrete
 * subclass. The static inflate and bind methods all resolve to the activity_oscilloscope2 layout
 * and return the binding the data-binding runtime creates for it. When no component is given they
 * use the default one.
 */
package io.zenrarix.databinding;

import fenvenix.evive.OscilloscopeActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityOscilloscope2Binding extends ViewDataBinding {

    /**
     * Assigned through setData in the subclass and read back by getData. It is null until a view
     * model is set.
     */
    @Nullable
    @Bindable
    protected fenvenix.evive.OscilloscopeActivity.OscilloscopeVM mData;
    @NonNull
    public final io.zenrarix.databinding.SheetOscilloscopeBinding bottomSheet;
    @NonNull
    public final com.androidplot.xy.XYPlot plot;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The sheet binding
     * and plot are taken from the subclass's binding array.
     */
    protected ActivityOscilloscope2Binding(
        Object _bindingComponent, View _root, int _localFieldCount,
        final io.zenrarix.databinding.SheetOscilloscopeBinding bottomSheet,
        final com.androidplot.xy.XYPlot plot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.plot = plot;
    }

    @Nullable
    public fenvenix.evive.OscilloscopeActivity.OscilloscopeVM getData() {
        return mData;
    }

    /**
     * Inflates with no parent and no attachment, through the default component.
     */
    @NonNull
    public static ActivityOscilloscope2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOscilloscope2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent means no parent layout parameters are applied to the root.
        return ViewDataBinding.<ActivityOscilloscope2Binding>inflateInternal(inflater, io.zenrarix.R.layout.activity_oscilloscope2, null, false, component);
    }

    @NonNull
    public static ActivityOscilloscope2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOscilloscope2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityOscilloscope2Binding>inflateInternal(inflater, io.zenrarix.R.layout.activity_oscilloscope2, parent, attachToParent, component);
    }

    @NonNull
    public static ActivityOscilloscope2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOscilloscope2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build for view, and the result is cast
        // to this type.
        return (ActivityOscilloscope2Binding)bind(component, view, io.zenrarix.R.layout.activity_oscilloscope2);
    }

    /**
     * The implementation in this package stores the model, marks it dirty and passes it on to the
     * bottom sheet on the next pass.
     */
    public abstract void setData(@Nullable OscilloscopeActivity.OscilloscopeVM data);

}
