/*
 * Holds typed references to the eleven views of the rewards-card enrollment step 6 layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The two question fields (auto-complete views), the two answer fields, the four text-input
 * layouts wrapping them, the toolbar, the step label and the next button are public final fields.
 * The constructor, which a concrete subclass calls with the views it has looked up, assigns each
 * of them once. Every factory overload ends in either the four-argument inflate or the
 * two-argument bind, and both hand the layout resource to ViewDataBinding and cast the result to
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

/** Binding of layout fragment_enroll_rewards_card_step6 (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardStep6Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAnswer1;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAnswer2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAnswer1;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAnswer2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutQuestion1;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutQuestion2;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion1;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion2;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvStep;

  /**
   * Gives ViewDataBinding the binding component, root and observed-field count, then stores each
   * view. The subclass passes the views in this exact parameter order, so reordering the
   * parameters means reordering its casts too.
   */
  protected FragmentEnrollRewardsCardStep6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputAnswer1,
      com.google.android.material.textfield.TextInputEditText inputAnswer2,
      com.google.android.material.textfield.TextInputLayout inputLayoutAnswer1,
      com.google.android.material.textfield.TextInputLayout inputLayoutAnswer2,
      com.google.android.material.textfield.TextInputLayout inputLayoutQuestion1,
      com.google.android.material.textfield.TextInputLayout inputLayoutQuestion2,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion1,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion2,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputAnswer1 = inputAnswer1;
    this.inputAnswer2 = inputAnswer2;
    this.inputLayoutAnswer1 = inputLayoutAnswer1;
    this.inputLayoutAnswer2 = inputLayoutAnswer2;
    this.inputLayoutQuestion1 = inputLayoutQuestion1;
    this.inputLayoutQuestion2 = inputLayoutQuestion2;
    this.inputQuestion1 = inputQuestion1;
    this.inputQuestion2 = inputQuestion2;
    this.materialtoolbar = materialtoolbar;
    this.tvStep = tvStep;
  }

  /**
   * Uses the default binding component. The root only supplies layout parameters unless
   * attachToRoot is true, in which case the inflated view is added to it.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_enroll_rewards_card_step6 through ViewDataBinding.inflateInternal
   * with the given component and casts the returned binding to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEnrollRewardsCardStep6Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step6, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the view to ViewDataBinding.bind and casts the binding it
   * returns to this type.
   */
  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardStep6Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step6);
  }
}
