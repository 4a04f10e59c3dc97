/*
 * Exposes the offer details layout's views (the root coordinator, toolbar, title and subtitle
 * texts, the add button and two call-to-action buttons) and two bindable variables: the offer and
 * an authorized flag. Variables are read through getters and written through abstract setters. The
 * concrete class implements those setters and decides what each change triggers. Static inflate
 * and bind factories create instances for R.layout.fragment_offer_details, and the convenience
 * overloads use the default binding component.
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

/** Binding of layout fragment_offer_details (written in the shape the data binding compiler generates). */
public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton addButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCta1;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCta2;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The displayed offer. The subclass's executeBindings reads its title, subtitle, display type,
   * links and state.
   */
  @Bindable
  protected com.p97.offers.data.response.Offer mOffer;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  /**
   * Assigns the seven views in the order the subclass passes them.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton addButton,
      com.google.android.material.button.MaterialButton buttonCta1,
      com.google.android.material.button.MaterialButton buttonCta2,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buttonCta1 = buttonCta1;
    this.buttonCta2 = buttonCta2;
    this.container = container;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass can flag a rebind when the offer changes.
   */
  public abstract void setOffer(@Nullable com.p97.offers.data.response.Offer offer);

  @Nullable
  public com.p97.offers.data.response.Offer getOffer() {
    return mOffer;
  }

  /**
   * Abstract; the subclass decides whether storing the flag triggers anything.
   */
  public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

  @Nullable
  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_offer_details with an explicit component and casts the result to
    // this type.
    return (FragmentOfferDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}
