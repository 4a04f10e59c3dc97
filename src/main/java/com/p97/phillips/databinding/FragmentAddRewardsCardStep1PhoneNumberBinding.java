/*
 * Holds the five views of the phone number step in the add rewards card flow: a toolbar, a step
 * text, a text input layout, a text input edit text and a next button. The layout has no
 * variables, so the class holds only final view references and static factories. The inflate
 * overloads build the views from R.layout.fragment_add_rewards_card_step1_phone_number, and the
 * bind overloads wrap a view tree already built from that layout. Each shorter overload passes
 * DataBindingUtil's default component to the overload that takes one.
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

/** Binding of layout fragment_add_rewards_card_step1_phone_number (written in the shape the data binding compiler generates). */
public abstract class FragmentAddRewardsCardStep1PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPhoneNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Stores the views in field name order; the subclass must cast each bindings slot to the type
   * expected at each position.
   */
  protected FragmentAddRewardsCardStep1PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber,
      com.google.android.material.textfield.TextInputEditText inputPhoneNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts whatever inflateInternal builds for this layout; this holds only when that binding is
    // this class or a subclass.
    return (FragmentAddRewardsCardStep1PhoneNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add the root view to its
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddRewardsCardStep1PhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardStep1PhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of building new views.
    return (FragmentAddRewardsCardStep1PhoneNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_phone_number);
  }
}
