/*
 * Gives typed access to the three views of the gift card terms and conditions layout: an app bar,
 * its toolbar and a text view. Static factories inflate or bind that layout. No bindable variables
 * are declared, so any text has to be set on textviewTc directly.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

/**
 * Abstract; the concrete instance comes from inflateInternal or bind for
 * R.layout.fragment_gift_card_terms_and_conditions.
 */
public abstract class FragmentGiftCardTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewTc;

  /**
   * Passes the component, root and observed field count to ViewDataBinding, then stores the three
   * views by parameter position.
   */
  protected FragmentGiftCardTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppBarLayout appbarlayout,
      @NonNull MaterialToolbar materialtoolbar, @NonNull MaterialTextView textviewTc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.textviewTc = textviewTc;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the view.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGiftCardTermsAndConditionsBinding)bind(component, view, R.layout.fragment_gift_card_terms_and_conditions);
  }
}
