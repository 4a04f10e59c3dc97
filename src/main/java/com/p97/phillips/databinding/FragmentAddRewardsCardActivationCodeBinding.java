/*
 * Holds the four views of the activation code screen: a toolbar, a text input layout, a text input
 * edit text and a next button. The layout declares no variables, so the class carries only these
 * final view references and its factory methods. The inflate overloads build the views from
 * R.layout.fragment_add_rewards_card_activation_code, and the bind overloads wrap an existing view
 * tree from that layout. The shorter overloads pass DataBindingUtil's default component on to the
 * ones that take a component.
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

/** Binding of layout fragment_add_rewards_card_activation_code (written in the shape the data binding compiler generates). */
public abstract class FragmentAddRewardsCardActivationCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputActivationCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutActivationCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Stores each view as the subclass passes it; parameters go in field name order, so the subclass
   * must cast every bindings slot to the matching type.
   */
  protected FragmentAddRewardsCardActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputActivationCode,
      com.google.android.material.textfield.TextInputLayout inputLayoutActivationCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputActivationCode = inputActivationCode;
    this.inputLayoutActivationCode = inputLayoutActivationCode;
    this.materialtoolbar = materialtoolbar;
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only when the binding inflateInternal builds for this layout is of this class
    // or a subclass.
    return (FragmentAddRewardsCardActivationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_rewards_card_activation_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentAddRewardsCardActivationCodeBinding)bind(component, view, R.layout.fragment_add_rewards_card_activation_code);
  }
}
