/*
 * Gives typed access to the views of the activity_color_detector layout and holds one bindable
 * ColorDetectorActivity.ColorDetectorVM value. The inflate overloads build the view tree from that
 * layout, and bind attaches to a tree already inflated from it. Both return the binding with every
 * view field filled. The view fields are set once in the constructor. setData is abstract, so the
 * implementing subclass decides how the view model reaches the views.
 */
package io.zenrarix.databinding;

import fenvenix.evive.camera2.ColorDetectorActivity;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import io.zenrarix.R;

@SuppressWarnings("unchecked")
public abstract class ActivityColorDetectorBinding extends ViewDataBinding {
  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View colorTable11;

  @NonNull
  public final View colorTable12;

  @NonNull
  public final View colorTable13;

  @NonNull
  public final View colorTable21;

  @NonNull
  public final View colorTable22;

  @NonNull
  public final View colorTable23;

  @NonNull
  public final View colorTable31;

  @NonNull
  public final View colorTable32;

  @NonNull
  public final View colorTable33;

  /**
   * A second run of 25 plain View fields, colorTable500 to colorTable544, declared after the nine
   * colorTable11 to colorTable33 fields.
   */
  @NonNull
  public final View colorTable500;

  @NonNull
  public final View colorTable501;

  @NonNull
  public final View colorTable502;

  @NonNull
  public final View colorTable503;

  @NonNull
  public final View colorTable504;

  @NonNull
  public final View colorTable510;

  @NonNull
  public final View colorTable511;

  @NonNull
  public final View colorTable512;

  @NonNull
  public final View colorTable513;

  @NonNull
  public final View colorTable514;

  @NonNull
  public final View colorTable520;

  @NonNull
  public final View colorTable521;

  @NonNull
  public final View colorTable522;

  @NonNull
  public final View colorTable523;

  @NonNull
  public final View colorTable524;

  @NonNull
  public final View colorTable530;

  @NonNull
  public final View colorTable531;

  @NonNull
  public final View colorTable532;

  @NonNull
  public final View colorTable533;

  @NonNull
  public final View colorTable534;

  @NonNull
  public final View colorTable540;

  @NonNull
  public final View colorTable541;

  @NonNull
  public final View colorTable542;

  @NonNull
  public final View colorTable543;

  @NonNull
  public final View colorTable544;

  /**
   * Two plain View fields, typed no more narrowly than the color table views.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * IndicatorSeekBar comes from an external widget library rather than the platform, so the view
   * at this position must be that class.
   */
  @NonNull
  public final IndicatorSeekBar isbBitDepth;

  /**
   * Seven RadioButton fields whose numbering is not contiguous: 3, and 10 to 15.
   */
  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final RadioButton radioButton15;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * A TextureView, the same type the camera layout exposes as textureView2.
   */
  @NonNull
  public final TextureView textureView3;

  @NonNull
  public final TableLayout tlColorDetector;

  @NonNull
  public final TableLayout tlColorDetector5;

  @NonNull
  public final View vOneXOne;

  /**
   * View model for the screen; null until setData is called, and returned as is by getData.
   */
  @Bindable
  protected ColorDetectorActivity.ColorDetectorVM mData;

  /**
   * Takes all 54 views positionally, so this order must match the order a subclass passes.
   * Swapping two View parameters would still compile and bind the wrong views. _localFieldCount
   * goes straight to ViewDataBinding, which sizes its observable registrations by it.
   */
  protected ActivityColorDetectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View colorTable11, View colorTable12, View colorTable13,
      View colorTable21, View colorTable22, View colorTable23, View colorTable31, View colorTable32,
      View colorTable33, View colorTable500, View colorTable501, View colorTable502,
      View colorTable503, View colorTable504, View colorTable510, View colorTable511,
      View colorTable512, View colorTable513, View colorTable514, View colorTable520,
      View colorTable521, View colorTable522, View colorTable523, View colorTable524,
      View colorTable530, View colorTable531, View colorTable532, View colorTable533,
      View colorTable534, View colorTable540, View colorTable541, View colorTable542,
      View colorTable543, View colorTable544, View divider1, View divider2, ImageView imageView7,
      ImageView imageView8, IndicatorSeekBar isbBitDepth, RadioButton radioButton10,
      RadioButton radioButton11, RadioButton radioButton12, RadioButton radioButton13,
      RadioButton radioButton14, RadioButton radioButton15, RadioButton radioButton3,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextureView textureView3, TableLayout tlColorDetector, TableLayout tlColorDetector5,
      View vOneXOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorTable11 = colorTable11;
    this.colorTable12 = colorTable12;
    this.colorTable13 = colorTable13;
    this.colorTable21 = colorTable21;
    this.colorTable22 = colorTable22;
    this.colorTable23 = colorTable23;
    this.colorTable31 = colorTable31;
    this.colorTable32 = colorTable32;
    this.colorTable33 = colorTable33;
    this.colorTable500 = colorTable500;
    this.colorTable501 = colorTable501;
    this.colorTable502 = colorTable502;
    this.colorTable503 = colorTable503;
    this.colorTable504 = colorTable504;
    this.colorTable510 = colorTable510;
    this.colorTable511 = colorTable511;
    this.colorTable512 = colorTable512;
    this.colorTable513 = colorTable513;
    this.colorTable514 = colorTable514;
    this.colorTable520 = colorTable520;
    this.colorTable521 = colorTable521;
    this.colorTable522 = colorTable522;
    this.colorTable523 = colorTable523;
    this.colorTable524 = colorTable524;
    this.colorTable530 = colorTable530;
    this.colorTable531 = colorTable531;
    this.colorTable532 = colorTable532;
    this.colorTable533 = colorTable533;
    this.colorTable534 = colorTable534;
    this.colorTable540 = colorTable540;
    this.colorTable541 = colorTable541;
    this.colorTable542 = colorTable542;
    this.colorTable543 = colorTable543;
    this.colorTable544 = colorTable544;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.isbBitDepth = isbBitDepth;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.radioButton3 = radioButton3;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textureView3 = textureView3;
    this.tlColorDetector = tlColorDetector;
    this.tlColorDetector5 = tlColorDetector5;
    this.vOneXOne = vOneXOne;
  }

  /**
   * Assigning mData directly would bypass whatever the implementing subclass does on set.
   */
  public abstract void setData(@Nullable ColorDetectorActivity.ColorDetectorVM data);

  @Nullable
  public ColorDetectorActivity.ColorDetectorVM getData() {
    return mData;
  }

  /**
   * Default-component inflate; root supplies layout parameters and, when attachToRoot is true,
   * also becomes the parent.
   */
  @NonNull
  public static ActivityColorDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit binding component; the three-argument form delegates here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityColorDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColorDetectorBinding>inflateInternal(inflater, R.layout.activity_color_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColorDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and no attach, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityColorDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColorDetectorBinding>inflateInternal(inflater, R.layout.activity_color_detector, null, false, component);
  }

  /**
   * For a tree already inflated from activity_color_detector, using the default component.
   */
  @NonNull
  public static ActivityColorDetectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityColorDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColorDetectorBinding)bind(component, view, R.layout.activity_color_detector);
  }
}
