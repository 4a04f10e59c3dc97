/*
 * Declares the typed holder for the add-gift-card layout. It keeps final references to its add
 * button, app bar, toolbar, progress bar, title, and the card number and security code fields with
 * their input layouts, plus one bindable view model variable. Unlike the add-card and
 * Add3DSPayment bindings it declares no fragment variable, so the view model is the only value a
 * caller supplies. Static inflate and bind methods resolve through the androidx data binding base
 * class with the fragment_add_gift_card layout and return a concrete subclass that implements
 * setViewModel.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel;

public abstract class FragmentAddGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextInputLayout securityCodeInputLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Returned by getViewModel and written by the subclass's implementation of setViewModel.
   */
  @Bindable
  protected AddGiftCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments come
   * in alphabetical order of field name.
   */
  protected FragmentAddGiftCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addButton, AppBarLayout appbarlayout,
      TextInputLayout cardNumberInputLayout, TextInputEditText etCardNumber,
      TextInputEditText etSecurityCode, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar, TextInputLayout securityCodeInputLayout,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.etCardNumber = etCardNumber;
    this.etSecurityCode = etSecurityCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.securityCodeInputLayout = securityCodeInputLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so the implementation comes from the concrete instance that inflate or bind
   * returns.
   */
  public abstract void setViewModel(@Nullable AddGiftCardViewModel viewModel);

  @Nullable
  public AddGiftCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, giving the same result as the four-argument overload
    // called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_gift_card under root. With attachToRoot false, the parent only
    // supplies layout parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached, and its layout parameters are not
    // derived from a parent.
    return ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, null, false, component);
  }

  public static FragmentAddGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_add_gift_card; the cast relies on that layout id
    // selecting this binding type.
    return (FragmentAddGiftCardBinding)bind(component, view, R.layout.fragment_add_gift_card);
  }
}
