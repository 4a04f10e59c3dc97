/*
 * Maps the layout resource ids of four layouts to their concrete binding classes, and maps
 * binding-variable ids to their names. getDataBinder turns a resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching *BindingImpl. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString reads a fixed id-to-name table.
 * collectDependencies lists the mappers of the other modules this one depends on.
 */
package com.p97.uitransactions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBindingImpl;
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 1;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYERROR = 2;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYLOADING = 3;

  private static final int LAYOUT_LISTITEMTRANSACTIONSHISTORY = 4;

  /**
   * Resource id to local constant; the capacity of 4 matches the four entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_error, LAYOUT_ITEMTRANSACTIONHISTORYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_loading, LAYOUT_ITEMTRANSACTIONHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_transactions_history, LAYOUT_LISTITEMTRANSACTIONSHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, fails the > 0 test and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what identifies which layout the view was inflated from, so a view without
        // one cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
          // Each layout has a single variant, suffix _0. Any other tag means the view does not
          // come from the given resource id, so the method throws rather than casting the wrong
          // views.
          if ("layout/fragment_transactions_history_0".equals(tag)) {
            return new FragmentTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYERROR: {
          if ("layout/item_transaction_history_error_0".equals(tag)) {
            return new ItemTransactionHistoryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYLOADING: {
          if ("layout/item_transaction_history_loading_0".equals(tag)) {
            return new ItemTransactionHistoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTIONSHISTORY: {
          if ("layout/listitem_transactions_history_0".equals(tag)) {
            return new ListitemTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_transactions_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload: a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A null tag throws; otherwise the method returns null
      // for each of these four layouts.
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
    // For example, "layout/item_transaction_history_error_0" gives
    // R.layout.item_transaction_history_error; an unknown tag gives null from the map and is
    // turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 8 give null, since SparseArray.get returns null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its map is built on first access to sKeys, not when the outer class
   * is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_transactions_history_0", R.layout.fragment_transactions_history);
      sKeys.put("layout/item_transaction_history_error_0", R.layout.item_transaction_history_error);
      sKeys.put("layout/item_transaction_history_loading_0", R.layout.item_transaction_history_loading);
      sKeys.put("layout/listitem_transactions_history_0", R.layout.listitem_transactions_history);
    }
  }

  private static class InnerBrLookup {
    /**
     * Entry 0, "_all", is the name of the catch-all property id that bindings compare against
     * BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "args");
      sKeys.put(2, "callback");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "error");
      sKeys.put(5, "isShowGroupHeader");
      sKeys.put(6, "transaction");
      sKeys.put(7, "view");
      sKeys.put(8, "viewModel");
    }
  }
}
