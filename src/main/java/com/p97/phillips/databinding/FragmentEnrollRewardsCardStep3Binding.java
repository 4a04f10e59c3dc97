/*
 * Declares thirteen views of the layout as final public fields: four plain text inputs, one
 * auto-complete input, five input layouts, a toolbar, a text view and a button. The constructor
 * that subclasses call sets each field once. The static inflate and bind methods pass this
 * layout's resource id to ViewDataBinding, which produces the binding; it is then cast to this
 * type. The overloads without a component use the process-wide default and forward to the
 * deprecated ones that take it explicitly.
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

/** Binding of layout fragment_enroll_rewards_card_step3 (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardStep3Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutZipCode;

  /**
   * Unlike the other inputs this is an auto-complete view, so code reading or filling it works
   * with the MaterialAutoCompleteTextView API rather than a plain edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputState;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputZipCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Assigns each view without checks; the subclass supplies them from the array that mapBindings
   * fills, where an id absent from the layout leaves null.
   */
  protected FragmentEnrollRewardsCardStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputAddress,
      com.google.android.material.textfield.TextInputEditText inputAddress2,
      com.google.android.material.textfield.TextInputEditText inputCity,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress2,
      com.google.android.material.textfield.TextInputLayout inputLayoutCity,
      com.google.android.material.textfield.TextInputLayout inputLayoutState,
      com.google.android.material.textfield.TextInputLayout inputLayoutZipCode,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputState,
      com.google.android.material.textfield.TextInputEditText inputZipCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    // ViewDataBinding reserves one listener slot per local field; 0 here means none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id under root, attaching only when attachToRoot is true; the returned
    // binding must subclass this type for the cast to pass.
    return (FragmentEnrollRewardsCardStep3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent and false for attachment leaves the new view detached; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and returns its binding cast to this type.
    return (FragmentEnrollRewardsCardStep3Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step3);
  }
}
