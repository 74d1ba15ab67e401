package io.zenrarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of a layout-v23 variant of nav_drawer_view. The app ships no such variant, so the mapper
 * never builds this class; it binds the same eleven views as the default variant.
 */
public class NavDrawerViewBindingV23Impl extends NavDrawerViewBindingImpl {

  public NavDrawerViewBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
