/*
 * Holds typed references to the views of the gift card details layout and two bindable variables,
 * a Wallet and a GiftCardDetailsViewModel. It also offers static factories that inflate or bind
 * that layout. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_gift_card_details, and returns this abstract type while a concrete subclass
 * supplies the setters. The view fields are final and set once in the constructor. The two
 * variables are protected so the subclass's setters can write them and its binding pass can read
 * them.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;

/**
 * Abstract because setWallet and setViewModel must also mark the binding dirty and schedule a
 * rebind; this class only stores the values and returns them.
 */
public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final MaterialTextView balanceLabel;

  @NonNull
  public final MaterialTextView cardNumber;

  @NonNull
  public final ConstraintLayout cardNumberContainer;

  @NonNull
  public final MaterialTextView cardNumberLabel;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etCardName;

  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout nickNameContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwitchMaterial switchPreferredpayment;

  @NonNull
  public final ConstraintLayout tcContainer;

  @NonNull
  public final MaterialTextView tcLabel;

  /**
   * Last wallet given to setWallet; null until set, and getWallet returns it as is.
   */
  @Bindable
  protected Wallet mWallet;

  /**
   * Last view model given to setViewModel; null until set.
   */
  @Bindable
  protected GiftCardDetailsViewModel mViewModel;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding, then
   * stores one view per field by parameter position, so a subclass must pass the views in exactly
   * this order.
   */
  protected FragmentGiftCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialTextView balance,
      @NonNull ConstraintLayout balanceContainer, @NonNull MaterialTextView balanceLabel,
      @NonNull MaterialTextView cardNumber, @NonNull ConstraintLayout cardNumberContainer,
      @NonNull MaterialTextView cardNumberLabel, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText etCardName, @NonNull AppCompatImageView ivCardBackground,
      @NonNull MaterialToolbar materialtoolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputLayout nickNameContainer, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SwitchMaterial switchPreferredpayment,
      @NonNull ConstraintLayout tcContainer, @NonNull MaterialTextView tcLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.balanceLabel = balanceLabel;
    this.cardNumber = cardNumber;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberLabel = cardNumberLabel;
    this.container = container;
    this.etCardName = etCardName;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.nickNameContainer = nickNameContainer;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.switchPreferredpayment = switchPreferredpayment;
    this.tcContainer = tcContainer;
    this.tcLabel = tcLabel;
  }

  /**
   * An implementation stores the wallet in mWallet and requests a rebind, so the views show it
   * after the next binding pass; null is accepted.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * Same contract as setWallet, but for the view model.
   */
  public abstract void setViewModel(@Nullable GiftCardDetailsViewModel viewModel);

  @Nullable
  public GiftCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that inflates through inflateInternal with an explicit component, which
   * may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is never attached here.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The result is
   * cast to this type, so the view must come from fragment_gift_card_details.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view and layout id through the inherited bind and casts it.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftCardDetailsBinding)bind(component, view, R.layout.fragment_gift_card_details);
  }
}
