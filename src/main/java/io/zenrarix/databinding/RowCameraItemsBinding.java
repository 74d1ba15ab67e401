/*
 * Declares the typed view fields and the data variable for the row_camera_items layout, and
 * provides the static ways to create a binding for it. The inflate overloads build the views
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart. Subclasses implement setData, which stores the item in mData, and getData reads
 * that field back.
 */
package io.zenrarix.databinding;

import fenvenix.evive.camera2.CameraParentActivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

/**
 * Camera launcher tile: icon ivCameraItem, title tvCameraItem and the tile background
 * vCameraItemBg, plus a data variable.
 */
public abstract class RowCameraItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCameraItem;

  @NonNull
  public final TextView tvCameraItem;

  @NonNull
  public final View vCameraItemBg;

  /**
   * Holds the item shown by the tile. It stays null until setData runs, and getData returns this
   * same reference.
   */
  @Bindable
  protected CameraParentActivity.CameraItemData mData;

  /**
   * Receives the views the subclass has already located and keeps them in final fields for the
   * life of the binding; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected RowCameraItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCameraItem, TextView tvCameraItem, View vCameraItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCameraItem = ivCameraItem;
    this.tvCameraItem = tvCameraItem;
    this.vCameraItemBg = vCameraItemBg;
  }

  public abstract void setData(@Nullable CameraParentActivity.CameraItemData data);

  @Nullable
  public CameraParentActivity.CameraItemData getData() {
    return mData;
  }

  @NonNull
  public static RowCameraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCameraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through. With true the new row is added to root at once;
    // with false, root only supplies layout parameters and the caller adds the row.
    return ViewDataBinding.<RowCameraItemsBinding>inflateInternal(inflater, R.layout.row_camera_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowCameraItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCameraItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCameraItemsBinding>inflateInternal(inflater, R.layout.row_camera_items, null, false, component);
  }

  @NonNull
  public static RowCameraItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCameraItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a row_camera_items layout.
    return (RowCameraItemsBinding)bind(component, view, R.layout.row_camera_items);
  }
}
