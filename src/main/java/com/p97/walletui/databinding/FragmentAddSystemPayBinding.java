/*
 * Declares the binding for the add screen: final references to an app bar, a toolbar, a progress
 * bar, a WebView and their ConstraintLayout, plus nullable view model and fragment slots. The
 * setters are abstract, so a concrete subclass decides how a change reaches the views. Each static
 * factory either inflates the layout or binds an existing view, passing the same layout id to
 * ViewDataBinding.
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
import com.p97.walletui.R;
import com.p97.walletui.systempay.add.AddSystemPayFragment;
import com.p97.walletui.systempay.add.AddSystemPayViewModel;

public abstract class FragmentAddSystemPayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webview;

  @Bindable
  protected AddSystemPayViewModel mViewModel;

  @Bindable
  protected AddSystemPayFragment mView;

  /**
   * The view fields are assigned once here and are final; _localFieldCount tells ViewDataBinding
   * how many observables it may track.
   */
  protected FragmentAddSystemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  /**
   * Abstract: the subclass stores the model and requests a rebind, and getViewModel returns that
   * stored value or null.
   */
  public abstract void setViewModel(@Nullable AddSystemPayViewModel viewModel);

  @Nullable
  public AddSystemPayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getView returns whatever this setter last stored, null until then.
   */
  public abstract void setView(@Nullable AddSystemPayFragment view);

  @Nullable
  public AddSystemPayFragment getView() {
    return mView;
  }

  /**
   * Uses the default component; attachToRoot false keeps the new view detached while still taking
   * layout params from root.
   */
  @NonNull
  public static FragmentAddSystemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSystemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSystemPayBinding>inflateInternal(inflater, R.layout.fragment_add_system_pay, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no parent layout params.
   */
  @NonNull
  public static FragmentAddSystemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddSystemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddSystemPayBinding>inflateInternal(inflater, R.layout.fragment_add_system_pay, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the overload below expects a view from this same
   * layout.
   */
  public static FragmentAddSystemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSystemPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddSystemPayBinding)bind(component, view, R.layout.fragment_add_system_pay);
  }
}
