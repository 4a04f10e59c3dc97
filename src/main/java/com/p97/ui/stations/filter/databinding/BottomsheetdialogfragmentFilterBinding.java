/*
 * Declares the typed view fields and two bindable variables of the filter bottom sheet: the
 * fragment and its FilterViewModel. The setters are abstract, left to the Impl subclass, which
 * decides whether a change triggers a rebind. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.bottomsheetdialogfragment_filter.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The runtime picks the
 * concrete class through the module's mapper by root tag, so for a correctly tagged view the
 * returned object is BottomsheetdialogfragmentFilterBindingImpl.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.R;

public abstract class BottomsheetdialogfragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final Chip chipSortByFavorite;

  @NonNull
  public final ChipGroup chipgroupFuels;

  @NonNull
  public final ChipGroup chipgroupServices;

  @NonNull
  public final ChipGroup chipgroupSortBy;

  @NonNull
  public final ChipGroup chipgroupSortByFavorite;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerHome;

  @NonNull
  public final ConstraintLayout layoutSetAsHome;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Named after the layout's root id; it holds the view from slot 0 of the mapped bindings, which
   * is the layout root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewCategoryFuels;

  @NonNull
  public final MaterialTextView textviewServices;

  @NonNull
  public final MaterialTextView textviewSortBy;

  /**
   * Protected so the subclass setters can assign it; the getter returns whatever was last set,
   * null until then.
   */
  @Bindable
  protected BottomSheetDialogFragmentFilter mView;

  /**
   * Read by executeBindings in the subclass on every rebind, unlike mView.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 1,
   * for viewModel.filters.
   */
  protected BottomsheetdialogfragmentFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton buttonDone,
      MaterialButton buttonReset, Chip chipSortByFavorite, ChipGroup chipgroupFuels,
      ChipGroup chipgroupServices, ChipGroup chipgroupSortBy, ChipGroup chipgroupSortByFavorite,
      View divider1, View divider2, View dividerHome, ConstraintLayout layoutSetAsHome,
      LinearLayout linearlayoutContent, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview, CoordinatorLayout rootView, FrameLayout snackbarContainer,
      MaterialTextView textviewCategoryFuels, MaterialTextView textviewServices,
      MaterialTextView textviewSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.chipSortByFavorite = chipSortByFavorite;
    this.chipgroupFuels = chipgroupFuels;
    this.chipgroupServices = chipgroupServices;
    this.chipgroupSortBy = chipgroupSortBy;
    this.chipgroupSortByFavorite = chipgroupSortByFavorite;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerHome = dividerHome;
    this.layoutSetAsHome = layoutSetAsHome;
    this.linearlayoutContent = linearlayoutContent;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.textviewCategoryFuels = textviewCategoryFuels;
    this.textviewServices = textviewServices;
    this.textviewSortBy = textviewSortBy;
  }

  /**
   * Implemented in the subclass; there it only stores the value and schedules no rebind.
   */
  public abstract void setView(@Nullable BottomSheetDialogFragmentFilter view);

  @Nullable
  public BottomSheetDialogFragmentFilter getView() {
    return mView;
  }

  /**
   * The subclass marks a dirty bit and schedules a rebind, so view state follows the new view
   * model.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the non-deprecated overloads forward here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the registered mappers by
    // the root's tag.
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, null, false, component);
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the mapper returns this layout's binding; a view with a different
    // tag makes the mapper throw first.
    return (BottomsheetdialogfragmentFilterBinding)bind(component, view, R.layout.bottomsheetdialogfragment_filter);
  }
}
