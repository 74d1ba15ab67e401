/*
 * Holds direct references to the twenty-six views of the test2 layout. These are seven EditText
 * fields, seventeen TextView fields and two plain View fields. The layout declares no bound
 * variables, so callers read input from and write text to these views themselves. The static
 * inflate and bind methods produce a binding for R.layout.test2. Their shorter forms pass the
 * default binding component to the longer ones.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class Test2Binding extends ViewDataBinding {
    @NonNull
    public final EditText edFromGripperCustom;
    @NonNull
    public final EditText edFromWrist;
    @NonNull
    public final EditText edFromXy;
    @NonNull
    public final EditText edRacDelay;
    @NonNull
    public final EditText edToWrist;
    @NonNull
    public final EditText edToXy;
    @NonNull
    public final TextView textView100;
    @NonNull
    public final TextView textView134;
    @NonNull
    public final TextView textView135;
    @NonNull
    public final TextView textView89;
    @NonNull
    public final TextView textView90;
    @NonNull
    public final TextView textView91;
    @NonNull
    public final TextView textView95;
    @NonNull
    public final TextView textView99;
    @NonNull
    public final TextView tvFromGripperClose;
    @NonNull
    public final TextView tvFromGripperOpen;
    @NonNull
    public final TextView tvRacFrom;
    @NonNull
    public final TextView tvRacGripper;
    @NonNull
    public final TextView tvRacTo;
    @NonNull
    public final TextView tvRacWrist;
    @NonNull
    public final TextView tvRacXy;
    @NonNull
    public final TextView tvToClose;
    /**
     * Despite its tv prefix, this field is typed EditText, like the ed fields, not TextView.
     */
    @NonNull
    public final EditText tvToGripperCustom;
    @NonNull
    public final TextView tvToOpen;
    /**
     * view33 and view35 are typed only as View, so anything widget-specific needs a cast.
     */
    @NonNull
    public final View view33;
    @NonNull
    public final View view35;

    /**
     * Parameters come in alphabetical field order. A subclass picks each view from its own mapped
     * slot, so the argument order there must match this list exactly, or views of the same type
     * end up swapped.
     */
    protected Test2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edFromGripperCustom, EditText edFromWrist, EditText edFromXy,
        EditText edRacDelay, EditText edToWrist, EditText edToXy, TextView textView100,
        TextView textView134, TextView textView135, TextView textView89, TextView textView90,
        TextView textView91, TextView textView95, TextView textView99, TextView tvFromGripperClose,
        TextView tvFromGripperOpen, TextView tvRacFrom, TextView tvRacGripper, TextView tvRacTo,
        TextView tvRacWrist, TextView tvRacXy, TextView tvToClose, EditText tvToGripperCustom,
        TextView tvToOpen, View view33, View view35) {
        // Test2BindingImpl passes 0 here because no observable fields exist for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.edFromGripperCustom = edFromGripperCustom;
        this.edFromWrist = edFromWrist;
        this.edFromXy = edFromXy;
        this.edRacDelay = edRacDelay;
        this.edToWrist = edToWrist;
        this.edToXy = edToXy;
        this.textView100 = textView100;
        this.textView134 = textView134;
        this.textView135 = textView135;
        this.textView89 = textView89;
        this.textView90 = textView90;
        this.textView91 = textView91;
        this.textView95 = textView95;
        this.textView99 = textView99;
        this.tvFromGripperClose = tvFromGripperClose;
        this.tvFromGripperOpen = tvFromGripperOpen;
        this.tvRacFrom = tvRacFrom;
        this.tvRacGripper = tvRacGripper;
        this.tvRacTo = tvRacTo;
        this.tvRacWrist = tvRacWrist;
        this.tvRacXy = tvRacXy;
        this.tvToClose = tvToClose;
        this.tvToGripperCustom = tvToGripperCustom;
        this.tvToOpen = tvToOpen;
        this.view33 = view33;
        this.view35 = view35;
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated card is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All inflate forms end in this call with the test2 layout id, so the result is always a
        // binding for that layout.
        return ViewDataBinding.<Test2Binding>inflateInternal(inflater, R.layout.test2, root, attachToRoot, component);
    }

    @NonNull
    public static Test2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false create the view detached, so the caller must add it to a
        // container.
        return ViewDataBinding.<Test2Binding>inflateInternal(inflater, R.layout.test2, null, false, component);
    }

    public static Test2Binding bind(@NonNull View view) {
        // The single-argument form supplies the default component and delegates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Test2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from test2; any other layout produces a binding of
        // another type.
        return (Test2Binding)bind(component, view, R.layout.test2);
    }
}
