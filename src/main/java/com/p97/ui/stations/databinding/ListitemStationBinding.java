/*
 * Declares the binding for the listitem_station row. It exposes eight views (container, logo,
 * mobile-pay icon and label, address, price, title and distance) and four bindable variables that
 * a concrete subclass sets. The auth state and current location are passed as LiveData, while the
 * station and the fuel-price flag are plain values. Getters return the stored fields, which hold
 * only what the subclass's setters have assigned. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.listitem_station, using
 * DataBindingUtil's default component when none is given.
 */
package com.p97.ui.stations.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.p97.common.StateData;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.R;

public abstract class ListitemStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final MaterialTextView textviewMobilePay;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoreprice;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final TextView tvDistance;

  /**
   * The row receives the LiveData itself, not a snapshot of its value, so every row given the same
   * object reads the same source.
   */
  @Bindable
  protected LiveData<StateData<Boolean>> mAuthState;

  @Bindable
  protected LiveData<Location> mCurrentLocation;

  /**
   * Null on a freshly inflated binding until setStation is called.
   */
  @Bindable
  protected Station mStation;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mShowFuelPrice;

  /**
   * Receives views already found by the subclass; each field is final and is assigned once here.
   */
  protected ListitemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iVLogo, ImageView mobilePayIv,
      MaterialTextView textviewMobilePay, TextView textviewStoreaddress, TextView textviewStoreprice,
      TextView textviewStoretitle, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iVLogo = iVLogo;
    this.mobilePayIv = mobilePayIv;
    this.textviewMobilePay = textviewMobilePay;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoreprice = textviewStoreprice;
    this.textviewStoretitle = textviewStoretitle;
    this.tvDistance = tvDistance;
  }

  public abstract void setAuthState(@Nullable LiveData<StateData<Boolean>> authState);

  @Nullable
  public LiveData<StateData<Boolean>> getAuthState() {
    return mAuthState;
  }

  public abstract void setCurrentLocation(@Nullable LiveData<Location> currentLocation);

  @Nullable
  public LiveData<Location> getCurrentLocation() {
    return mCurrentLocation;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setShowFuelPrice(@Nullable Boolean showFuelPrice);

  @Nullable
  public Boolean getShowFuelPrice() {
    return mShowFuelPrice;
  }

  /**
   * attachToRoot chooses whether the inflated row is added to root or only takes root's layout
   * params.
   */
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, R.layout.listitem_station, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so the row is detached and has no parent layout params.
   */
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, R.layout.listitem_station, null, false, component);
  }

  /**
   * Binds an existing view, which must come from listitem_station for the cast in the overload
   * below to hold.
   */
  public static ListitemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemStationBinding)bind(component, view, R.layout.listitem_station);
  }
}
