/*
 * Holds direct references to the views of the fragment_zipline_authorize layout, along with two
 * bindable variables: the authorize fragment and its view model. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * the library returns the concrete subclass that fills these fields. The variable setters are
 * abstract, so the subclass decides which of them marks views dirty and schedules a rebind.
 * Callers create the binding first, then hand in the fragment and view model through the setters.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment;
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel;

public abstract class FragmentZiplineAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForegotPin;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final MaterialButton signIn;

  /**
   * The concrete binding finds this field and textinputedittextPin by id instead of by a binding
   * tag.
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
   * Read back by getView; the concrete setView stores it without scheduling a rebind.
   */
  @Bindable
  protected ZiplineAuthorizeFragment mView;

  @Bindable
  protected ZiplineAuthorizeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it keeps listeners for. The
   * view arguments arrive already resolved from the layout, so each final field is assigned
   * exactly once here.
   */
  protected FragmentZiplineAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForegotPin, CoordinatorLayout container,
      MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview, MaterialButton signIn,
      TextInputEditText textinputedittextAccount, TextInputEditText textinputedittextPin,
      TextInputLayout textinputlayoutAccount, TextInputLayout textinputlayoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForegotPin = buttonForegotPin;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.signIn = signIn;
    this.textinputedittextAccount = textinputedittextAccount;
    this.textinputedittextPin = textinputedittextPin;
    this.textinputlayoutAccount = textinputlayoutAccount;
    this.textinputlayoutPin = textinputlayoutPin;
  }

  public abstract void setView(@Nullable ZiplineAuthorizeFragment view);

  /**
   * Returns whatever setView last stored, or null before the first call.
   */
  @Nullable
  public ZiplineAuthorizeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineAuthorizeViewModel viewModel);

  @Nullable
  public ZiplineAuthorizeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Creates a view tree with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated views are
   * not added to it.
   */
  @NonNull
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the matching binding class, typed here as
    // this class.
    return ViewDataBinding.<FragmentZiplineAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_zipline_authorize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // attached.
    return ViewDataBinding.<FragmentZiplineAuthorizeBinding>inflateInternal(inflater, R.layout.fragment_zipline_authorize, null, false, component);
  }

  public static FragmentZiplineAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentZiplineAuthorizeBinding)bind(component, view, R.layout.fragment_zipline_authorize);
  }
}
