/*
 * Abstract binding for the transactions history screen. It holds eight views with ids as final
 * fields and two bindable variables, the screen's fragment and its view model, and leaves their
 * setters to the implementation. Static inflate overloads inflate
 * R.layout.fragment_transactions_history through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactions.R;
import com.p97.uitransactions.history.TransactionHistoryViewModel;
import com.p97.uitransactions.history.TransactionsHistoryFragment;

public abstract class FragmentTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final CardView titleContainer;

  /**
   * Both variables are written only by the subclass setters, so the getters return null until
   * those setters run.
   */
  @Bindable
  protected TransactionsHistoryFragment mView;

  @Bindable
  protected TransactionHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already located and cast by the subclass.
   */
  protected FragmentTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, AppCompatImageView emptyIcon,
      TextView emptyTitle, RecyclerView historyList, FrameLayout snackbarContainer,
      SwipeRefreshLayout swipeRefresh, MaterialTextView title, CardView titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.historyList = historyList;
    this.snackbarContainer = snackbarContainer;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  public abstract void setView(@Nullable TransactionsHistoryFragment view);

  @Nullable
  public TransactionsHistoryFragment getView() {
    return mView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, which recomputes
   * the state-driven visibility.
   */
  public abstract void setViewModel(
      @Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed to this screen, and the type argument casts the result to this
    // binding type.
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is not attached.
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, null, false, component);
  }

  public static FragmentTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must be "layout/fragment_transactions_history_0", or
    // DataBinderMapperImpl.getDataBinder throws IllegalArgumentException.
    return (FragmentTransactionsHistoryBinding)bind(component, view, R.layout.fragment_transactions_history);
  }
}
