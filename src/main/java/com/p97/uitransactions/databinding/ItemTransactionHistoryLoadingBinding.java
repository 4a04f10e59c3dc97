/*
 * Abstract binding for the loading row of the history list. It exposes four views with ids (a
 * retry button, the loader container, a progress bar and an error text) and declares no bindable
 * variables. Static inflate overloads inflate R.layout.item_transaction_history_loading with or
 * without a parent, and bind wraps an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.uitransactions.R;

public abstract class ItemTransactionHistoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ContentLoadingProgressBar pbLoader;

  @NonNull
  public final TextView tvError;

  /**
   * The implementation passes in views it has already located; these final fields are set once
   * here and never reassigned.
   */
  protected ItemTransactionHistoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRetry, ConstraintLayout clLoader,
      ContentLoadingProgressBar pbLoader, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.clLoader = clLoader;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_history_loading, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and stays detached.
    return ViewDataBinding.<ItemTransactionHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_history_loading, null, false, component);
  }

  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the tag "layout/item_transaction_history_loading_0", otherwise
    // DataBinderMapperImpl throws IllegalArgumentException; an untagged view makes it throw
    // RuntimeException.
    return (ItemTransactionHistoryLoadingBinding)bind(component, view, R.layout.item_transaction_history_loading);
  }
}
