/*
 * Declares typed references to the notice layout's views, plus the bound BimSharedViewModel. These
 * include deposit and withdrawal amount inputs with their layouts, a continue button, a scroll
 * container, a progress bar, an app bar and a toolbar. The static inflate and bind factories pass
 * the fixed layout id to ViewDataBinding, which returns the concrete subclass that fills these
 * fields. Callers inflate or bind first, then call setViewModel.
 */
package com.p97.walletui.databinding;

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
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Every view field is final and set once in the constructor, so each keeps pointing at the same
 * view for the life of the binding.
 */
public abstract class FragmentBimCdwNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputDepositAmount;

  @NonNull
  public final TextInputLayout inputLayoutDepositAmount;

  @NonNull
  public final TextInputLayout inputLayoutWithdrawalAmount;

  @NonNull
  public final TextInputEditText inputWithdrawalAmount;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The nine views arrive already cast by the concrete subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields that subclass tracks.
   */
  protected FragmentBimCdwNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue, NestedScrollView container,
      TextInputEditText inputDepositAmount, TextInputLayout inputLayoutDepositAmount,
      TextInputLayout inputLayoutWithdrawalAmount, TextInputEditText inputWithdrawalAmount,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.inputDepositAmount = inputDepositAmount;
    this.inputLayoutDepositAmount = inputLayoutDepositAmount;
    this.inputLayoutWithdrawalAmount = inputLayoutWithdrawalAmount;
    this.inputWithdrawalAmount = inputWithdrawalAmount;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * getViewModel returns mViewModel, so an implementation has to store the model there for it to
   * be read back.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, and both are keyed by the
    // notice layout id.
    return ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and not attached, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, null, false, component);
  }

  public static FragmentBimCdwNoticeBinding bind(@NonNull View view) {
    // Default-component shortcut for a view already inflated from the notice layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCdwNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the notice layout.
    return (FragmentBimCdwNoticeBinding)bind(component, view, R.layout.fragment_bim_cdw_notice);
  }
}
