/*
 * Declares the abstract binding for the fragment_verify_edit_phone layout. It holds final
 * references to the layout's app bar, toolbar, scroll container, verification-code input and its
 * layout, two buttons and progress bar, plus the bindable view-model slot. The static inflate and
 * bind factories all resolve to that same layout resource. The concrete subclass supplies
 * setViewModel and the logic that pushes view-model state into these views.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel;

public abstract class FragmentVerifyEditPhoneBinding extends ViewDataBinding {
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
  public final ProgressBar progressbar;

  /**
   * Set through the subclass's setViewModel, which also flags a rebind; getViewModel returns null
   * until a view model has been supplied.
   */
  @Bindable
  protected VerifyEditPhoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, one for each LiveData it registers.
   */
  protected FragmentVerifyEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, MaterialButton buttonResend,
      NestedScrollView container, TextInputLayout inputLayoutVerificationCode,
      TextInputEditText inputVerificationCode, MaterialToolbar materialtoolbar,
      ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable VerifyEditPhoneViewModel viewModel);

  @Nullable
  public VerifyEditPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; with attachToRoot false the parent is used only
   * for layout params, not attached.
   */
  @NonNull
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_edit_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_edit_phone, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the two-argument form assumes the view came
   * from fragment_verify_edit_phone.
   */
  public static FragmentVerifyEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyEditPhoneBinding)bind(component, view, R.layout.fragment_verify_edit_phone);
  }
}
