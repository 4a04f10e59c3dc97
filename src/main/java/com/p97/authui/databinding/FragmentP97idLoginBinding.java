/*
 * Declares the abstract binding for the fragment_p97id_login layout. It holds sixteen final view
 * references: the app bar and toolbar, the email and password fields with their input layouts, the
 * next, forgot-password and sign-in-by-phone buttons, the progress bar, the scroll container, the
 * fingerprint image and the biometrics row. It also holds two bindable variables, a LoginFragment
 * and a LoginViewModel. A subclass implements the variable setters and decides how setting them
 * triggers rebinding. The static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_p97id_login, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.login.LoginFragment;
import com.p97.authui.p97identity.login.LoginViewModel;

public abstract class FragmentP97idLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSigninByPhone;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewFingerprint;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativelayoutEnableBiometrics;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  @NonNull
  public final TextView textviewEnableBiometricsTitle;

  /**
   * Null until setView is called; getView returns whatever was last stored, including null.
   */
  @Bindable
  protected LoginFragment mView;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The parameters follow alphabetical field order, not layout order. A caller must pass each view
   * in the matching position, because several parameters share a type and a swap would still
   * compile: two TextInputEditText, three MaterialButton and two TextInputLayout.
   */
  protected FragmentP97idLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForgotPassword, MaterialButton buttonNext,
      MaterialButton buttonSigninByPhone, NestedScrollView container,
      TextInputEditText edittextEmail, TextInputEditText edittextPassword,
      ImageView imageviewFingerprint, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, RelativeLayout relativelayoutEnableBiometrics,
      SwitchMaterial switchEnableBiometrics, TextInputLayout textinputlayoutEmail,
      TextInputLayout textinputlayoutPassword, MaterialTextView textviewBiometricsDescription,
      TextView textviewEnableBiometricsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.buttonSigninByPhone = buttonSigninByPhone;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.imageviewFingerprint = imageviewFingerprint;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
  }

  /**
   * Abstract so the subclass can mark the view variable dirty and request a rebind after storing
   * it.
   */
  public abstract void setView(@Nullable LoginFragment view);

  @Nullable
  public LoginFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload with the default component; the deprecated variant below lets a caller supply its
    // own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentP97idLoginBinding>inflateInternal(inflater, R.layout.fragment_p97id_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout detached, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<FragmentP97idLoginBinding>inflateInternal(inflater, R.layout.fragment_p97id_login, null, false, component);
  }

  @NonNull
  public static FragmentP97idLoginBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_p97id_login hierarchy, since the
    // base bind picks the binding class by layout id.
    return (FragmentP97idLoginBinding)bind(component, view, R.layout.fragment_p97id_login);
  }
}
