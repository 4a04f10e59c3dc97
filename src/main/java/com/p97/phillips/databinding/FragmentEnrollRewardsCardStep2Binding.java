/*
 * Declares the layout's five views as final public fields, set once by the constructor that
 * subclasses call. The static inflate and bind methods fill in the default component when none is
 * given and hand this layout's resource id to ViewDataBinding, casting the binding it returns to
 * this type.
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

/** Binding of layout fragment_enroll_rewards_card_step2 (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputBirthday;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutBirthday;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Keeps the views as passed; any view the subclass could not find in the layout is stored as
   * null.
   */
  protected FragmentEnrollRewardsCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputBirthday,
      com.google.android.material.textfield.TextInputLayout inputLayoutBirthday,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputBirthday = inputBirthday;
    this.inputLayoutBirthday = inputLayoutBirthday;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The view is inflated under root but attached to it only when attachToRoot is true.
    return (FragmentEnrollRewardsCardStep2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has not been added to any
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one; the result
    // is cast to this type.
    return (FragmentEnrollRewardsCardStep2Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step2);
  }
}
