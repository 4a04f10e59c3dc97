/*
 * Declares the typed binding for the BIM error screen layout. It has final fields for the layout's
 * three buttons, its container and its toolbar. It also has a bindable view model variable whose
 * setter a subclass implements. Static inflate and bind factories produce a concrete instance from
 * the layout resource.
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

/** Binding of layout fragment_bim_error_screen (written in the shape the data binding compiler generates). */
public abstract class FragmentBimErrorScreenBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor and are marked non-null.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCall;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonMail;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * The bindable view model stays null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * The local field count is passed straight to the base class, which reserves that many
   * observable slots.
   */
  protected FragmentBimErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonCall,
      com.google.android.material.button.MaterialButton buttonContinue,
      com.google.android.material.button.MaterialButton buttonMail,
      android.widget.LinearLayout container,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.buttonContinue = buttonContinue;
    this.buttonMail = buttonMail;
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application's default binding component.
   */
  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_bim_error_screen resource through the base class; the cast holds because
   * that resource maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentBimErrorScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bim_error_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the root view.
   */
  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBimErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the base class can bind the existing view with the given component.
   */
  @Deprecated
  public static FragmentBimErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimErrorScreenBinding)bind(component, view, R.layout.fragment_bim_error_screen);
  }
}
