/*
 * Declares the binding for the create-passcode fragment layout. It holds six view references, the
 * fragment and CreatePasscodeViewModel as bindable variables, and static factories. Every inflate
 * overload ends in inflateInternal with fragment_p97id_create_passcode, and both bind overloads
 * resolve the binding by that layout id; omitting the component means DataBindingUtil's default
 * one. Setters are abstract, so variables change only through a concrete subclass, which passes
 * the located views into the protected constructor.
 */
package com.p97.authui.databinding;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.passcode.CreatePasscodeFragment;
import com.p97.authui.p97identity.passcode.CreatePasscodeViewModel;

public abstract class FragmentP97idCreatePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputLayout inputLayoutPasscode;

  @NonNull
  public final TextInputEditText inputPasscode;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Last value passed to setView, or null until one is set.
   */
  @Bindable
  protected CreatePasscodeFragment mView;

  @Bindable
  protected CreatePasscodeViewModel mViewModel;

  /**
   * Each view is stored once here; the final fields cannot be swapped later, so a re-inflated
   * layout needs a new binding.
   */
  protected FragmentP97idCreatePasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, TextInputLayout inputLayoutPasscode,
      TextInputEditText inputPasscode, ContentLoadingProgressBar progressBar,
      MaterialTextView textviewTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.inputLayoutPasscode = inputLayoutPasscode;
    this.inputPasscode = inputPasscode;
    this.progressBar = progressBar;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the subclass stores the value and decides whether to schedule a rebind.
   */
  public abstract void setView(@Nullable CreatePasscodeFragment view);

  @Nullable
  public CreatePasscodeFragment getView() {
    return mView;
  }

  /**
   * Same contract as setView: the subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CreatePasscodeViewModel viewModel);

  @Nullable
  public CreatePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_p97id_create_passcode, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; either way, the binding for the
    // new view is returned.
    return ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_p97id_create_passcode, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without layout params from a container.
    return ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_passcode, null, false, component);
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreatePasscodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from fragment_p97id_create_passcode, the layout id bind is
    // given.
    return (FragmentP97idCreatePasscodeBinding)bind(component, view, R.layout.fragment_p97id_create_passcode);
  }
}
