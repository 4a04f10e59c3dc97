/*
 * Gives typed access to the views of the enter-email layout and holds bindable slots for the
 * screen's fragment and view model. Static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; that subclass finds the views and passes
 * them to the protected constructor. After inflating, callers set the fragment and view model
 * through the abstract setters. The subclass uses those setters to schedule a rebind and to reach
 * the fragment when a button is clicked.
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
import com.p97.authui.R;
import com.p97.authui.p97identity.enteremail.EnterEmailFragment;
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel;

/**
 * Every view field is final and set once in the constructor. edittextEmail and
 * edittextEmailConfirm carry no binding expressions but are still exposed, so code holding the
 * binding can read the typed text.
 */
public abstract class FragmentP97idEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSignInByPhone;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextEmailConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final LinearLayout regContentContainer;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutEmailConfirm;

  /**
   * Both bindable slots are written only by the subclass setters and read by the getters below, by
   * the subclass during binding and by its click handling.
   */
  @Bindable
  protected EnterEmailFragment mView;

  @Bindable
  protected EnterEmailViewModel mViewModel;

  /**
   * _localFieldCount reserves the observer slots the subclass needs for its LiveData; the order of
   * the view arguments must match the casts in the subclass constructor.
   */
  protected FragmentP97idEnterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      MaterialButton buttonSignInByPhone, NestedScrollView container,
      TextInputEditText edittextEmail, TextInputEditText edittextEmailConfirm,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      LinearLayout regContentContainer, TextInputLayout textinputlayoutEmail,
      TextInputLayout textinputlayoutEmailConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonSignInByPhone = buttonSignInByPhone;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextEmailConfirm = edittextEmailConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.regContentContainer = regContentContainer;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutEmailConfirm = textinputlayoutEmailConfirm;
  }

  /**
   * The implementation also requests a rebind here, but no view property depends on the fragment;
   * a click on the sign-in-by-phone button reads it at that moment.
   */
  public abstract void setView(@Nullable EnterEmailFragment view);

  @Nullable
  public EnterEmailFragment getView() {
    return mView;
  }

  /**
   * A new model makes the implementation re-read and re-observe both of that model's LiveData
   * values.
   */
  public abstract void setViewModel(@Nullable EnterEmailViewModel viewModel);

  @Nullable
  public EnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root at once; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument overrides the default DataBindingComponent, whose binding adapters are
   * used during binding.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, root, attachToRoot, component);
  }

  /**
   * For inflating without a container, for example before a fragment returns its root view.
   */
  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, null, false, component);
  }

  /**
   * The view must come from the enter-email layout, because the base bind resolves the binding
   * class by that layout id.
   */
  @NonNull
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentP97idEnterEmailBinding)bind(component, view, R.layout.fragment_p97id_enter_email);
  }
}
