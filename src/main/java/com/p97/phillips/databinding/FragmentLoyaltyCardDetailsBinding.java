/*
 * Holds the loyalty card details layout's views (two status buttons, the toolbar, a validation
 * notice and a points text) plus one bindable variable, the card details view model. The view
 * model is read through getViewModel and written only through the abstract setViewModel. That lets
 * the concrete subclass mark its bindings dirty and schedule a rebind whenever the view model
 * changes. Static inflate and bind factories create instances for
 * R.layout.fragment_loyalty_card_details, and the convenience overloads use the default binding
 * component.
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

/** Binding of layout fragment_loyalty_card_details (written in the shape the data binding compiler generates). */
public abstract class FragmentLoyaltyCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnClubStatus;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnGameStatus;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvNeedValidation;

  @NonNull
  public final android.widget.TextView tvPoints;

  /**
   * Written by the subclass's setViewModel. It stays null until one is supplied, and while it is
   * null the points text is empty and the notice is hidden.
   */
  @Bindable
  protected com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel mViewModel;

  /**
   * Passes the observed-field count to the parent and stores the five views. The subclass sets
   * that count to 2, one for each LiveData source.
   */
  protected FragmentLoyaltyCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnClubStatus,
      com.google.android.material.button.MaterialButton btnGameStatus,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvNeedValidation,
      android.widget.TextView tvPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClubStatus = btnClubStatus;
    this.btnGameStatus = btnGameStatus;
    this.materialtoolbar = materialtoolbar;
    this.tvNeedValidation = tvNeedValidation;
    this.tvPoints = tvPoints;
  }

  /**
   * Abstract so that the implementation can record the change, notify observers and request a
   * rebind, not just store the value.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through ViewDataBinding.inflateInternal with an explicit component and
    // casts the result to this type.
    return (FragmentLoyaltyCardDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root.
   */
  @NonNull
  public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout using the given component.
    return (FragmentLoyaltyCardDetailsBinding)bind(component, view, R.layout.fragment_loyalty_card_details);
  }
}
