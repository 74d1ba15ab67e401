/*
 * Declares the typed handles for the row_music_key layout, two TextViews and a plain View, plus a
 * slot for a MusicRowVM, and offers static factories that build the binding. Every inflate and
 * bind overload reaches a ViewDataBinding call with R.layout.row_music_key and casts the result to
 * this type. The overloads without a component supply DataBindingUtil's default one.
 */
package io.zenrarix.databinding;

import fenvenix.evive.touchmusic.TouchMusic2Activity;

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
 * Base for the music key cell: textView52, textView56, vAnimMusicKey and the bound data variable.
 */
public abstract class RowMusicKeyBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final View vAnimMusicKey;

  /**
   * Written by the concrete subclass's setData and null until the first call; getData returns it
   * unchanged.
   */
  @Bindable
  protected TouchMusic2Activity.MusicRowVM mData;

  /**
   * The views are assigned in parameter order, so callers must pass them as textView52,
   * textView56, then vAnimMusicKey.
   */
  protected RowMusicKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView52, TextView textView56, View vAnimMusicKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView52 = textView52;
    this.textView56 = textView56;
    this.vAnimMusicKey = vAnimMusicKey;
  }

  public abstract void setData(@Nullable TouchMusic2Activity.MusicRowVM data);

  @Nullable
  public TouchMusic2Activity.MusicRowVM getData() {
    return mData;
  }

  @NonNull
  public static RowMusicKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflate variants share the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMusicKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when a root is given and attachToRoot is false, it only provides layout
    // params and the cell is not added to it.
    return (RowMusicKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_music_key, root, attachToRoot, component);
  }

  @NonNull
  public static RowMusicKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMusicKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must add the root view itself.
    return (RowMusicKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_music_key, null, false, component);
  }

  public static RowMusicKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMusicKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_music_key; the cast assumes the lookup for that
    // layout returns this binding type.
    return (RowMusicKeyBinding)bind(component, view, R.layout.row_music_key);
  }
}
