/*
 * Declares the wallet selection row's binding: the root FrameLayout, the WalletView and a bindable
 * wallet. setWallet is left to the concrete binding, which stores the wallet and pushes it to
 * walletView on the next binding pass; getWallet reads the stored value back. The static inflate
 * and bind overloads create the binding for listitem_grouped_wallet_selection or attach it to an
 * existing view.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Binding for listitem_grouped_wallet_selection, a wallet row of the wallet selection: the wallet is shown by
 * the row's WalletView.
 */
public abstract class ListitemGroupedWalletSelectionBinding extends ViewDataBinding {
  /**
   * The row's root view, slot 0 of the mapped views.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.p97.components.WalletView walletView;

  @Bindable
  protected com.p97.wallets.data.response.Wallet mWallet;

  protected ListitemGroupedWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container,
      com.p97.components.WalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.walletView = walletView;
  }

  public abstract void setWallet(@Nullable com.p97.wallets.data.response.Wallet wallet);

  @Nullable
  public com.p97.wallets.data.response.Wallet getWallet() {
    // Null until setWallet is called, including right after inflate.
    return mWallet;
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemGroupedWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_grouped_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and without its XML layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout.
    return (ListitemGroupedWalletSelectionBinding)bind(component, view, R.layout.listitem_grouped_wallet_selection);
  }
}
