/*
 * Wraps the part_single_editext_for_dialig layout, whose only exposed view is an EditText. Every
 * inflate and bind overload ends in a ViewDataBinding call with this layout's id and either the
 * default binding component or the one passed in. The overload chosen only decides the parent and
 * the component.
 */
package io.zenrarix.eviveui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.eviveui.R;

/**
 * Typed access to the views of part_single_editext_for_dialig. There is no data variable, so this binding never
 * changes any view's content itself.
 */
public abstract class PartSingleEditextForDialigBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the view the subclass found, and never reassigned for the
   * life of the binding.
   */
  @NonNull
  public final android.widget.EditText editText;


  protected PartSingleEditextForDialigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * root supplies the layout parameters, and with attachToRoot true the inflated view is also
   * added to it.
   */
  @NonNull
  public static PartSingleEditextForDialigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartSingleEditextForDialigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartSingleEditextForDialigBinding>inflateInternal(inflater, R.layout.part_single_editext_for_dialig, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is attached nowhere and gets no parent's layout
   * parameters.
   */
  @NonNull
  public static PartSingleEditextForDialigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartSingleEditextForDialigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartSingleEditextForDialigBinding>inflateInternal(inflater, R.layout.part_single_editext_for_dialig, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static PartSingleEditextForDialigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartSingleEditextForDialigBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartSingleEditextForDialigBinding)bind(component, view, R.layout.part_single_editext_for_dialig);
  }
}
