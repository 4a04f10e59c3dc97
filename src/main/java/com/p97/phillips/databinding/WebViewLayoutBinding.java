/*
 * Typed holder for the web_view_layout layout: a toolbar, a WebView, a ProgressBar and a retry
 * button, with no bindable variables. A subclass fills the four final fields through the protected
 * constructor. Callers obtain instances through the static inflate and bind factories, which hand
 * R.layout.web_view_layout to ViewDataBinding and cast the result.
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

/** Binding of layout web_view_layout (written in the shape the data binding compiler generates). */
public abstract class WebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRetry;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Parameter order is buttonRetry, progressBar, toolbar, webView. Each view is stored once, so
   * the fields point at the same views for the binding's life.
   */
  protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRetry,
      android.widget.ProgressBar progressBar,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. inflateInternal inflates the layout under root and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (WebViewLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the WebView and the other views come back in a detached root that the
   * caller must attach.
   */
  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from web_view_layout, using the default component.
   */
  public static WebViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebViewLayoutBinding)bind(component, view, R.layout.web_view_layout);
  }
}
