/*
 * Gives typed access to the two views of the web view screen layout: a toolbar and a WebView. No
 * bindable variable is declared, so loading pages and WebView settings are left to whichever class
 * holds the binding. Static factories inflate the layout or wrap a view already inflated from it.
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

/** Binding of layout fragment_synchrony_web_view (written in the shape the data binding compiler generates). */
public abstract class FragmentSynchronyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The WebView is exposed directly, so settings and page loads must be applied through this field
   * after inflating.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stores the toolbar and the WebView, which the subclass must pass in this order.
   */
  protected FragmentSynchronyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Uses the default component; with attachToRoot false, the caller adds the root view itself.
   */
  @NonNull
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentSynchronyWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_synchrony_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated web view layout instead of inflating again.
   */
  public static FragmentSynchronyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSynchronyWebViewBinding)bind(component, view, R.layout.fragment_synchrony_web_view);
  }
}
