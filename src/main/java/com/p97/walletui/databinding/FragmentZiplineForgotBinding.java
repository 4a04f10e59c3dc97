/*
 * Declares the typed binding for the forgot-PIN layout. It holds final references to the layout's
 * app bar, retry button, container, toolbar, progress bar and web view. It also holds two bindable
 * variables, a fragment and a view model, whose setters a subclass provides. The static inflate
 * and bind methods are the entry points. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, so every path ends in
 * inflateInternal or the base bind with R.layout.fragment_zipline_forgot.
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
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel;

public abstract class FragmentZiplineForgotBinding extends ViewDataBinding {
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
   * Filled by id rather than by a binding tag; no binding expression reads or writes it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Stays null until setView runs; getView returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected ZiplineForgotFragment mView;

  /**
   * Set through the abstract setViewModel; the implementation also marks bindings dirty there.
   */
  @Bindable
  protected ZiplineForgotViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast from the bindings array.
   */
  protected FragmentZiplineForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @Nullable
  public ZiplineForgotFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable ZiplineForgotFragment view);

  @Nullable
  public ZiplineForgotViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ZiplineForgotViewModel viewModel);

  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // attach it.
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, null, false, component);
  }

  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZiplineForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the implementation for an already inflated view; the
    // result is cast to this type.
    return (FragmentZiplineForgotBinding)bind(component, view, R.layout.fragment_zipline_forgot);
  }
}
