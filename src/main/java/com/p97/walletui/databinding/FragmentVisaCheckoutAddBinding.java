/*
 * Declares the visa checkout add screen's binding: its one view field, its bindable view model and
 * static factories. All the inflate overloads end in inflateInternal with this layout, and the
 * bind overloads wrap a view that is already inflated. The layout's concrete binding fills in the
 * progress bar and implements setViewModel.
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

/** Binding of layout fragment_visa_checkout_add (written in the shape the data binding compiler generates). */
public abstract class FragmentVisaCheckoutAddBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @Bindable
  protected com.p97.walletui.visacheckout.VisaCheckoutAddViewModel mViewModel;

  protected FragmentVisaCheckoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.ContentLoadingProgressBar progressBar) {
    // The local field count tells the base class how many observables it may watch; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.visacheckout.VisaCheckoutAddViewModel viewModel);

  @Nullable
  public com.p97.walletui.visacheckout.VisaCheckoutAddViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentVisaCheckoutAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_visa_checkout_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVisaCheckoutAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaCheckoutAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisaCheckoutAddBinding)bind(component, view, R.layout.fragment_visa_checkout_add);
  }
}
