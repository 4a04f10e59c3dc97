/*
 * Gives typed access to the four views of the promo code redemption layout: a toolbar, a
 * TextInputLayout with its TextInputEditText, and a redeem button. No bindable variable is
 * declared, so the binding only spares view lookups; reading the entered code and handling the
 * button are left to whichever class holds the binding. Static factories inflate the layout or
 * wrap a view already inflated from it.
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

/** Binding of layout fragment_redeem_promo_code (written in the shape the data binding compiler generates). */
public abstract class FragmentRedeemPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRedeem;

  /**
   * The edit text sits inside inputLayoutCode: text is read from this field, while hint and error
   * display belong to the layout field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * With no variables, the constructor only records the four views, passed by position in this
   * order.
   */
  protected FragmentRedeemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnRedeem,
      com.google.android.material.textfield.TextInputEditText inputCode,
      com.google.android.material.textfield.TextInputLayout inputLayoutCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater rules, so with false the
   * caller adds the root view itself.
   */
  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentRedeemPromoCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated promo code view instead of inflating a new one.
   */
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedeemPromoCodeBinding)bind(component, view, R.layout.fragment_redeem_promo_code);
  }
}
