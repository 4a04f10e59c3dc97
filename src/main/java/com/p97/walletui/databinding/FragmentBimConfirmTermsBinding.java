/*
 * Exposes the views of the terms confirmation layout, namely an agree button, a read checkbox, a
 * WebView, a progress bar, a toolbar and a text view. It also holds a BimSharedViewModel slot and
 * provides the static inflate and bind entry points for R.layout.fragment_bim_confirm_terms.
 * Inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * the shared bind routine with this layout's id. getViewModel simply reads back whatever the
 * abstract setViewModel stored.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialCheckBox readCheckBox;

  @NonNull
  public final MaterialTextView termsTextView;

  @NonNull
  public final WebView webview;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * Stores each view exactly as given; the observed-field count goes to the base class.
   */
  protected FragmentBimConfirmTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton agreeButton, AppBarLayout appbarlayout,
      ConstraintLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, MaterialCheckBox readCheckBox,
      MaterialTextView termsTextView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.readCheckBox = readCheckBox;
    this.termsTextView = termsTextView;
    this.webview = webview;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  /**
   * Returns null before any model has been set, or after null has been set.
   */
  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the tree stays detached and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating it again.
   */
  @NonNull
  public static FragmentBimConfirmTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBimConfirmTermsBinding)bind(component, view, R.layout.fragment_bim_confirm_terms);
  }
}
