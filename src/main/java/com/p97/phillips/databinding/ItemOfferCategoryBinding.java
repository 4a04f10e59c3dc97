/*
 * Typed holder for the item_offer_category layout. It exposes nestedRecyclerView and one bindable
 * String variable, offer. The concrete subclass supplies the setter and is built through the
 * protected constructor. Callers obtain instances from the static inflate and bind factories,
 * which pass the layout id to ViewDataBinding and cast the result.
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

/** Binding of layout item_offer_category (written in the shape the data binding compiler generates). */
public abstract class ItemOfferCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView nestedRecyclerView;

  /**
   * Holds the string last stored by the subclass's setOffer. getOffer returns it, or null before
   * any set.
   */
  @Bindable
  protected java.lang.String mOffer;

  protected ItemOfferCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView nestedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedRecyclerView = nestedRecyclerView;
  }

  /**
   * The shown subclass ItemOfferCategoryBindingImpl implements this by storing the value, marking
   * itself dirty and requesting a rebind.
   */
  public abstract void setOffer(@Nullable java.lang.String offer);

  @Nullable
  public java.lang.String getOffer() {
    return mOffer;
  }

  @NonNull
  public static ItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.item_offer_category and returns its binding. All inflate
   * overloads end in this cast.
   */
  @Deprecated
  @NonNull
  public static ItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemOfferCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_offer_category, using the default component.
   */
  public static ItemOfferCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfferCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferCategoryBinding)bind(component, view, R.layout.item_offer_category);
  }
}
