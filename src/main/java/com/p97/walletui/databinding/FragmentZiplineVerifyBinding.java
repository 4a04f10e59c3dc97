/*
 * Gives typed access to the verify layout's views: app bar, retry button, constraint container,
 * toolbar, progress bar and web view. It also holds bindable variables for the verify fragment and
 * its view model. Instances come only from the static inflate and bind methods, which ask
 * ViewDataBinding for the concrete subclass tied to R.layout.fragment_zipline_verify. That
 * subclass implements the two abstract setters and decides how variable changes update the views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyFragment;
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel;

public abstract class FragmentZiplineVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Plain view reference. The binding only exposes it, so loading content into it is left to the
   * caller.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected ZiplineVerifyFragment mView;

  /**
   * Backing field for the view model. In the subclass, setting it also triggers a rebind that
   * refreshes the progress bar.
   */
  @Bindable
  protected ZiplineVerifyViewModel mViewModel;

  /**
   * Stores the views the subclass has located. _localFieldCount sets how many observable slots
   * ViewDataBinding reserves.
   */
  protected FragmentZiplineVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonRetry, ConstraintLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setView(@Nullable ZiplineVerifyFragment view);

  @Nullable
  public ZiplineVerifyFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineVerifyViewModel viewModel);

  @Nullable
  public ZiplineVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; in that case the layout is inflated without parent layout params, and
    // attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentZiplineVerifyBinding>inflateInternal(inflater, R.layout.fragment_zipline_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, so the caller is responsible for placing binding.getRoot() in a
    // hierarchy.
    return ViewDataBinding.<FragmentZiplineVerifyBinding>inflateInternal(inflater, R.layout.fragment_zipline_verify, null, false, component);
  }

  public static FragmentZiplineVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_zipline_verify. Any other root will not produce
    // this binding type for the cast.
    return (FragmentZiplineVerifyBinding)bind(component, view, R.layout.fragment_zipline_verify);
  }
}
