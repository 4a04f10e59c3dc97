/*
 * Gives typed access to the views of the forgot-passcode layout and holds its
 * ForgotPasscodeViewModel variable. The static inflate and bind methods all end in ViewDataBinding
 * with R.layout.fragment_forgot_passcode, and the non-deprecated ones supply DataBindingUtil's
 * default component. FragmentForgotPasscodeBindingImpl provides the constructor arguments and the
 * setViewModel body.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel;

public abstract class FragmentForgotPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read by the subclass on each binding pass and on clicks. It stays null until setViewModel is
   * called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ForgotPasscodeViewModel mViewModel;

  /**
   * The six view references are assigned once here and are final, so they stay valid for the whole
   * life of this binding.
   */
  protected FragmentForgotPasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinue, AppCompatImageView emptyIcon,
      AppCompatTextView emptyText, AppCompatTextView emptyTitle,
      ContentLoadingProgressBar progressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ForgotPasscodeViewModel viewModel);

  @Nullable
  public ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only provides layout parameters unless attachToRoot is true; in that case the inflated
   * layout is also added to it.
   */
  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, null, false, component);
  }

  /**
   * For a view already inflated from fragment_forgot_passcode; the overload below casts the result
   * to this type.
   */
  public static FragmentForgotPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgotPasscodeBinding)bind(component, view, R.layout.fragment_forgot_passcode);
  }
}
