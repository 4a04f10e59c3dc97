/*
 * Declares the typed holder for the Add3DSPayment layout. It keeps final references to the app
 * bar, container, toolbar, progress bar and web view, plus two bindable variables: a view model
 * and a fragment. Every static inflate and bind method resolves through the androidx data binding
 * base class with the fragment_add_3ds_payment layout. Each returns a concrete subclass that
 * implements the abstract setters and writes view state. Callers inflate or bind first, then set
 * the variables so the bound expressions can read them.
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
import com.p97.walletui.threeds.Add3DSPaymentFragment;
import com.p97.walletui.threeds.Add3DSPaymentViewModel;

public abstract class FragmentAdd3dsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Returned by getViewModel and stored by the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected Add3DSPaymentViewModel mViewModel;

  @Bindable
  protected Add3DSPaymentFragment mView;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments come in alphabetical order of field name, and the subclass casts entries of its view
   * array to match.
   */
  protected FragmentAdd3dsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ConstraintLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable Add3DSPaymentViewModel viewModel);

  @Nullable
  public Add3DSPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable Add3DSPaymentFragment view);

  @Nullable
  public Add3DSPaymentFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so it gives the same result as the
    // four-argument overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_3ds_payment and returns its binding. With attachToRoot
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentAdd3dsPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_3ds_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdd3dsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it.
    return ViewDataBinding.<FragmentAdd3dsPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_3ds_payment, null, false, component);
  }

  public static FragmentAdd3dsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdd3dsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id selecting
    // this binding type.
    return (FragmentAdd3dsPaymentBinding)bind(component, view, R.layout.fragment_add_3ds_payment);
  }
}
