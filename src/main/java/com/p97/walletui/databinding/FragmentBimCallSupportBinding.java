/*
 * Declares typed view references and the bound BimSharedViewModel for the call-support layout. The
 * layout holds an error icon and texts, mail and call rows, a continue button and a toolbar. The
 * static inflate and bind factories all pass the fixed layout id to ViewDataBinding, and the data
 * binding runtime returns the concrete subclass that maps the views and applies bindings. After
 * creating a binding, callers supply the view model through setViewModel.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimCallSupportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout containerBimSupport;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final AppCompatTextView textErrorText;

  @NonNull
  public final AppCompatTextView textErrorTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * Every view is required, matching the NonNull fields. The subclass passes them in already cast
   * from its bindings array.
   */
  protected FragmentBimCallSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, LinearLayout containerBimSupport, AppCompatImageView emptyIcon,
      AppCompatImageView ivCall, AppCompatImageView ivMail, RelativeLayout rlCall,
      RelativeLayout rlMail, AppCompatTextView textErrorText, AppCompatTextView textErrorTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.containerBimSupport = containerBimSupport;
    this.emptyIcon = emptyIcon;
    this.ivCall = ivCall;
    this.ivMail = ivMail;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.textErrorText = textErrorText;
    this.textErrorTitle = textErrorTitle;
    this.toolbar = toolbar;
  }

  /**
   * Left to the concrete binding, which flags the change and requests a rebind when it stores the
   * model.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. root supplies layout parameters and is the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component supply the default one.
    return ViewDataBinding.<FragmentBimCallSupportBinding>inflateInternal(inflater, R.layout.fragment_bim_call_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimCallSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no container layout
    // parameters.
    return ViewDataBinding.<FragmentBimCallSupportBinding>inflateInternal(inflater, R.layout.fragment_bim_call_support, null, false, component);
  }

  public static FragmentBimCallSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCallSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the call-support layout, whose id keys the lookup.
    return (FragmentBimCallSupportBinding)bind(component, view, R.layout.fragment_bim_call_support);
  }
}
