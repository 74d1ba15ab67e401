/*
 * Connects the views of the sheet_oscilloscope layout to an OscilloscopeActivity.OscilloscopeVM
 * held in a bindable field. Callers get an instance in one of two ways: the inflate overloads
 * build a new view tree from the layout, and the bind overloads attach to a view tree that already
 * exists. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart. The constructor stores each child view in a final field, so callers
 * can reach it directly.
 */
package io.zenrarix.databinding;

import fenvenix.evive.OscilloscopeActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class SheetOscilloscopeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final Switch switch5;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final View vAnim;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  /**
   * getData returns this field unchanged, and nothing in this class assigns it, so it stays null
   * until the concrete setData stores a model.
   */
  @Bindable
  protected OscilloscopeActivity.OscilloscopeVM mData;

  protected SheetOscilloscopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, RadioButton radioButton, RadioButton radioButton2, SeekBar seekBar2,
      SeekBar seekBar3, Switch switch4, Switch switch5, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29, View vAnim, View view12,
      View view13, View view14, View view15, View view16) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.vAnim = vAnim;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
  }

  /**
   * The concrete subclass implements this method, so the base type does not fix how a model change
   * reaches the views.
   */
  public abstract void setData(@Nullable OscilloscopeActivity.OscilloscopeVM vm);

  @Nullable
  public OscilloscopeActivity.OscilloscopeVM getData() {
    return mData;
  }

  @NonNull
  public static SheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.sheet_oscilloscope. Under LayoutInflater's rules, the new view is added to
    // root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<SheetOscilloscopeBinding>inflateInternal(inflater, R.layout.sheet_oscilloscope, root, attachToRoot, component);
  }

  @NonNull
  public static SheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetOscilloscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view stays detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<SheetOscilloscopeBinding>inflateInternal(inflater, R.layout.sheet_oscilloscope, null, false, component);
  }

  public static SheetOscilloscopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetOscilloscopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sheet_oscilloscope, since the same layout id is passed
    // to the base bind.
    return (SheetOscilloscopeBinding)bind(component, view, R.layout.sheet_oscilloscope);
  }
}
