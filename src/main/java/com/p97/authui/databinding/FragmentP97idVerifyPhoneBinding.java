/*
 * Declares the typed binding for the verification code layout. Final fields expose its buttons,
 * input field, text views, toolbar and progress bar, and three bindable fields hold the fragment,
 * the inset data and the view model. Instances come from the static inflate and bind factories,
 * which delegate to ViewDataBinding with this layout's resource. The subclass implements the three
 * setters and decides which of them refresh the views.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.p97.authui.p97identity.phone.VerifyCodeFragment;
import com.p97.authui.p97identity.phone.VerifyCodeViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idVerifyPhoneBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the tree this
   * binding was created for.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView tvCodeCaption;

  @NonNull
  public final MaterialTextView tvPhoneDisclaimer;

  @Bindable
  protected VerifyCodeFragment mView;

  /**
   * Holds the inset data passed to setInsets; the getter returns it as stored, and it is null
   * until set.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  @Bindable
  protected VerifyCodeViewModel mViewModel;

  /**
   * Stores the views located by the subclass; _localFieldCount sets how many observable sources
   * the subclass may register.
   */
  protected FragmentP97idVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      MaterialButton buttonResend, NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, MaterialTextView tvCodeCaption,
      MaterialTextView tvPhoneDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvCodeCaption = tvCodeCaption;
    this.tvPhoneDisclaimer = tvPhoneDisclaimer;
  }

  public abstract void setView(@Nullable VerifyCodeFragment view);

  @Nullable
  public VerifyCodeFragment getView() {
    return mView;
  }

  /**
   * Implemented by the subclass; whether storing insets triggers a refresh is decided there.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData insets);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setViewModel(@Nullable VerifyCodeViewModel viewModel);

  @Nullable
  public VerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout resource is fixed, so the result always wraps this layout's
   * tree.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating; the view must be the root of this layout.
   */
  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idVerifyPhoneBinding)bind(component, view, R.layout.fragment_p97id_verify_phone);
  }
}
