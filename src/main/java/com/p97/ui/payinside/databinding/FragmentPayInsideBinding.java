/*
 * Data-binding base for the pay-inside screen layout. It holds typed references to the views of
 * R.layout.fragment_pay_inside and six bindable variables: location, view model, fragment,
 * funding-response resource, wallet and warning flag. The setters are abstract, so a concrete
 * subclass stores each value and refreshes the bound views, while the getters here only read the
 * stored fields. Static inflate methods build a binding by inflating the layout, and bind methods
 * wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it.
 */
package com.p97.ui.payinside.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.ui.payinside.PayInsideFragment;
import com.p97.ui.payinside.PayInsideViewModel;
import com.p97.ui.payinside.R;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;
import com.p97.wallets.data.response.Wallet;

/**
 * Abstract because the per-variable setters and the view lookup belong to a concrete subclass.
 * Callers normally obtain an instance through the static factories at the bottom rather than a
 * constructor.
 */
public abstract class FragmentPayInsideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final AppCompatImageView imageviewWalletNotSupported;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView offers;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CircularProgressIndicator progressWallets;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialTextView textviewWalletSubtitle;

  @NonNull
  public final MaterialTextView textviewWalletTitle;

  @NonNull
  public final MaterialTextView tvBimWarning;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final View view2;

  /**
   * These fields are protected so the subclass setters can write them. Each stays null until its
   * setter runs, so every getter below may return null.
   */
  @Bindable
  protected Location mLocation;

  @Bindable
  protected PayInsideViewModel mViewModel;

  @Bindable
  protected PayInsideFragment mView;

  /**
   * Wrapped in Resource rather than the bare response, so the layout can react to the loading
   * state as well as to the data.
   */
  @Bindable
  protected Resource<SupportedFundingsWithTenantExtensionsResponse> mSupportedFundingsWithTenantExtensionsResponseResource;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected Boolean mBimWarning;

  /**
   * Receives views the subclass has already found in the inflated hierarchy, in the same order as
   * the fields. _localFieldCount tells the base class how many observable variables it must track
   * listeners for.
   */
  protected FragmentPayInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue, ConstraintLayout constraintlayoutWallet,
      View divider, View divider2, ImageView iVLogo, AppCompatImageView imageviewWalletArrow,
      AppCompatImageView imageviewWalletIcon, AppCompatImageView imageviewWalletNotSupported,
      MaterialToolbar materialtoolbar, NestedScrollView offers, ContentLoadingProgressBar progressBar,
      CircularProgressIndicator progressWallets, FrameLayout snackbarContainer,
      TextView textviewStoreaddress, TextView textviewStoretitle,
      MaterialTextView textviewWalletSubtitle, MaterialTextView textviewWalletTitle,
      MaterialTextView tvBimWarning, TextView tvDistance, View view2) {
    // Must run first so the base class records the root view and binding component before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.divider = divider;
    this.divider2 = divider2;
    this.iVLogo = iVLogo;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.imageviewWalletNotSupported = imageviewWalletNotSupported;
    this.materialtoolbar = materialtoolbar;
    this.offers = offers;
    this.progressBar = progressBar;
    this.progressWallets = progressWallets;
    this.snackbarContainer = snackbarContainer;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.textviewWalletSubtitle = textviewWalletSubtitle;
    this.textviewWalletTitle = textviewWalletTitle;
    this.tvBimWarning = tvBimWarning;
    this.tvDistance = tvDistance;
    this.view2 = view2;
  }

  /**
   * Abstract; the subclass implementation stores the value in mLocation, which getLocation then
   * returns.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setViewModel(@Nullable PayInsideViewModel viewModel);

  @Nullable
  public PayInsideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PayInsideFragment view);

  @Nullable
  public PayInsideFragment getView() {
    return mView;
  }

  public abstract void setSupportedFundingsWithTenantExtensionsResponseResource(
      @Nullable Resource<SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource);

  @Nullable
  public Resource<SupportedFundingsWithTenantExtensionsResponse> getSupportedFundingsWithTenantExtensionsResponseResource(
      ) {
    return mSupportedFundingsWithTenantExtensionsResponseResource;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * A boxed Boolean, so null ("not set") stays distinct from false. Code reading getBimWarning
   * must handle null before unboxing.
   */
  public abstract void setBimWarning(@Nullable Boolean bimWarning);

  @Nullable
  public Boolean getBimWarning() {
    return mBimWarning;
  }

  /**
   * When attachToParent is true the inflated root is added to parent. A non-null parent also
   * supplies layout params even when the root is not attached.
   */
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the simpler overload forwards to. inflateInternal always
   * inflates R.layout.fragment_pay_inside, whatever the caller passes.
   */
  @Deprecated
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayInsideBinding>inflateInternal(inflater, R.layout.fragment_pay_inside, parent, attachToParent, component);
  }

  /**
   * Parentless variant: it forwards to the overload below, which passes null and false, so the
   * root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayInsideBinding>inflateInternal(inflater, R.layout.fragment_pay_inside, null, false, component);
  }

  /**
   * For a view already inflated from fragment_pay_inside, such as a fragment root created
   * elsewhere.
   */
  @NonNull
  public static FragmentPayInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns the general ViewDataBinding type.
    return (FragmentPayInsideBinding)bind(component, view, R.layout.fragment_pay_inside);
  }
}
