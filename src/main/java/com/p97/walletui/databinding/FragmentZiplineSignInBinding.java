/*
 * Declares the typed binding for the Zipline sign-in layout. It keeps final references to the app
 * bar, toolbar, coordinator container, scroll view and progress bar. It also keeps the account and
 * PIN inputs with their layout wrappers, plus the sign-in and forgot-PIN buttons. Two bindable
 * variables hold the fragment and view model; their setters are abstract. The static inflate and
 * bind overloads add DataBindingUtil's default component when none is given, and all of them end
 * with R.layout.fragment_zipline_sign_in.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInFragment;
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel;

public abstract class FragmentZiplineSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * The name follows the layout's id; callers and the implementation refer to it by this spelling.
   */
  @NonNull
  public final MaterialButton buttonForegotPin;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Lowercase progressbar, as in the layout id; callers must use this spelling.
   */
  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialButton signIn;

  /**
   * The edit texts carry no binding expression and are located by id; the implementation enables
   * or disables their TextInputLayout wrappers instead.
   */
  @NonNull
  public final TextInputEditText textinputedittextAccount;

  @NonNull
  public final TextInputEditText textinputedittextPin;

  @NonNull
  public final TextInputLayout textinputlayoutAccount;

  @NonNull
  public final TextInputLayout textinputlayoutPin;

  /**
   * Null until setView is called; getView returns it as stored.
   */
  @Bindable
  protected ZiplineSignInFragment mView;

  /**
   * Written only through the abstract setViewModel, whose implementation also requests a rebind.
   */
  @Bindable
  protected ZiplineSignInViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; all eleven views are
   * assigned once and never change.
   */
  protected FragmentZiplineSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForegotPin, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview,
      ContentLoadingProgressBar progressbar, MaterialButton signIn,
      TextInputEditText textinputedittextAccount, TextInputEditText textinputedittextPin,
      TextInputLayout textinputlayoutAccount, TextInputLayout textinputlayoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForegotPin = buttonForegotPin;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.progressbar = progressbar;
    this.signIn = signIn;
    this.textinputedittextAccount = textinputedittextAccount;
    this.textinputedittextPin = textinputedittextPin;
    this.textinputlayoutAccount = textinputlayoutAccount;
    this.textinputlayoutPin = textinputlayoutPin;
  }

  @Nullable
  public ZiplineSignInFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable ZiplineSignInFragment view);

  @Nullable
  public ZiplineSignInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ZiplineSignInViewModel viewModel);

  @NonNull
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent for the caller
    // to attach.
    return ViewDataBinding.<FragmentZiplineSignInBinding>inflateInternal(inflater, R.layout.fragment_zipline_sign_in, null, false, component);
  }

  @NonNull
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rule: with attachToRoot true the layout is added to root, otherwise
    // root at most supplies layout parameters.
    return ViewDataBinding.<FragmentZiplineSignInBinding>inflateInternal(inflater, R.layout.fragment_zipline_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineSignInBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZiplineSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the implementation,
    // and the result is cast to this type.
    return (FragmentZiplineSignInBinding)bind(component, view, R.layout.fragment_zipline_sign_in);
  }
}
