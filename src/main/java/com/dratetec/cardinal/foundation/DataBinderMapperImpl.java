/*
 * Data binding asks this mapper for a foundation layout's binding, by layout id or by the tag on
 * the layout's root view. A layout id is first turned into a local number, and then the root tag
 * picks the binding class. Unknown layout ids give null. collectDependencies adds the base
 * adapters mapper. The BR lookup turns property ids back into names.
 */
package com.dratetec.cardinal.foundation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratetec.cardinal.foundation.databinding.PlaceholderFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the foundation module's one bound layout, placeholder_fragment, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PLACEHOLDERFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratetec.cardinal.foundation.R.layout.placeholder_fragment, LAYOUT_PLACEHOLDERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
    // this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PLACEHOLDERFRAGMENT: {
          // Only the tag ending in _0 is accepted. Any other tag on this layout throws instead of
          // returning null.
          if ("layout/placeholder_fragment_0".equals(tag)) {
            return new PlaceholderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root, so none is bound from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null or unknown tag maps to 0, which no resource id uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not one of the three registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/placeholder_fragment_0", com.dratetec.cardinal.foundation.R.layout.placeholder_fragment);
    }
  }
}
