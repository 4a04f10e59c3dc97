/*
 * Base type of the fragment_gdpr_complete binding: it holds the layout's four views by id and a
 * GdprCompleteViewModel variable, while FragmentGdprCompleteBindingImpl fills the views and stores
 * the variable. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_gdpr_complete, using the default binding component unless one is
 * passed. GdprCompleteFragment reaches the views through these fields.
 */
package com.p97.uigdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.uigdpr.R;

/** Binding of layout fragment_gdpr_complete (written in the shape the data binding compiler generates). */
public abstract class FragmentGdprCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDone;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until it is set.
   */
  @Bindable
  protected com.p97.uigdpr.GdprCompleteViewModel mViewModel;

  protected FragmentGdprCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonDone,
      android.widget.TextView message,
      androidx.core.widget.ContentLoadingProgressBar progress,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // _localFieldCount is how many observables the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.message = message;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass decides what setting the view model does; the subclass stores it
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.p97.uigdpr.GdprCompleteViewModel viewModel);

  @Nullable
  public com.p97.uigdpr.GdprCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentGdprCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gdpr_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout attributes meant for a parent are
    // not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGdprCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_gdpr_complete; the cast assumes the returned
    // binding is of this type.
    return (FragmentGdprCompleteBinding)bind(component, view, R.layout.fragment_gdpr_complete);
  }
}
