/*
 * Chooses the binding class for each of this module's three layouts and points the data binding
 * runtime to the mappers of the modules it depends on. A layout resource id is first turned into a
 * small local constant. The root view's tag is then checked against the expected "layout/<name>_0"
 * string before the matching binding is constructed. Tags can be turned back into layout ids, and
 * numeric variable ids into their names, through two nested lookup tables that the JVM initialises
 * on first use.
 */
package com.p97.ui.stations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.databinding.FragmentStationsBindingImpl;
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBindingImpl;
import com.p97.ui.stations.databinding.ListitemStationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSTATIONS = 1;

  private static final int LAYOUT_LISTITEMSEARCHSUGGESTION = 2;

  private static final int LAYOUT_LISTITEMSTATION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stations, LAYOUT_FRAGMENTSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_search_suggestion, LAYOUT_LISTITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_station, LAYOUT_LISTITEMSTATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray returns 0 for an absent key, so layouts from other modules fall through to
    // null here and are left to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag check comes before the switch, so a known layout with an untagged root throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTATIONS: {
          // For example, a root tagged "layout/fragment_stations_0" for R.layout.fragment_stations
          // yields a FragmentStationsBindingImpl; any other tag on that layout throws
          // IllegalArgumentException.
          if ("layout/fragment_stations_0".equals(tag)) {
            return new FragmentStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSUGGESTION: {
          if ("layout/listitem_search_suggestion_0".equals(tag)) {
            return new ListitemSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATION: {
          if ("layout/listitem_station_0".equals(tag)) {
            return new ListitemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_station is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // In this multi-root overload, a known layout whose first view has a null tag throws, and
    // every other path returns null. None of these layouts is bound from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
      return 0;
    }
    // This is the inverse of the tag check in getDataBinder; a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps each variable id to its name; index 0, "_all", stands for every property at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "authState");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "currentLocation");
      sKeys.put(4, "filterViewModel");
      sKeys.put(5, "insets");
      sKeys.put(6, "isAuthorized");
      sKeys.put(7, "isShowPayButton");
      sKeys.put(8, "item");
      sKeys.put(9, "location");
      sKeys.put(10, "showFuelPrice");
      sKeys.put(11, "station");
      sKeys.put(12, "view");
      sKeys.put(13, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, so the two lookups stay in
     * step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_stations_0", com.p97.ui.stations.R.layout.fragment_stations);
      sKeys.put("layout/listitem_search_suggestion_0", com.p97.ui.stations.R.layout.listitem_search_suggestion);
      sKeys.put("layout/listitem_station_0", com.p97.ui.stations.R.layout.listitem_station);
    }
  }
}
