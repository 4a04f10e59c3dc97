/*
 * Gives typed access to the six view fields of the fragment_zipline_enroll layout, among them a
 * web view, a content-loading progress bar and a retry button inside a ConstraintLayout container.
 * It also holds bindable slots for the enroll fragment and its view model. Each static factory
 * passes that layout id to ViewDataBinding so the library builds the concrete subclass that fills
 * these fields, while the abstract setters leave any view updates to that subclass.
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
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment;
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel;

public abstract class FragmentZiplineEnrollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Final like the other view fields, so the same progress bar instance is used for the binding's
   * lifetime.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ZiplineEnrollFragment mView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ZiplineEnrollViewModel mViewModel;

  /**
   * Every view is supplied already resolved, so the constructor only records them after the base
   * class stores the component, root and observable-field count.
   */
  protected FragmentZiplineEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setView(@Nullable ZiplineEnrollFragment view);

  @Nullable
  public ZiplineEnrollFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineEnrollViewModel viewModel);

  @Nullable
  public ZiplineEnrollViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component by delegating to the two-argument overload
   * below.
   */
  @NonNull
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no layout parameters are taken from a container.
    return ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, null, false, component);
  }

  /**
   * Uses existing views instead of inflating and fills in the default component.
   */
  public static FragmentZiplineEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (FragmentZiplineEnrollBinding)bind(component, view, R.layout.fragment_zipline_enroll);
  }
}
