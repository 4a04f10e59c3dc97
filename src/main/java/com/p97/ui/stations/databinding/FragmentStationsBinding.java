/*
 * Declares the typed view fields and bindable variables of the stations screen layout, and leaves
 * the setters to a concrete subclass. The constructor receives each view already located by that
 * subclass and stores it in a final field, so callers reach views directly instead of looking them
 * up. The static inflate and bind methods are the entry points. Each one resolves to
 * R.layout.fragment_stations and either the library's default component or a supplied one. The
 * data binding runtime then picks the concrete class through the module's mapper.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsFragment;
import com.p97.ui.stations.StationsViewModel;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.widgets.RoundCornerLayout;

public abstract class FragmentStationsBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final and is set once in the constructor; it refers to a view
   * in the inflated fragment_stations tree.
   */
  @NonNull
  public final FrameLayout cardBackLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ConstraintLayout constraintlayoutEmpty;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView controlBar;

  @NonNull
  public final AppCompatImageView controlBarDisabled;

  @NonNull
  public final AppCompatImageView controlBarDisabled2;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final FloatingActionButton locationBtn;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final Chip more;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final RoundCornerLayout storesListLayout;

  @NonNull
  public final MaterialCardView toolbarCard;

  /**
   * The five variables below are bound state. Using boxed Boolean lets isAuthorized and
   * isShowPayButton be null until a value is set.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Boolean mIsShowPayButton;

  @Bindable
  protected StationsFragment mView;

  @Bindable
  protected StationsViewModel mViewModel;

  @Bindable
  protected FilterViewModel mFilterViewModel;

  protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardBackLayout, LinearLayout cardLayout, ConstraintLayout constraintlayoutEmpty,
      ConstraintLayout container, AppCompatImageView controlBar,
      AppCompatImageView controlBarDisabled, AppCompatImageView controlBarDisabled2,
      CoordinatorLayout coordinator, AppCompatImageView emptyIcon, AppCompatTextView emptyText,
      AppCompatTextView emptyTitle, FloatingActionButton locationBtn, MaterialToolbar materialtoolbar,
      Chip more, FrameLayout progress, SearchView searchView, FrameLayout snackbarContainer,
      RecyclerView storesList, RoundCornerLayout storesListLayout,
      MaterialCardView toolbarCard) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackLayout = cardBackLayout;
    this.cardLayout = cardLayout;
    this.constraintlayoutEmpty = constraintlayoutEmpty;
    this.container = container;
    this.controlBar = controlBar;
    this.controlBarDisabled = controlBarDisabled;
    this.controlBarDisabled2 = controlBarDisabled2;
    this.coordinator = coordinator;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.locationBtn = locationBtn;
    this.materialtoolbar = materialtoolbar;
    this.more = more;
    this.progress = progress;
    this.searchView = searchView;
    this.snackbarContainer = snackbarContainer;
    this.storesList = storesList;
    this.storesListLayout = storesListLayout;
    this.toolbarCard = toolbarCard;
  }

  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  /**
   * The setters are abstract, so the subclass stores the value and decides whether a rebind
   * follows.
   */
  public abstract void setIsAuthorized(Boolean IsAuthorized);

  public Boolean getIsShowPayButton() {
    return mIsShowPayButton;
  }

  public abstract void setIsShowPayButton(Boolean IsShowPayButton);

  /**
   * Returns the bound fragment, not a view; the root view is reached through getRoot from
   * ViewDataBinding.
   */
  public StationsFragment getView() {
    return mView;
  }

  public abstract void setView(StationsFragment View);

  public StationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(StationsViewModel ViewModel);

  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setFilterViewModel(FilterViewModel FilterViewModel);

  @NonNull
  public static FragmentStationsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated tree is added to root. As with LayoutInflater, root may
    // be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so layout params from a container are not applied to the root.
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, null, false, component);
  }

  @NonNull
  public static FragmentStationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding bind(View view, Object component) {
    // The cast assumes the view is the root of a fragment_stations layout; the mapper throws if
    // its tag does not match.
    return (FragmentStationsBinding)bind(component, view, R.layout.fragment_stations);
  }
}
