/*
 * Typed holder for the listitem_offer layout. It holds a CardView container, an AppCompatImageView
 * and two title and subtitle pairs of TextViews. It also declares bindable variables: offer, of
 * type com.p97.offers.data.response.Offer, and isAuthorized. Both setters are abstract, so what
 * the variables change in the views is decided by a subclass, and the getters read the protected
 * fields back. Instances come from the static inflate or bind factories, which pass the layout id
 * to ViewDataBinding and cast the result.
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

/** Binding of layout listitem_offer (written in the shape the data binding compiler generates). */
public abstract class ListitemOfferBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final android.widget.TextView subtitle;

  /**
   * subtitle0 and title0 are distinct views beside subtitle and title, each with its own final
   * field.
   */
  @NonNull
  public final android.widget.TextView subtitle0;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView title0;

  @Bindable
  protected com.p97.offers.data.response.Offer mOffer;

  /**
   * A boxed Boolean, so a subclass can see three states: true, false, and null before any value is
   * stored.
   */
  @Bindable
  protected java.lang.Boolean mIsAuthorized;

  /**
   * Views are stored in parameter order: container, image, subtitle, subtitle0, title, title0.
   * Four of them are TextViews, so passing two of them in swapped order would compile yet bind the
   * wrong views.
   */
  protected ListitemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView container,
      androidx.appcompat.widget.AppCompatImageView image,
      android.widget.TextView subtitle,
      android.widget.TextView subtitle0,
      android.widget.TextView title,
      android.widget.TextView title0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.subtitle0 = subtitle0;
    this.title = title;
    this.title0 = title0;
  }

  public abstract void setOffer(@Nullable com.p97.offers.data.response.Offer offer);

  @Nullable
  public com.p97.offers.data.response.Offer getOffer() {
    return mOffer;
  }

  /**
   * Accepts null. getIsAuthorized returns the stored Boolean without unboxing, so callers must
   * handle null themselves.
   */
  public abstract void setIsAuthorized(@Nullable java.lang.Boolean isAuthorized);

  @Nullable
  public java.lang.Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels here. inflateInternal inflates R.layout.listitem_offer and the
   * cast gives the typed binding.
   */
  @Deprecated
  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ListitemOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from listitem_offer, using the default component.
   */
  public static ListitemOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemOfferBinding)bind(component, view, R.layout.listitem_offer);
  }
}
