/*
 * Declares the typed binding for one row of the transaction history: final fields for the views
 * with ids, the three bindable variables, and abstract setters that the implementation overrides
 * to mark a dirty bit and rebind. The static inflate and bind methods all end in the data-binding
 * library's inflateInternal or bind with the listitem_transactions_history layout, using the
 * default component when none is given. A caller inflates a row, then sets the transaction, its
 * click listener and whether the row starts a day; the implementation writes the views on the next
 * binding pass.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.transactions.data.response.Transaction;
import com.p97.uitransactions.R;

/**
 * Typed holder for listitem_transactions_history: one transaction of the history, its click
 * listener and whether the row starts a day (the group header).
 */
public abstract class ListitemTransactionsHistoryBinding extends ViewDataBinding {
  /**
   * Has an id but no binding, so no binding pass writes it.
   */
  @NonNull
  public final View divider;

  /**
   * Shows the transaction's formatted date; hidden with GONE whenever isShowGroupHeader is false.
   */
  @NonNull
  public final TextView groupHeader;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalAmount;

  /**
   * Receives mClickListener on each binding pass that includes the listener's dirty bit.
   */
  @NonNull
  public final LinearLayout transactionContainer;

  @NonNull
  public final TextView transactionTime;

  @Bindable
  protected Transaction mTransaction;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Primitive, so it starts false: a row shows no header until the setter is called with true.
   */
  @Bindable
  protected boolean mIsShowGroupHeader;

  protected ListitemTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView groupHeader, TextView storeAddress,
      TextView storeName, TextView totalAmount, LinearLayout transactionContainer,
      TextView transactionTime) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.groupHeader = groupHeader;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.totalAmount = totalAmount;
    this.transactionContainer = transactionContainer;
    this.transactionTime = transactionTime;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind; the getter
   * only returns the stored field.
   */
  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return mTransaction;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsShowGroupHeader(boolean isShowGroupHeader);

  public boolean getIsShowGroupHeader() {
    return mIsShowGroupHeader;
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and builds the matching binding for it; attachToRoot behaves as in
    // LayoutInflater.
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, null, false, component);
  }

  /**
   * Returns the binding of a view inflated from listitem_transactions_history, using the default
   * component.
   */
  public static ListitemTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemTransactionsHistoryBinding)bind(component, view, R.layout.listitem_transactions_history);
  }
}
