/*
 * Declares the typed view handles and the data slot for the row_messages layout, and offers the
 * static entry points that create them. Each inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.row_messages and casts the result to this type. The overloads without a
 * component pass DataBindingUtil's default one. Once the binding exists, callers hand a row model
 * to setData and read it back with getData.
 */
package io.zenrarix.databinding;

import fenvenix.evive.iot.MessageListActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Base for the SMS history row: tvMsgContent, tvMsgTime, tvMsgTo and the bound data variable.
 */
public abstract class RowMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTo;

  /**
   * Written by the subclass's setData and null until then; getData returns it as stored.
   */
  @Bindable
  protected MessageListActivity.MessageListRowVM mData;

  /**
   * The TextViews are assigned in parameter order, so callers must pass content, then time, then
   * recipient.
   */
  protected RowMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent, TextView tvMsgTime, TextView tvMsgTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTo = tvMsgTo;
  }

  public abstract void setData(@Nullable MessageListActivity.MessageListRowVM data);

  @Nullable
  public MessageListActivity.MessageListRowVM getData() {
    return mData;
  }

  @NonNull
  public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path shares the one cast below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a root is given and attachToRoot is false, it only supplies layout
    // params (standard LayoutInflater behaviour) and the row is not added to it.
    return (RowMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_messages, root, attachToRoot, component);
  }

  @NonNull
  public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return (RowMessagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_messages, null, false, component);
  }

  public static RowMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_messages, because the lookup checks that view's tag
    // before building the binding.
    return (RowMessagesBinding)bind(component, view, R.layout.row_messages);
  }
}
