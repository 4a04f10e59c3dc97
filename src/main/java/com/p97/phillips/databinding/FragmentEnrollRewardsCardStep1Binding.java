/*
 * Declares the layout's nine views as final public fields and offers static factories that either
 * inflate the layout or bind a view already inflated from it. Each factory returns the library's
 * binding for that layout cast to this type. The three-argument inflate and the one-argument bind
 * fill in the default component and forward to deprecated overloads that take it explicitly, and
 * those call ViewDataBinding with this layout's resource id. The fields are set once, by the
 * constructor that subclasses call.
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

/** Binding of layout fragment_enroll_rewards_card_step1 (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPrefix;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputPrefix;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Stores each view exactly as given, with no checks; the subclass takes them from its mapped
   * array, so a view missing from the layout arrives here as null.
   */
  protected FragmentEnrollRewardsCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputFirstName,
      com.google.android.material.textfield.TextInputEditText inputLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
      com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutPrefix,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputPrefix,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    // ViewDataBinding sets aside one listener slot per local field; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPrefix = inputLayoutPrefix;
    this.inputPrefix = inputPrefix;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching only when attachToRoot is
    // true, and the cast requires the binding it returns to subclass this type.
    return (FragmentEnrollRewardsCardStep1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardStep1Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step1);
  }
}
