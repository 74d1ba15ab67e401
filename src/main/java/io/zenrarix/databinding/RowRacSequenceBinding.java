/*
 * Declares the views of a row_rac_sequence row and the RACRecorder.RACStep it shows, plus static
 * inflate and bind factories for that layout. The constructor receives one view per field and
 * stores it, so a subclass must pass the views in the declared order and implement setData to
 * store a step in mData. Nothing in this class reads the EditText contents or writes them into the
 * step. Every factory reaches ViewDataBinding with either a given component or
 * DataBindingUtil.getDefaultComponent().
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class RowRacSequenceBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier, a layout helper that holds no data; it is exposed like the other
     * views.
     */
    @NonNull
    public final Barrier barrier;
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
    public final EditText etToGripperCustom;
    @NonNull
    public final TextView textView100;
    @NonNull
    public final TextView textView134;
    @NonNull
    public final TextView textView135;
    @NonNull
    public final TextView textView86;
    @NonNull
    public final TextView textView87;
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
    @NonNull
    public final TextView tvToOpen;
    @NonNull
    public final View view33;
    @NonNull
    public final View view35;
    /**
     * The step shown by this row. getData returns whatever setData last stored here, null
     * included.
     */
    @Bindable
    protected fenvenix.evive.robotarm.RACRecorder.RACStep mData;
    /**
     * Views are matched by position. Swapping two EditText arguments in a subclass call would
     * still compile but would attach the wrong views to the fields.
     */
    protected RowRacSequenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier, EditText edFromGripperCustom, EditText edFromWrist, EditText edFromXy
        , EditText edRacDelay, EditText edToWrist, EditText edToXy, EditText etToGripperCustom
        , TextView textView100, TextView textView134, TextView textView135, TextView textView86
        , TextView textView87, TextView textView89, TextView textView90, TextView textView91
        , TextView textView95, TextView textView99, TextView tvFromGripperClose, TextView tvFromGripperOpen
        , TextView tvRacFrom, TextView tvRacGripper, TextView tvRacTo, TextView tvRacWrist
        , TextView tvRacXy, TextView tvToClose, TextView tvToOpen, View view33, View view35
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass supplies
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.edFromGripperCustom = edFromGripperCustom;
        this.edFromWrist = edFromWrist;
        this.edFromXy = edFromXy;
        this.edRacDelay = edRacDelay;
        this.edToWrist = edToWrist;
        this.edToXy = edToXy;
        this.etToGripperCustom = etToGripperCustom;
        this.textView100 = textView100;
        this.textView134 = textView134;
        this.textView135 = textView135;
        this.textView86 = textView86;
        this.textView87 = textView87;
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
        this.tvToOpen = tvToOpen;
        this.view33 = view33;
        this.view35 = view35;
    }
    /**
     * getData reads mData directly, so an implementation must store the step there for getData to
     * return it.
     */
    public abstract void setData(@Nullable fenvenix.evive.robotarm.RACRecorder.RACStep Data);
    @Nullable
    public fenvenix.evive.robotarm.RACRecorder.RACStep getData() {
        return mData;
    }
    /**
     * attachToRoot true adds the row to root at once; pass false when a container adds it later.
     */
    @NonNull
    public static RowRacSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRacSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component is typed as Object and may be null; the overloads without it pass
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<RowRacSequenceBinding>inflateInternal(inflater, R.layout.row_rac_sequence, root, attachToRoot, component);
    }
    @NonNull
    public static RowRacSequenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRacSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no parent layout params apply and the caller attaches the root
        // itself.
        return ViewDataBinding.<RowRacSequenceBinding>inflateInternal(inflater, R.layout.row_rac_sequence, null, false, component);
    }
    public static RowRacSequenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowRacSequenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated row_rac_sequence layout.
        return (RowRacSequenceBinding)bind(component, view, R.layout.row_rac_sequence);
    }
}
