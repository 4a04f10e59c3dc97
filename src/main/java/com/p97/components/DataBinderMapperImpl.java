/*
 * Maps layout ids and layout tags to generated binding classes for this module, which owns a
 * single binding layout, wallet_view_layout. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. If the id is known, the root view's tag
 * must match the expected layout tag before WalletViewLayoutBindingImpl is built. Layouts not
 * found here yield null, and collectDependencies lists the mappers of the modules this one builds
 * on.
 */
package com.p97.components;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.components.databinding.WalletViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constant used in the switch. It must be positive because 0 is what SparseIntArray.get
   * returns for an unknown layout.
   */
  private static final int LAYOUT_WALLETVIEWLAYOUT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_view_layout, LAYOUT_WALLETVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETVIEWLAYOUT: {
          // The root tag must equal the expected layout tag; any other non-null tag throws instead
          // of building a binding over views that may not match.
          if ("layout/wallet_view_layout_0".equals(tag)) {
            return new WalletViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for wallet_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root to read a tag from, so it is treated as unknown rather than
    // indexed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLETVIEWLAYOUT: {
          if ("layout/wallet_view_layout_0".equals(tag)) {
            return new WalletViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for wallet_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check: "layout/wallet_view_layout_0" maps back to
    // R.layout.wallet_view_layout, and any other tag maps to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.ui.base.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/wallet_view_layout_0", R.layout.wallet_view_layout);
    }
  }
}
