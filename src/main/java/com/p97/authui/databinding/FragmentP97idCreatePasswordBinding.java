/*
 * Holds typed references to the create-password layout's views, plus the bindable fragment and
 * view model. It also offers static factories that inflate the layout or bind an existing view as
 * this type. A concrete subclass passes the resolved views through the protected constructor and
 * implements both setters. The getters return whatever mView and mViewModel hold at the time of
 * the call. Each inflate and bind overload that takes no component delegates to its counterpart
 * with DataBindingUtil's default component.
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
import com.p97.authui.p97identity.laststep.PasswordFragment;
import com.p97.authui.p97identity.laststep.PasswordViewModel;

/**
 * Typed references for fragment_p97id_create_password: the password and confirmation inputs with
 * their layouts, the caption, the forgot-password and next buttons, progress bar and toolbar.
 */
public abstract class FragmentP97idCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextPasswordConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPasswordConfirm;

  @NonNull
  public final MaterialTextView textviewPasswordCaption;

  @Bindable
  protected PasswordFragment mView;

  @Bindable
  protected PasswordViewModel mViewModel;

  protected FragmentP97idCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonForgotPassword,
      MaterialButton buttonNext, NestedScrollView container, TextInputEditText edittextPassword,
      TextInputEditText edittextPasswordConfirm, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, TextInputLayout textinputlayoutPassword,
      TextInputLayout textinputlayoutPasswordConfirm, MaterialTextView textviewPasswordCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
    this.textviewPasswordCaption = textviewPasswordCaption;
  }

  /**
   * Left abstract so the concrete binding can decide what happens on a change, such as marking
   * dirty flags and requesting a rebind. The getter only reads the protected field.
   */
  public abstract void setView(@Nullable PasswordFragment view);

  @Nullable
  public PasswordFragment getView() {
    return mView;
  }

  /**
   * As with setView, the concrete class decides whether a new view model triggers re-evaluation of
   * the layout's expressions.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means binding adapters reached through DataBindingUtil's default
    // component apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_p97id_create_password, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_p97id_create_password and returns its binding.
    // The explicit type argument types the result as this class.
    return ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_p97id_create_password, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are fixed here, matching the parentless overload above.
    return ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, null, false, component);
  }

  @NonNull
  public static FragmentP97idCreatePasswordBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one a fragment created itself,
    // this wraps it without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout to build a binding for. The result is then
    // cast to this class, so the view must come from this layout.
    return (FragmentP97idCreatePasswordBinding)bind(component, view, R.layout.fragment_p97id_create_password);
  }
}
