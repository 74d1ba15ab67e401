/*
 * Holds final references to four views of the frag_main_help layout, an image, the CardView around
 * it and two text views, and declares no bindable variable. The static inflate methods create the
 * views and the binding together, while bind wraps a view that was already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through the base class.
 */
package io.zenrarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.R;

public abstract class FragMainHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final CardView imageView17Container;

  @NonNull
  public final TextView tvMainHelpPart1;

  @NonNull
  public final TextView tvMainHelpPart2;

  /**
   * Subclasses pass views already located in the inflated layout; the fields are final, so a
   * binding keeps the same views for its whole life.
   */
  protected FragMainHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView17, CardView imageView17Container, TextView tvMainHelpPart1,
      TextView tvMainHelpPart2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.imageView17Container = imageView17Container;
    this.tvMainHelpPart1 = tvMainHelpPart1;
    this.tvMainHelpPart2 = tvMainHelpPart2;
  }

  @NonNull
  public static FragMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragMainHelpBinding>inflateInternal(inflater, R.layout.frag_main_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragMainHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so its root stays unattached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMainHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attachToRoot returns a detached view tree with no
    // layout parameters from a container.
    return ViewDataBinding.<FragMainHelpBinding>inflateInternal(inflater, R.layout.frag_main_help, null, false, component);
  }

  public static FragMainHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMainHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view inflated without data binding; the layout id tells the base class which
    // binding to build for it.
    return (FragMainHelpBinding)bind(component, view, R.layout.frag_main_help);
  }
}
