/*
 * Gives code typed access to the authorize-payment layout. The inflate and bind factories build it
 * for one fixed layout resource, with the default binding component unless one is passed. The
 * constructor stores each view once. The getters return whatever the subclass's setters last
 * stored. Because every setter is abstract, storing a variable and refreshing the views that read
 * it happen together in the subclass, never in this class.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.common.data.Status;
import com.p97.payments.network.requests.PayAtPumpRequest;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel;
import com.p97.wallets.data.response.Wallet;

/**
 * Holds the views of fragment_authorize_pay_at_pump_payment and its seven layout variables. The subclass
 * decides how variable changes reach the views.
 */
public abstract class FragmentAuthorizePayAtPumpPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final: it is set once in the constructor and stays the same view for the
   * binding's life.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final AppCompatImageView imageviewFuelingBegin;

  @NonNull
  public final AppCompatImageView imageviewFuelingError;

  @NonNull
  public final AppCompatImageView imageviewProgress;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView textviewErrorSubtitle;

  @NonNull
  public final TextView textviewErrorTitle;

  @NonNull
  public final TextView textviewPumpauthcode;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  @Bindable
  protected Station mStation;

  /**
   * The status the layout reads; null until a setter stores one.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected PayAtPumpRequest mPayAtPumpRequest;

  @Bindable
  protected Double mAmount;

  @Bindable
  protected Integer mPumpnumber;

  @Bindable
  protected Wallet mWallet;

  @Bindable
  protected AuthorizePayAtPumpPaymentViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments fill the final fields in
   * the order they are declared.
   */
  protected FragmentAuthorizePayAtPumpPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonRetry,
      AppCompatImageView imageviewFuelingBegin, AppCompatImageView imageviewFuelingError,
      AppCompatImageView imageviewProgress, MaterialToolbar materialtoolbar, TextView textviewErrorSubtitle,
      TextView textviewErrorTitle, TextView textviewPumpauthcode, TextView textviewSubtitle,
      TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.imageviewFuelingBegin = imageviewFuelingBegin;
    this.imageviewFuelingError = imageviewFuelingError;
    this.imageviewProgress = imageviewProgress;
    this.materialtoolbar = materialtoolbar;
    this.textviewErrorSubtitle = textviewErrorSubtitle;
    this.textviewErrorTitle = textviewErrorTitle;
    this.textviewPumpauthcode = textviewPumpauthcode;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  /**
   * A null station is accepted; the subclass stores it in mStation and decides when the views
   * refresh.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    // Only the last stored value is returned; nothing is read back from the views.
    return mStation;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setPayAtPumpRequest(@Nullable PayAtPumpRequest payAtPumpRequest);

  @Nullable
  public PayAtPumpRequest getPayAtPumpRequest() {
    return mPayAtPumpRequest;
  }

  /**
   * The amount is a boxed Double, so the layout can be given no amount at all.
   */
  public abstract void setAmount(@Nullable Double amount);

  @Nullable
  public Double getAmount() {
    return mAmount;
  }

  public abstract void setPumpnumber(@Nullable Integer pumpnumber);

  @Nullable
  public Integer getPumpnumber() {
    return mPumpnumber;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * The view model is held like any other variable, so layout expressions can call it.
   */
  public abstract void setViewModel(@Nullable AuthorizePayAtPumpPaymentViewModel viewModel);

  @Nullable
  public AuthorizePayAtPumpPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this overload can only inflate
    // fragment_authorize_pay_at_pump_payment.
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater,
        R.layout.fragment_authorize_pay_at_pump_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached: parent null and attachToRoot false.
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater,
        R.layout.fragment_authorize_pay_at_pump_payment, null, false, component);
  }

  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, and the cast narrows it to this class.
    return (FragmentAuthorizePayAtPumpPaymentBinding) bind(component, view,
        R.layout.fragment_authorize_pay_at_pump_payment);
  }
}
