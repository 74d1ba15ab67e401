/*
 * Gives typed access to the activity_data_logger layout: a CardView, a FloatingActionButton, a
 * LinearLayout, two TextViews and two plain Views, plus one bindable
 * DataLoggerActivity.DataLoggerVM. inflate creates the binding and bind attaches it to an existing
 * tree. The view fields are fixed by the constructor, and setData is abstract, left to the
 * subclass that implements it.
 */
package io.zenrarix.databinding;

import fenvenix.evive.iot.DataLoggerActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.zenrarix.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDataLoggerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * A Material Components type, not a platform widget.
   */
  @NonNull
  public final FloatingActionButton fabDataLogger;

  @NonNull
  public final LinearLayout llDataLoggerRow;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected DataLoggerActivity.DataLoggerVM mData;

  /**
   * Takes seven views in positional order; swapping two of the same type would compile and bind
   * the wrong views.
   */
  protected ActivityDataLoggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FloatingActionButton fabDataLogger, LinearLayout llDataLoggerRow,
      TextView textView33, TextView textView38, View view17, View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.fabDataLogger = fabDataLogger;
    this.llDataLoggerRow = llDataLoggerRow;
    this.textView33 = textView33;
    this.textView38 = textView38;
    this.view17 = view17;
    this.view18 = view18;
  }

  public abstract void setData(@Nullable DataLoggerActivity.DataLoggerVM data);

  @Nullable
  public DataLoggerActivity.DataLoggerVM getData() {
    return mData;
  }

  /**
   * Default-component inflate; attachToRoot true makes root the parent, while false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataLoggerBinding>inflateInternal(inflater, R.layout.activity_data_logger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with an explicit component: no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ActivityDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataLoggerBinding>inflateInternal(inflater, R.layout.activity_data_logger, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from activity_data_logger, using the default component.
   */
  @NonNull
  public static ActivityDataLoggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLoggerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataLoggerBinding)bind(component, view, R.layout.activity_data_logger);
  }
}
