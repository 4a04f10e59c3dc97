/*
 * Declares the abstract binding for the fragment_p97id_loading layout. It holds final references
 * to the app bar, progress bar and toolbar views, and two bindable variables, a LoadingFragment
 * and a LoadingViewModel, whose setters a subclass supplies. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_p97id_loading, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Callers get an instance through
 * inflate or bind and then set the variables.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.authui.R;
import com.p97.authui.p97identity.loading.LoadingFragment;
import com.p97.authui.p97identity.loading.LoadingViewModel;

public abstract class FragmentP97idLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LoadingFragment mView;

  @Bindable
  protected LoadingViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  protected FragmentP97idLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, ContentLoadingProgressBar progressbar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable LoadingFragment view);

  @Nullable
  public LoadingFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated on its own and the caller must
    // attach the returned root view itself.
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, null, false, component);
  }

  @NonNull
  public static FragmentP97idLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only when view is the
    // root of a fragment_p97id_loading hierarchy.
    return (FragmentP97idLoadingBinding)bind(component, view, R.layout.fragment_p97id_loading);
  }
}
