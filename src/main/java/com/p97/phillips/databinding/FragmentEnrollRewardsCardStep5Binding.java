/*
 * Declares five views of the layout as final public fields, set once by the constructor that
 * subclasses call. Static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding and cast the binding it returns to this type, filling in the default component
 * when none is given.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.phillips.R;

/** Binding of layout fragment_enroll_rewards_card_step5 (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardStep5Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Keeps the views exactly as given; a view missing from the layout reaches here as null.
   */
  protected FragmentEnrollRewardsCardStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputEmail,
      com.google.android.material.textfield.TextInputLayout inputLayoutEmail,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id under root, attaching only when attachToRoot is true.
    return (FragmentEnrollRewardsCardStep5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the inflated root detached from any container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardStep5Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step5);
  }
}
