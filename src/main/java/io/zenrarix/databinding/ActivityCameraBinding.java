/*
 * Gives typed access to the views of the activity_camera layout and holds one bindable
 * CameraActivity.CurrentCameraStatus value. The static inflate overloads build the view tree from
 * that layout and return the binding. bind attaches a binding to a view already inflated from it.
 * The view fields are fixed once by the constructor. setData is left abstract;
 * ActivityCameraBindingImpl implements it by storing the value and scheduling a rebind that pushes
 * its observable parts into the views.
 */
package io.zenrarix.databinding;

import fenvenix.evive.camera2.CameraActivity;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometerCamera;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivRecordVid;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final TextureView textureView2;

  @NonNull
  public final TextView tvVideoQuality;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final View view11;

  @NonNull
  public final View view22;

  /**
   * Current status shown by the layout; null until setData is called, and returned unchanged by
   * getData.
   */
  @Bindable
  protected CameraActivity.CurrentCameraStatus mData;

  /**
   * Views arrive in the order the subclass passes them; each field is assigned here once and never
   * changes afterwards.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometerCamera, ImageView ivFlash, ImageView ivRecordVid,
      ImageView ivSwitchCamera, ImageView ivTakePic, TextureView textureView2,
      TextView tvVideoQuality, TextView tvZoom, View view11, View view22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometerCamera = chronometerCamera;
    this.ivFlash = ivFlash;
    this.ivRecordVid = ivRecordVid;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakePic = ivTakePic;
    this.textureView2 = textureView2;
    this.tvVideoQuality = tvVideoQuality;
    this.tvZoom = tvZoom;
    this.view11 = view11;
    this.view22 = view22;
  }

  public abstract void setData(@Nullable CameraActivity.CurrentCameraStatus data);

  @Nullable
  public CameraActivity.CurrentCameraStatus getData() {
    return mData;
  }

  /**
   * Inflates with the default component; root and attachToRoot behave as for
   * LayoutInflater.inflate, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned tree is detached and the caller must
   * add its root to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * For a view already inflated from activity_camera, using the default component.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
