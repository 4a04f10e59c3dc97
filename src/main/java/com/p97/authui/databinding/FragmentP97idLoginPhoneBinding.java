/*
 * Holds the views of the fragment_p97id_login_phone layout as final fields, plus two bound
 * variables that the layout expressions read: a LoginViewModel and a LoginPhoneFragment. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding, which builds the
 * concrete FragmentP97idLoginPhoneBindingImpl. That subclass fills these fields through the
 * constructor and implements the setters. Callers inflate or bind first, then call setViewModel
 * and setView, so the views have state to show and the email sign-in click has a target.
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
import com.p97.authui.p97identity.login.LoginPhoneFragment;
import com.p97.authui.p97identity.login.LoginViewModel;

public abstract class FragmentP97idLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSignInByEmail;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final ImageView imageviewFingerprint;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final RelativeLayout relativelayoutEnableBiometrics;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  @NonNull
  public final TextView textviewEnableBiometricsTitle;

  /**
   * Stores the last value passed to setViewModel, and the subclass reads it on each rebind. It is
   * null until set, and then the bound views fall back to their default states.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the last fragment passed to setView. A click on the email sign-in button reaches the
   * fragment only while this is non-null.
   */
  @Bindable
  protected LoginPhoneFragment mView;

  protected FragmentP97idLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonForgotPassword, MaterialButton buttonNext,
      MaterialButton buttonSignInByEmail, NestedScrollView container,
      TextInputEditText edittextPassword, ImageView imageviewFingerprint,
      TextInputLayout inputLayoutPhoneNumber, TextInputEditText inputPhoneNumber,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      RelativeLayout relativelayoutEnableBiometrics, SwitchMaterial switchEnableBiometrics,
      TextInputLayout textinputlayoutPassword, MaterialTextView textviewBiometricsDescription,
      TextView textviewEnableBiometricsTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed slots; the subclass passes 4, one
    // slot per LiveData it watches. Each view argument comes from the array the subclass builds
    // when it maps the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.buttonSignInByEmail = buttonSignInByEmail;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.imageviewFingerprint = imageviewFingerprint;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
  }

  /**
   * The subclass does more than assign mViewModel: it also marks the view-model bits dirty and
   * schedules a rebind. Writing the field directly would skip that.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable LoginPhoneFragment view);

  @Nullable
  public LoginPhoneFragment getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_login_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_login_phone, null, false, component);
  }

  /**
   * Expects the root view of the fragment_p97id_login_phone layout; the cast in the overload below
   * relies on that layout producing this binding type.
   */
  @NonNull
  public static FragmentP97idLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoginPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idLoginPhoneBinding)bind(component, view, R.layout.fragment_p97id_login_phone);
  }
}
