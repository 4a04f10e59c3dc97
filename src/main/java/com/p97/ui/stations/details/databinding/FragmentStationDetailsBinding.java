/*
 * Declares the data binding for fragment_station_details, with one final field per layout view and
 * four bindable variables for the station, the fragment, its view model and the device location.
 * The setters are abstract and left to a subclass such as FragmentStationDetailsBindingImpl, which
 * the module's DataBinderMapperImpl builds, and the getters just return the protected fields.
 * Every inflate and bind overload ends in ViewDataBinding, using the default DataBindingComponent
 * unless one is passed.
 */
package com.p97.ui.stations.details.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.StationDetailsFragment;
import com.p97.ui.stations.details.StationDetailsViewModel;

public abstract class FragmentStationDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor and never reassigned, so a binding stays
   * tied to one inflated view tree.
   */
  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnDirections;

  @NonNull
  public final MaterialButton btnFavorite;

  /**
   * Pay at pump and pay inside each get a card, a floating action button and a text view of their
   * own.
   */
  @NonNull
  public final CardView cardviewPayAtPump;

  @NonNull
  public final CardView cardviewPayInside;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayInside;

  /**
   * fuelGl, hoursGl and servicesGl are GridLayouts, each paired with a MaterialTextView label.
   */
  @NonNull
  public final GridLayout fuelGl;

  @NonNull
  public final MaterialTextView fuelLabel;

  @NonNull
  public final GridLayout hoursGl;

  @NonNull
  public final MaterialTextView hoursLabel;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MotionLayout payContainer;

  @NonNull
  public final MaterialButton paymentsOfflineButton;

  @NonNull
  public final ConstraintLayout paymentsOfflineContainer;

  /**
   * This is a named CoordinatorLayout field, distinct from the getRoot accessor that
   * ViewDataBinding provides.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View servicesDivider;

  @NonNull
  public final GridLayout servicesGl;

  @NonNull
  public final MaterialTextView servicesLabel;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout stationDetatilsContainer;

  @NonNull
  public final MaterialTextView storeNameTv;

  @NonNull
  public final MaterialTextView textviewMobilePay;

  @NonNull
  public final TextView textviewPayAtPump;

  @NonNull
  public final TextView textviewPayInside;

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

  /**
   * The four bindable variables are protected so that subclass setters can store into them; their
   * names match the BR ids station, view, viewModel and location listed in the module's mapper.
   */
  @Bindable
  protected Station mStation;

  /**
   * mView holds the fragment, so getView here returns a StationDetailsFragment rather than an
   * Android View.
   */
  @Bindable
  protected StationDetailsFragment mView;

  @Bindable
  protected StationDetailsViewModel mViewModel;

  @Bindable
  protected Location mLocation;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field listeners
   * by it; the remaining arguments are assigned one to one to the same-named fields.
   */
  protected FragmentStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressLabel, MaterialTextView addressTv, AppBarLayout appBarLayout,
      MaterialButton btnCall, MaterialButton btnDirections, MaterialButton btnFavorite,
      CardView cardviewPayAtPump, CardView cardviewPayInside, ConstraintLayout container,
      View divider1, View divider2, View divider4,
      FloatingActionButton floatingactionbuttonPayAtPump,
      FloatingActionButton floatingactionbuttonPayInside, GridLayout fuelGl,
      MaterialTextView fuelLabel, GridLayout hoursGl, MaterialTextView hoursLabel, ImageView iVLogo,
      ImageView mobilePayIv, MaterialButton payButton, MotionLayout payContainer,
      MaterialButton paymentsOfflineButton, ConstraintLayout paymentsOfflineContainer,
      CoordinatorLayout rootView, View servicesDivider, GridLayout servicesGl,
      MaterialTextView servicesLabel, FrameLayout snackbarContainer,
      ConstraintLayout stationDetatilsContainer, MaterialTextView storeNameTv,
      MaterialTextView textviewMobilePay, TextView textviewPayAtPump, TextView textviewPayInside,
      TextView textviewStoreaddress, TextView textviewStoretitle, MaterialToolbar toolbar,
      View transparentView, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressTv = addressTv;
    this.appBarLayout = appBarLayout;
    this.btnCall = btnCall;
    this.btnDirections = btnDirections;
    this.btnFavorite = btnFavorite;
    this.cardviewPayAtPump = cardviewPayAtPump;
    this.cardviewPayInside = cardviewPayInside;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.fuelGl = fuelGl;
    this.fuelLabel = fuelLabel;
    this.hoursGl = hoursGl;
    this.hoursLabel = hoursLabel;
    this.iVLogo = iVLogo;
    this.mobilePayIv = mobilePayIv;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.rootView = rootView;
    this.servicesDivider = servicesDivider;
    this.servicesGl = servicesGl;
    this.servicesLabel = servicesLabel;
    this.snackbarContainer = snackbarContainer;
    this.stationDetatilsContainer = stationDetatilsContainer;
    this.storeNameTv = storeNameTv;
    this.textviewMobilePay = textviewMobilePay;
    this.textviewPayAtPump = textviewPayAtPump;
    this.textviewPayInside = textviewPayInside;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.toolbar = toolbar;
    this.transparentView = transparentView;
    this.tvDistance = tvDistance;
  }

  /**
   * The implementing subclass decides how the value is stored and applied; getStation returns null
   * until something writes mStation.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  /**
   * The value bound as view is the fragment itself, not an Android View.
   */
  public abstract void setView(@Nullable StationDetailsFragment view);

  @Nullable
  public StationDetailsFragment getView() {
    return mView;
  }

  /**
   * getViewModel returns whatever mViewModel holds, which is null before any set.
   */
  public abstract void setViewModel(@Nullable StationDetailsViewModel viewModel);

  @Nullable
  public StationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * mLocation is an android.location.Location and may stay null, as the annotations allow.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_station_details and binds through the registered
    // mapper, so the root tag check in DataBinderMapperImpl applies here.
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless variant of the overload above, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must attach the root itself.
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, null, false, component);
  }

  @NonNull
  public static FragmentStationDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentStationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout through the mapper chain; the view must be the inflated
    // root carrying the fragment_station_details_0 tag, or the mapper throws.
    return (FragmentStationDetailsBinding)bind(component, view, R.layout.fragment_station_details);
  }
}
