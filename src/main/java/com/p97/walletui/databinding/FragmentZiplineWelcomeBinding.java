/*
 * Exposes the welcome layout's app bar, connect-account button, coordinator container, header
 * image, toolbar and scroll view as typed fields. It also carries bindable variables for the
 * welcome fragment and its view model. The inflate and bind factories resolve the concrete
 * subclass for R.layout.fragment_zipline_welcome through ViewDataBinding. Callers then hand in the
 * fragment and view model through the abstract setters, which that subclass implements.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment;
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel;

public abstract class FragmentZiplineWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonConnectAccount;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Typed reference to the header image. The subclass finds it by id and sets no content on it.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Backing field for the fragment variable. It is null until setView is called, and getView
   * returns it unchanged.
   */
  @Bindable
  protected ZiplineWelcomeFragment mView;

  @Bindable
  protected ZiplineWelcomeViewModel mViewModel;

  /**
   * Stores views the subclass has already located. _localFieldCount is passed on so
   * ViewDataBinding can size its observable slots.
   */
  protected FragmentZiplineWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonConnectAccount,
      CoordinatorLayout container, ImageView headerImage, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonConnectAccount = buttonConnectAccount;
    this.container = container;
    this.headerImage = headerImage;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
  }

  public abstract void setView(@Nullable ZiplineWelcomeFragment view);

  @Nullable
  public ZiplineWelcomeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineWelcomeViewModel viewModel);

  @Nullable
  public ZiplineWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // root only supplies layout params, or nothing when it is null.
    return ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, null, false, component);
  }

  public static FragmentZiplineWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_zipline_welcome, or the cast does not receive this binding
    // type.
    return (FragmentZiplineWelcomeBinding)bind(component, view, R.layout.fragment_zipline_welcome);
  }
}
