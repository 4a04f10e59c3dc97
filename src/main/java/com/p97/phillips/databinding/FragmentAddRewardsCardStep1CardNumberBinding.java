/*
 * Holds the six views of the card number step in the add rewards card flow: a toolbar, a step
 * text, a text input layout, a text input edit text, and two buttons for the activation code and
 * for moving to the next step. The layout declares no variables, so only final view fields and
 * factory methods are present. The inflate overloads build the views from
 * R.layout.fragment_add_rewards_card_step1_card_number, and the bind overloads wrap a view tree
 * already inflated from that layout. Shorter overloads pass DataBindingUtil's default component on
 * to the overloads that take a component.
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

/** Binding of layout fragment_add_rewards_card_step1_card_number (written in the shape the data binding compiler generates). */
public abstract class FragmentAddRewardsCardStep1CardNumberBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnActivationCode;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCardNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Stores the six views as given; parameters follow field name order, so the subclass must cast
   * each bindings slot to the type expected at that position.
   */
  protected FragmentAddRewardsCardStep1CardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnActivationCode,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputCardNumber,
      com.google.android.material.textfield.TextInputLayout inputLayoutCardNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivationCode = btnActivationCode;
    this.btnNext = btnNext;
    this.inputCardNumber = inputCardNumber;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Cast of the binding that inflateInternal creates for this layout; it holds only when that
    // binding is of this class or a subclass.
    return (FragmentAddRewardsCardStep1CardNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root view is not attached and no parent layout
    // params are applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the actual binding of a view
    // tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddRewardsCardStep1CardNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_card_number);
  }
}
