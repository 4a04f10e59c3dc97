/*
 * Declares the binding for the listitem_search_suggestion layout. It holds the divider view and
 * two bindable variables, a SuggestionItem and a click listener, whose setters a concrete subclass
 * implements. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with this layout, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.stations.data.repository.search.SuggestionItem;
import com.p97.ui.stations.R;
import com.p97.ui.stations.SuggestionAdapter;

public abstract class ListitemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected SuggestionItem mItem;

  @Bindable
  protected SuggestionAdapter.ItemClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ListitemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setItem(@Nullable SuggestionItem item);

  @Nullable
  public SuggestionItem getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable SuggestionAdapter.ItemClickListener clickListener);

  @Nullable
  public SuggestionAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or only takes root's layout
   * params.
   */
  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller must add it to a parent
   * itself.
   */
  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, null, false, component);
  }

  /**
   * Binds a view already inflated from listitem_search_suggestion; the cast in the overload below
   * relies on that layout id.
   */
  public static ListitemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSearchSuggestionBinding)bind(component, view, R.layout.listitem_search_suggestion);
  }
}
