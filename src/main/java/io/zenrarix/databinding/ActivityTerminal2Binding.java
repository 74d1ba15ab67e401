/*
 * Base binding for the terminal layout. It exposes the input field, the send and speech icons, the
 * message list and a divider view as public fields. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or bind with the activity_terminal_2 layout. When no
 * component is given they use DataBindingUtil's default component.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zenrarix.R;

public abstract class ActivityTerminal2Binding extends ViewDataBinding {
  @NonNull
  public final EditText editText4;

  @NonNull
  public final ImageView ivSendTerminal;

  @NonNull
  public final ImageView ivSpeechToText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View view3;

  /**
   * The subclass passes the views it took from the mapped layout. _localFieldCount is the number
   * of observables it may track.
   */
  protected ActivityTerminal2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText4, ImageView ivSendTerminal, ImageView ivSpeechToText,
      RecyclerView recyclerView, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText4 = editText4;
    this.ivSendTerminal = ivSendTerminal;
    this.ivSpeechToText = ivSpeechToText;
    this.recyclerView = recyclerView;
    this.view3 = view3;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is only used as
   * the parent for inflation.
   */
  @NonNull
  public static ActivityTerminal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads funnel into this one or its parentless twin, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityTerminal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminal2Binding>inflateInternal(inflater, R.layout.activity_terminal_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityTerminal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTerminal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTerminal2Binding>inflateInternal(inflater, R.layout.activity_terminal_2, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_terminal_2, using the default component.
   */
  public static ActivityTerminal2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTerminal2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, because the generic bind lookup is keyed by the layout id.
    return (ActivityTerminal2Binding)bind(component, view, R.layout.activity_terminal_2);
  }
}
