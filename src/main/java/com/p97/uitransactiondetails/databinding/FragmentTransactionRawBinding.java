/*
 * Abstract binding for the fragment_transaction_raw layout. It holds six views from that layout
 * and offers inflate and bind factories. Each factory either inflates the layout or attaches to an
 * existing view, falling back to DataBindingUtil's default component when none is passed.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.uitransactiondetails.R;

public abstract class FragmentTransactionRawBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView contentRoot;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView paperReceipt;

  @NonNull
  public final TextView textViewContent;

  /**
   * Stores the views supplied by a concrete subclass. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected FragmentTransactionRawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, LinearLayout container, HorizontalScrollView contentRoot,
      MaterialToolbar materialtoolbar, TextView paperReceipt, TextView textViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.contentRoot = contentRoot;
    this.materialtoolbar = materialtoolbar;
    this.paperReceipt = paperReceipt;
    this.textViewContent = textViewContent;
  }

  @NonNull
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(inflater, R.layout.fragment_transaction_raw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(inflater, R.layout.fragment_transaction_raw, null, false, component);
  }

  public static FragmentTransactionRawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionRawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from
    // fragment_transaction_raw.
    return (FragmentTransactionRawBinding)bind(component, view, R.layout.fragment_transaction_raw);
  }
}
