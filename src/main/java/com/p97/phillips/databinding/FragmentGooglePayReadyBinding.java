/*
 * Declares the view fields and bindable variables of the Google Pay ready screen, along with the
 * static ways to get an instance. Each inflate overload ends in inflateInternal with the
 * fragment_google_pay_ready layout, and the bind overloads attach to a view already inflated from
 * that layout. Overloads without a component pass DataBindingUtil's default component. The
 * concrete binding supplies the setters for the fragment and view model, and the getters here read
 * those values back.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;
import com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyFragment;
import com.p97.phillips.ui.bottomnav.googlepayready.GooglePayReadyViewModel;

public abstract class FragmentGooglePayReadyBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views the concrete binding
   * found.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonViewWallet;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The fragment variable, written by the concrete setView and read by getView.
   */
  @Bindable
  protected GooglePayReadyFragment mView;

  /**
   * The view model variable, written by the concrete setViewModel and read by getViewModel.
   */
  @Bindable
  protected GooglePayReadyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. It is passed
   * straight on to ViewDataBinding.
   */
  protected FragmentGooglePayReadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonDone, MaterialButton buttonViewWallet,
      CoordinatorLayout container, MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView) {
    // The views must be passed in the same order as the parameters, since each is assigned to the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonDone = buttonDone;
    this.buttonViewWallet = buttonViewWallet;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setView(@Nullable GooglePayReadyFragment view);

  @Nullable
  public GooglePayReadyFragment getView() {
    // Returns null until setView has stored a fragment.
    return mView;
  }

  public abstract void setViewModel(@Nullable GooglePayReadyViewModel viewModel);

  @Nullable
  public GooglePayReadyViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static FragmentGooglePayReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_google_pay_ready and returns the binding created for it.
    return ViewDataBinding.<FragmentGooglePayReadyBinding>inflateInternal(inflater, R.layout.fragment_google_pay_ready, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGooglePayReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is not attached anywhere and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentGooglePayReadyBinding>inflateInternal(inflater, R.layout.fragment_google_pay_ready, null, false, component);
  }

  @NonNull
  public static FragmentGooglePayReadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGooglePayReadyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_google_pay_ready, casting the result
    // to this type.
    return (FragmentGooglePayReadyBinding)bind(component, view, R.layout.fragment_google_pay_ready);
  }
}
