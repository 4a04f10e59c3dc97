/*
 * Exposes the views of the fragment_zipline_success layout as typed final fields and holds two
 * bindable variables: the success fragment and its view model. The static inflate and bind methods
 * go through ViewDataBinding, which returns the concrete subclass for
 * R.layout.fragment_zipline_success. Callers then assign the variables through the abstract
 * setters that the subclass implements. The view fields are fixed in the constructor, while the
 * variables can be replaced at any time and read back through the getters.
 */
package com.p97.walletui.databinding;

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
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment;
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel;

public abstract class FragmentZiplineSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Backing field for the fragment variable. It is written only by the subclass's setView, and
   * getView returns it unchanged, so it stays null until a fragment is assigned.
   */
  @Bindable
  protected ZiplineSuccessFragment mView;

  @Bindable
  protected ZiplineSuccessViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change tracking.
   */
  protected FragmentZiplineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonOk, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonOk = buttonOk;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
  }

  public abstract void setView(@Nullable ZiplineSuccessFragment view);

  @Nullable
  public ZiplineSuccessFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineSuccessViewModel viewModel);

  @Nullable
  public ZiplineSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null, no
    // layout params come from a parent.
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, null, false, component);
  }

  public static FragmentZiplineSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_zipline_success layout, because the cast assumes
    // ViewDataBinding returns that layout's binding.
    return (FragmentZiplineSuccessBinding)bind(component, view, R.layout.fragment_zipline_success);
  }
}
