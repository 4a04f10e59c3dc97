/*
 * Declares the group header binding: the title TextView as a non-null field, plus static
 * factories. inflate forwards to inflateInternal with listitem_group, and bind wraps a view of
 * that layout that is already inflated. The layout's concrete binding passes the title from slot 1
 * of its mapped views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * Binding for listitem_group, the header row of a group of wallets. It declares no variables.
 */
public abstract class ListitemGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  protected ListitemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the same TextView serves every rebind of this row.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given, and null otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemGroupBinding>inflateInternal(inflater, R.layout.listitem_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemGroupBinding)bind(component, view, R.layout.listitem_group);
  }
}
