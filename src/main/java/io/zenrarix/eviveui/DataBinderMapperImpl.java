/*
 * Turns a layout resource id, or the tag found on an inflated root, into the binding class for one
 * of three layouts. getDataBinder first maps the resource id to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then compares the root view's tag with the expected string before
 * constructing the Impl. getLayoutId runs the reverse path from tag string to resource id, and
 * convertBrIdToString gives the name of a variable id. collectDependencies adds the base adapters
 * mapper alongside this one.
 */
package io.zenrarix.eviveui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zenrarix.eviveui.databinding.FragmentHelpBindingImpl;
import io.zenrarix.eviveui.databinding.PartSingleEditextForDialigBindingImpl;
import io.zenrarix.eviveui.databinding.RowLoggerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the UI module's three binding layouts to their binding classes. Same scheme as the app's
 * mapper: a local id per layout, the tag check in getDataBinder, and the reverse tag lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a missing key in the lookup reads as 0, which getDataBinder
   * treats as a layout not handled here.
   */
  private static final int LAYOUT_FRAGMENTHELP = 1;

  private static final int LAYOUT_PARTSINGLEEDITEXTFORDIALIG = 2;

  private static final int LAYOUT_ROWLOGGER = 3;

  /**
   * Sized for the three entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenrarix.eviveui.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenrarix.eviveui.R.layout.part_single_editext_for_dialig, LAYOUT_PARTSINGLEEDITEXTFORDIALIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zenrarix.eviveui.R.layout.row_logger, LAYOUT_ROWLOGGER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout not in the table reads as 0 and skips straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched, so this fails here instead of building a binding
        // over the wrong view.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHELP: {
          // The tag must match exactly, including the _0 suffix; any other string throws
          // IllegalArgumentException naming the tag received.
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTSINGLEEDITEXTFORDIALIG: {
          if ("layout/part_single_editext_for_dialig_0".equals(tag)) {
            return new PartSingleEditextForDialigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_single_editext_for_dialig is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOGGER: {
          if ("layout/row_logger_0".equals(tag)) {
            return new RowLoggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_logger is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For these three layouts the method then returns null
      // even when the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit and gives 0 on a miss; for example "layout/row_logger_0" returns
    // R.layout.row_logger.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list on each call, holding a single mapper: the data binding library's base
    // adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, it fills its table on first use of sKeys rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is _all, which stands for every property, and 1 is data.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags that getDataBinder checks, so the two tables must stay in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_help_0", io.zenrarix.eviveui.R.layout.fragment_help);
      sKeys.put("layout/part_single_editext_for_dialig_0", io.zenrarix.eviveui.R.layout.part_single_editext_for_dialig);
      sKeys.put("layout/row_logger_0", io.zenrarix.eviveui.R.layout.row_logger);
    }
  }
}
