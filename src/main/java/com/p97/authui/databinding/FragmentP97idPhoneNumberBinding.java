/*
 * Holds the views of the fragment_p97id_phone_number layout as final fields, plus three bound
 * variables: a PhoneNumberViewModel, a PhoneNumberFragment and a
 * WindowInsetLiveDataManager.InsetData. The static inflate and bind methods pass this layout's id
 * to ViewDataBinding, which returns a concrete subclass. That subclass supplies the views through
 * the constructor and implements the three abstract setters, each of which stores one of the
 * protected fields. Each getter returns whatever its setter last stored, and null before that.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.phone.PhoneNumberFragment;
import com.p97.authui.p97identity.phone.PhoneNumberViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRef;

  @NonNull
  public final MaterialButton buttonSignInByEmail;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearLayout phoneContentContainer;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView tvDisclaimer;

  @NonNull
  public final MaterialTextView tvVerificationCaption;

  /**
   * Holds the value from the last setViewModel call, or null if none has been made.
   */
  @Bindable
  protected PhoneNumberViewModel mViewModel;

  @Bindable
  protected PhoneNumberFragment mView;

  /**
   * Holds the InsetData from the last setInsets call. Subclass layout expressions read it, as they
   * do the other two bound variables.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  protected FragmentP97idPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext, MaterialButton btnRef,
      MaterialButton buttonSignInByEmail, NestedScrollView container,
      TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
      MaterialToolbar materialtoolbar, LinearLayout phoneContentContainer,
      ContentLoadingProgressBar progressbar, MaterialTextView tvDisclaimer,
      MaterialTextView tvVerificationCaption) {
    // _localFieldCount sizes ViewDataBinding's table of observed slots. Each view argument is
    // taken from the array the subclass maps from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.btnRef = btnRef;
    this.buttonSignInByEmail = buttonSignInByEmail;
    this.container = container;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.phoneContentContainer = phoneContentContainer;
    this.progressbar = progressbar;
    this.tvDisclaimer = tvDisclaimer;
    this.tvVerificationCaption = tvVerificationCaption;
  }

  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PhoneNumberFragment view);

  @Nullable
  public PhoneNumberFragment getView() {
    return mView;
  }

  /**
   * Like the other two setters, this is abstract, so that storing the value also goes through the
   * subclass's rebind scheduling.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, null, false, component);
  }

  /**
   * Expects the root view of the fragment_p97id_phone_number layout; the cast below relies on that
   * layout producing this binding type.
   */
  @NonNull
  public static FragmentP97idPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idPhoneNumberBinding)bind(component, view, R.layout.fragment_p97id_phone_number);
  }
}
