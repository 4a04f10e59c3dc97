/*
 * Exposes every view of the transaction details layout as a typed final field, covering the app
 * bar and reload controls, the payment, tax, total, discount and kickback rows, the line-item
 * list, and the receipt and terms section. It also holds two variables: the fragment showing the
 * screen and its view model. Instances come from an inflate overload, which builds the hierarchy
 * from fragment_transaction_details, or from bind, which attaches to an existing hierarchy; every
 * overload ends in ViewDataBinding with that layout id. A concrete subclass passes the views to
 * the constructor and implements setView and setViewModel, whose values getView and getViewModel
 * read back.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.details.TransactionDetailsFragment;
import com.p97.uitransactiondetails.details.TransactionDetailsViewModel;

/**
 * The view fields are public and final, so callers can use the views directly but cannot swap them
 * for others.
 */
public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnReload;

  /**
   * In the success binding, container is a NestedScrollView, but here it is the CoordinatorLayout,
   * so code that touches both bindings must not assume one type.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout discountContainer;

  /**
   * The divider fields are typed as plain View, so only View methods, such as visibility, are
   * available without a cast.
   */
  @NonNull
  public final View discountDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final LinearLayout offerContainer;

  @NonNull
  public final MaterialTextView p97Discount;

  @NonNull
  public final MaterialTextView p97DiscountTitle;

  @NonNull
  public final RelativeLayout paperReceiptContainer;

  /**
   * ContentLoadingProgressBar, through its show and hide methods, waits a minimum delay before
   * appearing and stays visible for a minimum time once shown.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView receipt;

  /**
   * The line-item list needs a layout manager and an adapter from calling code; this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvLineItems;

  @NonNull
  public final NestedScrollView scrollviewContent;

  @NonNull
  public final ConstraintLayout stationDetailInfoContainer;

  @NonNull
  public final MaterialTextView stationDiscount;

  @NonNull
  public final MaterialTextView stationDiscountTitle;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final AppCompatImageView termsImageview;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final MaterialTextView textviewPaymentDateTitle;

  @NonNull
  public final MaterialTextView textviewPaymentDateValue;

  @NonNull
  public final MaterialTextView textviewPaymentType;

  @NonNull
  public final MaterialTextView textviewPaymentTypeTitle;

  @NonNull
  public final MaterialTextView textviewTax;

  @NonNull
  public final MaterialTextView textviewTaxTitle;

  @NonNull
  public final MaterialTextView textviewTotal;

  @NonNull
  public final MaterialTextView textviewTotalTitle;

  @NonNull
  public final MaterialTextView tvDiscountTitle;

  @NonNull
  public final MaterialTextView tvDiscountValue;

  @NonNull
  public final MaterialTextView tvKickbackTitle;

  @NonNull
  public final MaterialTextView tvKickbackValue;

  @NonNull
  public final TextView tvNearestStoreAddress;

  @NonNull
  public final MaterialTextView tvReload;

  /**
   * Holds the fragment last given to setView, and is null until one is set.
   */
  @Bindable
  protected TransactionDetailsFragment mView;

  @Bindable
  protected TransactionDetailsViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the located views. The
   * body only assigns, so two swapped arguments of the same type would still compile and bind the
   * wrong views.
   */
  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnReload,
      CoordinatorLayout container, LinearLayout discountContainer, View discountDivider,
      View divider1, View divider2, View divider3, View divider4, ImageView iVLogo,
      LinearLayout llReload, MaterialToolbar materialtoolbar, ImageView mobilePayIv,
      LinearLayout offerContainer, MaterialTextView p97Discount,
      MaterialTextView p97DiscountTitle, RelativeLayout paperReceiptContainer,
      ContentLoadingProgressBar progressBar, TextView receipt, RecyclerView rvLineItems,
      NestedScrollView scrollviewContent, ConstraintLayout stationDetailInfoContainer,
      MaterialTextView stationDiscount, MaterialTextView stationDiscountTitle, View termsDivider,
      AppCompatImageView termsImageview, TextView termsTitle, MaterialTextView textviewPaymentDateTitle,
      MaterialTextView textviewPaymentDateValue, MaterialTextView textviewPaymentType,
      MaterialTextView textviewPaymentTypeTitle, MaterialTextView textviewTax,
      MaterialTextView textviewTaxTitle, MaterialTextView textviewTotal,
      MaterialTextView textviewTotalTitle, MaterialTextView tvDiscountTitle,
      MaterialTextView tvDiscountValue, MaterialTextView tvKickbackTitle,
      MaterialTextView tvKickbackValue, TextView tvNearestStoreAddress, MaterialTextView tvReload) {
    // Passes to the base class the count of observable fields that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnReload = btnReload;
    this.container = container;
    this.discountContainer = discountContainer;
    this.discountDivider = discountDivider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.iVLogo = iVLogo;
    this.llReload = llReload;
    this.materialtoolbar = materialtoolbar;
    this.mobilePayIv = mobilePayIv;
    this.offerContainer = offerContainer;
    this.p97Discount = p97Discount;
    this.p97DiscountTitle = p97DiscountTitle;
    this.paperReceiptContainer = paperReceiptContainer;
    this.progressBar = progressBar;
    this.receipt = receipt;
    this.rvLineItems = rvLineItems;
    this.scrollviewContent = scrollviewContent;
    this.stationDetailInfoContainer = stationDetailInfoContainer;
    this.stationDiscount = stationDiscount;
    this.stationDiscountTitle = stationDiscountTitle;
    this.termsDivider = termsDivider;
    this.termsImageview = termsImageview;
    this.termsTitle = termsTitle;
    this.textviewPaymentDateTitle = textviewPaymentDateTitle;
    this.textviewPaymentDateValue = textviewPaymentDateValue;
    this.textviewPaymentType = textviewPaymentType;
    this.textviewPaymentTypeTitle = textviewPaymentTypeTitle;
    this.textviewTax = textviewTax;
    this.textviewTaxTitle = textviewTaxTitle;
    this.textviewTotal = textviewTotal;
    this.textviewTotalTitle = textviewTotalTitle;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvDiscountValue = tvDiscountValue;
    this.tvKickbackTitle = tvKickbackTitle;
    this.tvKickbackValue = tvKickbackValue;
    this.tvNearestStoreAddress = tvNearestStoreAddress;
    this.tvReload = tvReload;
  }

  /**
   * Abstract, so the subclass decides what storing a new fragment triggers.
   */
  public abstract void setView(@Nullable TransactionDetailsFragment view);

  @Nullable
  public TransactionDetailsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

  @Nullable
  public TransactionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_transaction_details into root when attachToRoot is true; otherwise it uses
    // root, if given, only for layout parameters.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container, and the caller
    // must add it somewhere.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
