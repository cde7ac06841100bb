/*
 * Maps layout ids, layout tags and bindable property ids for this module, and returns four other
 * mappers as dependencies for the data binding runtime. Its own layout tables are never filled, so
 * both getDataBinder overloads return null and getLayoutId returns 0 for every input. Only
 * convertBrIdToString yields values, from a name table that repeats the ids 0 to 34 of BR.
 */
package com.dratetec.cardinal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.components.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.core.DataBinderMapperImpl());
    result.add(new com.dratetec.cardinal.foundation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and nothing is ever put into
    // INTERNAL_LAYOUT_ID_LOOKUP. So localizedLayoutId is 0 here, the tag check is skipped and null
    // is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array is answered before view[0] is read, which would otherwise throw.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Because the map is never filled, every other
    // tag also falls through to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 34 give their property names; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Each holder class builds its table only when its sKeys is first read, because a nested class
   * is initialized on first use and not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "titleElementId");
      sKeys.put(3, "iconElementId");
      sKeys.put(4, "averageScore");
      sKeys.put(5, "score");
      sKeys.put(6, "trip");
      sKeys.put(7, "winnerItem");
      sKeys.put(8, "notificationSettingsListItem");
      sKeys.put(9, "tutorialItem");
      sKeys.put(10, "headerItem");
      sKeys.put(11, "backgroundElementId");
      sKeys.put(12, "model");
      sKeys.put(13, "info");
      sKeys.put(14, "viewDelegate");
      sKeys.put(15, "reportData");
      sKeys.put(16, "distractionDetailListItem");
      sKeys.put(17, "loadingModel");
      sKeys.put(18, "streak");
      sKeys.put(19, "phoneUsageVisibility");
      sKeys.put(20, "menuItem");
      sKeys.put(21, "tabResource");
      sKeys.put(22, "selectedTripModeModel");
      sKeys.put(23, "appearance");
      sKeys.put(24, "textElementId");
      sKeys.put(25, "scoreListItem");
      sKeys.put(26, "relatedDriverScore");
      sKeys.put(27, "redeemItem");
      sKeys.put(28, "report");
      sKeys.put(29, "settingsListItem");
      sKeys.put(30, "selectionIndicatorElementId");
      sKeys.put(31, "viewModel");
      sKeys.put(32, "relatedDriver");
      sKeys.put(33, "visibility");
      sKeys.put(34, "loading");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
