/*
 * Declares the home screen's view references, its bindable view model and fragment variables, and
 * the static factories that inflate or bind the fragment_home layout. The constructor receives
 * each view already found by the concrete binding and stores it in a public final field, so
 * callers reach views through the binding without looking them up. Inflate and bind overloads
 * without a component pass DataBindingUtil's default component, and the deprecated overloads take
 * one explicitly. setViewModel and setView are left to the concrete binding, and the getters
 * return what it stored.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.home.HomeFragment;
import com.p97.phillips.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout authContainer;

  @NonNull
  public final MaterialButton authoriseButton;

  /**
   * A CardView, so corner radius and elevation come from the card rather than from its child
   * views.
   */
  @NonNull
  public final CardView cardviewPayAtPump;

  @NonNull
  public final CardView cardviewPayInside;

  @NonNull
  public final ConstraintLayout constraintlayoutLoyaltyCardsAdded;

  @NonNull
  public final ConstraintLayout constraintlayoutLoyaltyCardsAddedButPincodeNotEntered;

  @NonNull
  public final ConstraintLayout constraintlayoutLoyaltyContainer;

  @NonNull
  public final ConstraintLayout constraintlayoutLoyaltyLoadingError;

  @NonNull
  public final ConstraintLayout constraintlayoutLoyaltyLoadingInProgress;

  @NonNull
  public final ConstraintLayout constraintlayoutLoyaltyNoCardsAdded;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerLoyalty;

  @NonNull
  public final View dividerRef;

  /**
   * A FloatingActionButton, which offers show and hide calls besides the usual View visibility.
   */
  @NonNull
  public final FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayInside;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView imageviewAddCard;

  @NonNull
  public final ImageView imageviewAddCardButPincodeNotEntered;

  @NonNull
  public final ImageView imageviewLoyaltyLoadingError;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ImageView mobilePayIv;

  /**
   * A NestedScrollView, which can take part in nested scrolling with the coordinator layout and
   * app bar of this screen.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager have been set on it.
   */
  @NonNull
  public final RecyclerView offersListRv;

  @NonNull
  public final MaterialButton payButton;

  /**
   * A MotionLayout, so this container can animate between constraint sets through its transitions,
   * unlike the plain ConstraintLayout fields.
   */
  @NonNull
  public final MotionLayout payContainer;

  @NonNull
  public final MaterialButton paymentsOfflineButton;

  @NonNull
  public final ConstraintLayout paymentsOfflineContainer;

  /**
   * A ContentLoadingProgressBar: its show and hide calls apply a short delay and a minimum display
   * time, which avoids a brief flicker on fast loads.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final ContentLoadingProgressBar progressLoyaltyLoadingInProgress;

  @NonNull
  public final ContentLoadingProgressBar progressOffers;

  @NonNull
  public final ContentLoadingProgressBar progressStation;

  @NonNull
  public final ImageView refIcon;

  @NonNull
  public final ConstraintLayout referralContainer;

  @NonNull
  public final ConstraintLayout stationDetailInfoContainer;

  @NonNull
  public final MaterialButton storeLoadingButton;

  @NonNull
  public final ConstraintLayout storeLoadingContainer;

  /**
   * A SwipeRefreshLayout: a pull-down on its child calls its refresh listener, and its refreshing
   * state has to be reset once the refresh has finished.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textviewCardsAdded;

  @NonNull
  public final TextView textviewLoyaltyCardsAdded;

  @NonNull
  public final TextView textviewLoyaltyLoadingError;

  @NonNull
  public final TextView textviewLoyaltyLoadingInProgress;

  @NonNull
  public final TextView textviewLoyaltyNoCardsAdded;

  @NonNull
  public final TextView textviewLoyaltyNoCardsAddedButPincodeNotEntered;

  /**
   * A MaterialTextView, unlike the plain TextView fields around it, so Material text appearance
   * attributes apply to it.
   */
  @NonNull
  public final MaterialTextView textviewMobilePay;

  @NonNull
  public final TextView textviewPayAtPump;

  @NonNull
  public final TextView textviewPayInside;

  @NonNull
  public final TextView textviewRefTitle;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final MaterialTextView tvNoStores;

  /**
   * The home view model variable, written by the concrete setViewModel and returned by
   * getViewModel.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The fragment variable, written by the concrete setView and returned by getView.
   */
  @Bindable
  protected HomeFragment mView;

  /**
   * The concrete binding must pass the views in exactly this parameter order. Many parameters
   * share a type, such as the four ContentLoadingProgressBars or the ConstraintLayouts, so
   * swapping two of them would still compile but would put the wrong views in those fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout authContainer, MaterialButton authoriseButton,
      CardView cardviewPayAtPump, CardView cardviewPayInside,
      ConstraintLayout constraintlayoutLoyaltyCardsAdded,
      ConstraintLayout constraintlayoutLoyaltyCardsAddedButPincodeNotEntered,
      ConstraintLayout constraintlayoutLoyaltyContainer,
      ConstraintLayout constraintlayoutLoyaltyLoadingError,
      ConstraintLayout constraintlayoutLoyaltyLoadingInProgress,
      ConstraintLayout constraintlayoutLoyaltyNoCardsAdded, CoordinatorLayout container,
      View dividerLoyalty, View dividerRef, FloatingActionButton floatingactionbuttonPayAtPump,
      FloatingActionButton floatingactionbuttonPayInside, ImageView iVLogo,
      ImageView imageviewAddCard, ImageView imageviewAddCardButPincodeNotEntered,
      ImageView imageviewLoyaltyLoadingError, MaterialButton loginButton, ImageView mobilePayIv,
      NestedScrollView nestedScrollView, RecyclerView offersListRv, MaterialButton payButton,
      MotionLayout payContainer, MaterialButton paymentsOfflineButton,
      ConstraintLayout paymentsOfflineContainer, ContentLoadingProgressBar progress,
      ContentLoadingProgressBar progressLoyaltyLoadingInProgress,
      ContentLoadingProgressBar progressOffers, ContentLoadingProgressBar progressStation,
      ImageView refIcon, ConstraintLayout referralContainer,
      ConstraintLayout stationDetailInfoContainer, MaterialButton storeLoadingButton,
      ConstraintLayout storeLoadingContainer, SwipeRefreshLayout swipeRefresh,
      TextView textviewCardsAdded, TextView textviewLoyaltyCardsAdded,
      TextView textviewLoyaltyLoadingError, TextView textviewLoyaltyLoadingInProgress,
      TextView textviewLoyaltyNoCardsAdded,
      TextView textviewLoyaltyNoCardsAddedButPincodeNotEntered,
      MaterialTextView textviewMobilePay, TextView textviewPayAtPump, TextView textviewPayInside,
      TextView textviewRefTitle, TextView textviewStoreaddress, TextView textviewStoretitle,
      MaterialToolbar toolbar, View transparentView, TextView tvDistance,
      MaterialTextView tvNoStores) {
    // _localFieldCount is passed straight on to ViewDataBinding as the number of observable fields
    // the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a parameter into the field of the same name. This is the only place
    // the final view fields are set.
    this.appbarlayout = appbarlayout;
    this.authContainer = authContainer;
    this.authoriseButton = authoriseButton;
    this.cardviewPayAtPump = cardviewPayAtPump;
    this.cardviewPayInside = cardviewPayInside;
    this.constraintlayoutLoyaltyCardsAdded = constraintlayoutLoyaltyCardsAdded;
    this.constraintlayoutLoyaltyCardsAddedButPincodeNotEntered = constraintlayoutLoyaltyCardsAddedButPincodeNotEntered;
    this.constraintlayoutLoyaltyContainer = constraintlayoutLoyaltyContainer;
    this.constraintlayoutLoyaltyLoadingError = constraintlayoutLoyaltyLoadingError;
    this.constraintlayoutLoyaltyLoadingInProgress = constraintlayoutLoyaltyLoadingInProgress;
    this.constraintlayoutLoyaltyNoCardsAdded = constraintlayoutLoyaltyNoCardsAdded;
    this.container = container;
    this.dividerLoyalty = dividerLoyalty;
    this.dividerRef = dividerRef;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.iVLogo = iVLogo;
    this.imageviewAddCard = imageviewAddCard;
    this.imageviewAddCardButPincodeNotEntered = imageviewAddCardButPincodeNotEntered;
    this.imageviewLoyaltyLoadingError = imageviewLoyaltyLoadingError;
    this.loginButton = loginButton;
    this.mobilePayIv = mobilePayIv;
    this.nestedScrollView = nestedScrollView;
    this.offersListRv = offersListRv;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.progress = progress;
    this.progressLoyaltyLoadingInProgress = progressLoyaltyLoadingInProgress;
    this.progressOffers = progressOffers;
    this.progressStation = progressStation;
    this.refIcon = refIcon;
    this.referralContainer = referralContainer;
    this.stationDetailInfoContainer = stationDetailInfoContainer;
    this.storeLoadingButton = storeLoadingButton;
    this.storeLoadingContainer = storeLoadingContainer;
    this.swipeRefresh = swipeRefresh;
    this.textviewCardsAdded = textviewCardsAdded;
    this.textviewLoyaltyCardsAdded = textviewLoyaltyCardsAdded;
    this.textviewLoyaltyLoadingError = textviewLoyaltyLoadingError;
    this.textviewLoyaltyLoadingInProgress = textviewLoyaltyLoadingInProgress;
    this.textviewLoyaltyNoCardsAdded = textviewLoyaltyNoCardsAdded;
    this.textviewLoyaltyNoCardsAddedButPincodeNotEntered = textviewLoyaltyNoCardsAddedButPincodeNotEntered;
    this.textviewMobilePay = textviewMobilePay;
    this.textviewPayAtPump = textviewPayAtPump;
    this.textviewPayInside = textviewPayInside;
    this.textviewRefTitle = textviewRefTitle;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.toolbar = toolbar;
    this.transparentView = transparentView;
    this.tvDistance = tvDistance;
    this.tvNoStores = tvNoStores;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  public abstract void setView(@Nullable HomeFragment view);

  @Nullable
  public HomeFragment getView() {
    // Returns null until setView has stored a fragment.
    return mView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home with the given component and returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_home and casts the result to this
    // type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
