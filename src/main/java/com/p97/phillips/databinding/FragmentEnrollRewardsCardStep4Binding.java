/*
 * Declares five views of the layout as final public fields, set once by the constructor that
 * subclasses call. Static inflate and bind methods hand this layout's resource id to
 * ViewDataBinding and cast the binding it returns to this type, using the default component when
 * the caller gives none.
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

/** Binding of layout fragment_enroll_rewards_card_step4 (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardStep4Binding extends ViewDataBinding {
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
   * Stores the views as passed; a view the subclass could not find in the layout is stored as
   * null.
   */
  protected FragmentEnrollRewardsCardStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id under root, attaching it only when attachToRoot is true.
    return (FragmentEnrollRewardsCardStep4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentEnrollRewardsCardStep4Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step4);
  }
}
