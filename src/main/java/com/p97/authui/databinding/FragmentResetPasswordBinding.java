/*
 * Declares the view fields and the view-model variable of the reset-password layout binding, and
 * leaves setViewModel to a subclass. Instances come from inflate or bind. Both use the default
 * DataBindingComponent and the fragment_reset_password layout id, so the object returned is the
 * binding registered for that layout.
 */
package com.p97.authui.databinding;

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
import com.p97.authui.R;
import com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel;

/**
 * Binding for R.layout.fragment_reset_password, with the ResetPasswordViewModel as its variable.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final CoordinatorLayout resetPasswordContainer;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. Each view argument is
   * kept in a final field so callers can reach the views without lookups.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, NestedScrollView container,
      TextInputEditText inputEmail, TextInputLayout inputLayoutEmail, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. As with LayoutInflater,
    // root may be null when nothing is attached.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // Looks up the binding for this layout id over view; the cast narrows the result to this type.
    return (FragmentResetPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reset_password);
  }
}
