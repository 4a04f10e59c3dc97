/*
 * Abstract binding for the error row of the history list. It exposes the retry and text views plus
 * two bindable variables: the error message, and the click listener that retry clicks are
 * forwarded to. The inflate and bind overloads use R.layout.item_transaction_history_error, and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.R;

public abstract class ItemTransactionHistoryErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView retry;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Null until setError runs; the implementation puts it into text, and null clears the text.
   */
  @Bindable
  protected String mError;

  /**
   * Not set on retry directly. The implementation's own listener reads it at click time, so it can
   * be swapped or cleared without touching the view.
   */
  @Bindable
  protected View.OnClickListener mCallback;

  protected ItemTransactionHistoryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView retry, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retry = retry;
    this.text = text;
  }

  @Nullable
  public String getError() {
    return mError;
  }

  @Nullable
  public View.OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionHistoryErrorBinding>inflateInternal(inflater, R.layout.item_transaction_history_error, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params.
    return ViewDataBinding.<ItemTransactionHistoryErrorBinding>inflateInternal(inflater, R.layout.item_transaction_history_error, null, false, component);
  }

  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the tag "layout/item_transaction_history_error_0", which
    // DataBinderMapperImpl checks before building the binding.
    return (ItemTransactionHistoryErrorBinding)bind(component, view, R.layout.item_transaction_history_error);
  }

  /**
   * The implementation sets a dirty bit and requests a rebind, so the text updates on the next
   * pass.
   */
  public abstract void setError(@Nullable String error);

  public abstract void setCallback(@Nullable View.OnClickListener callback);
}
