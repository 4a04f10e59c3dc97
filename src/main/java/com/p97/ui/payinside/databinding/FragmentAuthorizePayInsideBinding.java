/*
 * Binding class for the fragment_authorize_pay_inside layout. It holds the layout's views as final
 * fields, plus two bindable variables: a fragment and a view model. Each static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, using the default
 * binding component when the caller gives none. Subclasses implement setView and setViewModel, and
 * the getters here only read the protected fields those setters fill.
 */
package com.p97.ui.payinside.databinding;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment;
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel;

public abstract class FragmentAuthorizePayInsideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final NestedScrollView offers;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewWalletSubtitle;

  @NonNull
  public final MaterialTextView textviewWalletTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearestStoreAddress;

  @NonNull
  public final MaterialTextView tvQrDescription;

  /**
   * The fragment bound as the layout's view variable. Only setView writes it and getView returns
   * it, so it stays null until setView runs.
   */
  @Bindable
  protected AuthorizePayInsideFragment mView;

  /**
   * The view model bound as the layout's viewModel variable. It stays null until setViewModel
   * runs.
   */
  @Bindable
  protected AuthorizePayInsideViewModel mViewModel;

  protected FragmentAuthorizePayInsideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonContinue,
      ConstraintLayout constraintlayoutWallet, View divider, ImageView iVLogo,
      AppCompatImageView imageviewWalletIcon, ImageView mobilePayIv, NestedScrollView offers,
      ContentLoadingProgressBar progressBar, ImageView qrCodeView, FrameLayout snackbarContainer,
      MaterialTextView textviewWalletSubtitle, MaterialTextView textviewWalletTitle,
      MaterialToolbar toolbar, TextView tvDistance, TextView tvNearestStoreAddress,
      MaterialTextView tvQrDescription) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    // Each view argument is then stored in the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.divider = divider;
    this.iVLogo = iVLogo;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.mobilePayIv = mobilePayIv;
    this.offers = offers;
    this.progressBar = progressBar;
    this.qrCodeView = qrCodeView;
    this.snackbarContainer = snackbarContainer;
    this.textviewWalletSubtitle = textviewWalletSubtitle;
    this.textviewWalletTitle = textviewWalletTitle;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvNearestStoreAddress = tvNearestStoreAddress;
    this.tvQrDescription = tvQrDescription;
  }

  /**
   * Null is accepted. The implementation stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AuthorizePayInsideViewModel viewModel);

  @Nullable
  public AuthorizePayInsideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable AuthorizePayInsideFragment view);

  @Nullable
  public AuthorizePayInsideFragment getView() {
    return mView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, which passes this layout's resource
   * id and the given component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizePayInsideBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_inside, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizePayInsideBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_inside, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default binding component.
   */
  @NonNull
  public static FragmentAuthorizePayInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayInsideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this binding type for this layout id.
    return (FragmentAuthorizePayInsideBinding)bind(component, view, R.layout.fragment_authorize_pay_inside);
  }
}
