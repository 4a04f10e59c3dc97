/*
 * Base binding for the offers filter bottom sheet. It holds typed references to the sheet's views
 * and to the bound filter view model, and it offers static inflate and bind entry points.
 * BottomsheetdialogfragmentOffersfilterBindingImpl fills the view fields and stores the view
 * model. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind passes the
 * layout id on. Both go through the data-binding mapper, which creates the concrete binding for
 * this layout.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.phillips.R;

/** Binding of layout bottomsheetdialogfragment_offersfilter (written in the shape the data binding compiler generates). */
public abstract class BottomsheetdialogfragmentOffersfilterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDone;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonReset;

  @NonNull
  public final android.widget.LinearLayout linearlayoutContent;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @Bindable
  protected com.p97.phillips.ui.offers.filter.OfferFiltersViewModel mViewModel;

  protected BottomsheetdialogfragmentOffersfilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.google.android.material.button.MaterialButton buttonDone,
      com.google.android.material.button.MaterialButton buttonReset,
      android.widget.LinearLayout linearlayoutContent,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.linearlayoutContent = linearlayoutContent;
    this.materialtoolbar = materialtoolbar;
    this.rootView = rootView;
  }

  /**
   * The subclass implements this. A viewModel variable set by id through setVariable also ends up
   * here.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.offers.filter.OfferFiltersViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.offers.filter.OfferFiltersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetdialogfragmentOffersfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetdialogfragmentOffersfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal looks up the binding for this layout id through the
    // mapper, which returns the Impl.
    return (BottomsheetdialogfragmentOffersfilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheetdialogfragment_offersfilter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetdialogfragmentOffersfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view, so the caller must add the root view
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetdialogfragmentOffersfilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetdialogfragmentOffersfilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the binding is looked up by this layout's id.
    return (BottomsheetdialogfragmentOffersfilterBinding)bind(component, view, R.layout.bottomsheetdialogfragment_offersfilter);
  }
}
