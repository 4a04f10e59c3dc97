/*
 * Abstract typed binding for wallet_view_layout, exposing its eleven views as public final fields
 * set once by the constructor. The static inflate and bind overloads are the entry points. The
 * inflate overloads pass R.layout.wallet_view_layout to ViewDataBinding.inflateInternal, bind
 * passes it to ViewDataBinding.bind, and the mapper then creates the concrete subclass, which in
 * this module is WalletViewLayoutBindingImpl. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.components.R;

public abstract class WalletViewLayoutBinding extends ViewDataBinding {

  public final MaterialCheckBox checkboxWalletSelected;

  public final AppCompatImageView imageviewBimPending;

  public final AppCompatImageView imageviewWalletAdd;

  public final AppCompatImageView imageviewWalletArrow;

  public final AppCompatImageView imageviewWalletIcon;

  public final FrameLayout progressBackLayout;

  public final MaterialTextView progressLoadingTitle;

  public final CircularProgressIndicator progressWallets;

  public final MaterialTextView textviewSubtitle;

  public final MaterialTextView textviewTitle;

  public final MaterialTextView walletAddTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * listeners by it. The view arguments are stored as given, in the same order as the fields.
   */
  protected WalletViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxWalletSelected, AppCompatImageView imageviewBimPending,
      AppCompatImageView imageviewWalletAdd, AppCompatImageView imageviewWalletArrow,
      AppCompatImageView imageviewWalletIcon, FrameLayout progressBackLayout,
      MaterialTextView progressLoadingTitle, CircularProgressIndicator progressWallets,
      MaterialTextView textviewSubtitle, MaterialTextView textviewTitle,
      MaterialTextView walletAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWalletSelected = checkboxWalletSelected;
    this.imageviewBimPending = imageviewBimPending;
    this.imageviewWalletAdd = imageviewWalletAdd;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.progressBackLayout = progressBackLayout;
    this.progressLoadingTitle = progressLoadingTitle;
    this.progressWallets = progressWallets;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.walletAddTitle = walletAddTitle;
  }

  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters supplied through
    // DataBindingUtil.setDefaultComponent apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletViewLayoutBinding>inflateInternal(inflater, R.layout.wallet_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the root view
    // to a hierarchy itself.
    return ViewDataBinding.<WalletViewLayoutBinding>inflateInternal(inflater, R.layout.wallet_view_layout, null, false, component);
  }

  @NonNull
  public static WalletViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which checks the view's tag against the layout, so a view not
    // inflated from this layout throws instead of returning a binding. The cast relies on the
    // mapper returning this layout's subclass.
    return (WalletViewLayoutBinding)bind(component, view, R.layout.wallet_view_layout);
  }
}
