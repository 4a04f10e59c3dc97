/*
 * Exposes five views of layout fragment_enroll_rewards_card_create_pin as final fields: next
 * button, PIN input and its layout, toolbar and title text. There are no bindable variables, so
 * the views are the whole interface. Static factories either inflate the layout or bind an
 * existing tree. Each factory ends in inflateInternal or the inherited bind with this layout id,
 * using DataBindingUtil's default component when none is given.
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

/** Binding of layout fragment_enroll_rewards_card_create_pin (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * The input layout and the edit text inside it are separate fields; text is read from inputPin.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPin;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each view is stored once; _localFieldCount goes to the superclass to size observed-field
   * tracking.
   */
  protected FragmentEnrollRewardsCardCreatePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputLayout inputLayoutPin,
      com.google.android.material.textfield.TextInputEditText inputPin,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (FragmentEnrollRewardsCardCreatePinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the tree detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view) {
    // Reuses a tree already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardCreatePinBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_create_pin);
  }
}
