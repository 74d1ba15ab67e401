/*
 * Declares the typed binding for the robot arm setting screen. It exposes each identified view of
 * activity_racsetting as a final public field and holds an RACSettingVM for a concrete subclass to
 * bind. The static inflate and bind methods all become data-binding runtime calls for that layout,
 * using the default component when none is passed. The constructor only stores the views it is
 * handed, so the subclass decides which of them react to the view model.
 */
package io.zenrarix.databinding;

import fenvenix.evive.robotarm.RACSettingActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityRacsettingBinding extends ViewDataBinding {

    /**
     * Bindable view model. It stays null until the subclass's setData assigns it, and getData
     * returns it as stored.
     */
    @Nullable
    @Bindable
    protected fenvenix.evive.robotarm.RACSettingActivity.RACSettingVM mData;
    /**
     * This and every view field below is final and marked non-null, set once by the constructor
     * from the inflated layout's slots.
     */
    @NonNull
    public final android.widget.EditText editText6;
    @NonNull
    public final android.widget.EditText editText7;
    /**
     * The two arm controls are plain SeekBars, while the gripper control below is a RangeSeekBar
     * from a separate library.
     */
    @NonNull
    public final android.widget.SeekBar seekArm1SwipeAngleRav;
    @NonNull
    public final android.widget.SeekBar seekArm2SwipeAngleRav;
    @NonNull
    public final com.innovattic.rangeseekbar.RangeSeekBar seekGripperSwipeAngleRav;
    @NonNull
    public final android.widget.TextView textView67;
    @NonNull
    public final android.widget.TextView textView68;
    @NonNull
    public final android.widget.TextView textView69;
    @NonNull
    public final android.widget.TextView textView70;
    @NonNull
    public final android.widget.TextView textView71;
    @NonNull
    public final android.widget.TextView textView72;
    @NonNull
    public final android.widget.TextView textView75;
    @NonNull
    public final android.widget.TextView textView79;
    @NonNull
    public final android.widget.TextView textView80;
    @NonNull
    public final android.widget.TextView textView81;
    @NonNull
    public final android.widget.TextView textView82;
    @NonNull
    public final android.widget.TextView textView92;
    @NonNull
    public final android.widget.TextView tvRacSettingInfo;
    @NonNull
    public final android.view.View view29;
    @NonNull
    public final android.view.View view31;
    @NonNull
    public final android.view.View view39;

    /**
     * Parameters arrive in the same order as the fields are declared. _localFieldCount tells the
     * base class how many observable slots the subclass needs.
     */
    protected ActivityRacsettingBinding(
        Object _bindingComponent, View _root, int _localFieldCount,
        final android.widget.EditText editText6,
        final android.widget.EditText editText7,
        final android.widget.SeekBar seekArm1SwipeAngleRav,
        final android.widget.SeekBar seekArm2SwipeAngleRav,
        final com.innovattic.rangeseekbar.RangeSeekBar seekGripperSwipeAngleRav,
        final android.widget.TextView textView67,
        final android.widget.TextView textView68,
        final android.widget.TextView textView69,
        final android.widget.TextView textView70,
        final android.widget.TextView textView71,
        final android.widget.TextView textView72,
        final android.widget.TextView textView75,
        final android.widget.TextView textView79,
        final android.widget.TextView textView80,
        final android.widget.TextView textView81,
        final android.widget.TextView textView82,
        final android.widget.TextView textView92,
        final android.widget.TextView tvRacSettingInfo,
        final android.view.View view29,
        final android.view.View view31,
        final android.view.View view39
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.seekArm1SwipeAngleRav = seekArm1SwipeAngleRav;
        this.seekArm2SwipeAngleRav = seekArm2SwipeAngleRav;
        this.seekGripperSwipeAngleRav = seekGripperSwipeAngleRav;
        this.textView67 = textView67;
        this.textView68 = textView68;
        this.textView69 = textView69;
        this.textView70 = textView70;
        this.textView71 = textView71;
        this.textView72 = textView72;
        this.textView75 = textView75;
        this.textView79 = textView79;
        this.textView80 = textView80;
        this.textView81 = textView81;
        this.textView82 = textView82;
        this.textView92 = textView92;
        this.tvRacSettingInfo = tvRacSettingInfo;
        this.view29 = view29;
        this.view31 = view31;
        this.view39 = view39;
    }

    @Nullable
    public fenvenix.evive.robotarm.RACSettingActivity.RACSettingVM getData() {
        return mData;
    }

    /**
     * Inflates with no parent and no attachment, through the default component.
     */
    @NonNull
    public static ActivityRacsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component object. The non-deprecated inflate
     * overloads reach the runtime through this form with DataBindingUtil's default component.
     */
    @NonNull
    @Deprecated
    public static ActivityRacsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRacsettingBinding>inflateInternal(inflater, io.zenrarix.R.layout.activity_racsetting, null, false, component);
    }

    @NonNull
    public static ActivityRacsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to parent. With false, parent only supplies
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityRacsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ActivityRacsettingBinding>inflateInternal(inflater, io.zenrarix.R.layout.activity_racsetting, parent, attachToParent, component);
    }

    /**
     * Binds to a view that already exists, using the default component.
     */
    @NonNull
    public static ActivityRacsettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRacsettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the runtime builds for view, and the result is cast
        // to this type.
        return (ActivityRacsettingBinding)bind(component, view, io.zenrarix.R.layout.activity_racsetting);
    }

    /**
     * Declared abstract so the concrete binding decides how a new view model marks its views for
     * rebinding.
     */
    public abstract void setData(@Nullable RACSettingActivity.RACSettingVM data);

}
