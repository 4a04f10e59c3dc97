/*
 * Gives the login layout's views as typed fields, plus a view-model variable and static factories.
 * The factories either inflate the layout or attach to a tree that is already inflated. Every
 * inflate and bind overload ends in a deprecated form that takes a component. The non-deprecated
 * forms supply DataBindingUtil's default component. The view fields are final and set once in the
 * constructor, so they keep pointing at the same views for the binding's life.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

/** Binding of layout fragment_bim_login (written in the shape the data binding compiler generates). */
public abstract class FragmentBimLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * A subclass must pass the views in exactly this order. buttonContinue and toolbar have
   * different types, so a swap between them fails to compile.
   */
  protected FragmentBimLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonContinue,
      android.widget.LinearLayout container,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged. With attachToRoot true, the new tree is
    // added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only when the data binding mapper creates a subclass of this type for
    // fragment_bim_login. The concrete class comes from that mapper, not from this method.
    return (FragmentBimLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bim_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params. The caller adds the view to a container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBimLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree inflated from fragment_bim_login instead of inflating a new one.
    return (FragmentBimLoginBinding)bind(component, view, R.layout.fragment_bim_login);
  }
}
