/*
 * Gives the promo layout a binding type that has only a constructor and factories. Each inflate
 * overload forwards to the four-argument form, which inflates layout_wallets_promo through
 * inflateInternal; the bind overloads wrap a view already inflated from that layout.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Binding for layout_wallets_promo, the promotion slot included at the top of the wallet list. It has no views
 * of its own to reach and declares no variables.
 */
public abstract class LayoutWalletsPromoBinding extends ViewDataBinding {

  protected LayoutWalletsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result a LayoutWalletsPromoBinding without a cast.
    return ViewDataBinding.<LayoutWalletsPromoBinding>inflateInternal(inflater, R.layout.layout_wallets_promo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and the layout params written on it in the XML
    // are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWalletsPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper pick the binding class for this view.
    return (LayoutWalletsPromoBinding)bind(component, view, R.layout.layout_wallets_promo);
  }
}
