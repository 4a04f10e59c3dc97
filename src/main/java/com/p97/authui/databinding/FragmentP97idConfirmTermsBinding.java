/*
 * Declares the typed handle for the fragment_p97id_confirm_terms layout. It holds eight view
 * references fixed at construction: a web view, agree and disagree buttons inside a button row, a
 * progress bar, the toolbar, the app bar and a container. It also holds two bindable variables, a
 * ConfirmTermsViewModel and a WindowInsetLiveDataManager.InsetData. Instances come from the static
 * inflate or bind overloads, all of which resolve against that layout id. Callers then set the
 * variables through the abstract setters, and the getters return the last stored value, or null
 * before any set.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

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
import com.p97.authui.R;
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAgree;

  @NonNull
  public final MaterialButton buttonDisagree;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Read it through getViewModel and change it through setViewModel, so that the implementation
   * can mark dependent expressions dirty.
   */
  @Bindable
  protected ConfirmTermsViewModel mViewModel;

  /**
   * Inset values that the layout's expressions may read; null until setInsets is called.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  /**
   * Views arrive already cast from the mapped bindings array. _localFieldCount bounds how many
   * observable sources the base class tracks.
   */
  protected FragmentP97idConfirmTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonAgree,
      MaterialButton buttonDisagree, LinearLayout buttonsLayout, ConstraintLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.buttonsLayout = buttonsLayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable ConfirmTermsViewModel viewModel);

  @Nullable
  public ConfirmTermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation decides how a new InsetData value reaches the views.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, null, false, component);
  }

  /**
   * Binds a root view already inflated from this layout.
   */
  @NonNull
  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from fragment_p97id_confirm_terms.
    return (FragmentP97idConfirmTermsBinding)bind(component, view, R.layout.fragment_p97id_confirm_terms);
  }
}
