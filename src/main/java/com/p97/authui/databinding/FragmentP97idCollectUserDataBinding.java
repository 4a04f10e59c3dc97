/*
 * Declares the typed handle for the fragment_p97id_collect_user_data layout: six view references
 * fixed at construction, plus a CollectUserDataFragment and a CollectUserDataViewModel as bindable
 * variables. The static inflate and bind overloads all pass this layout id to ViewDataBinding, and
 * the version without a component uses the default binding component. Variables are supplied
 * through the abstract setters, and the getters return the last stored value, or null before any
 * set.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;
import com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment;
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel;

public abstract class FragmentP97idCollectUserDataBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * The scrolling container of the form, exposed so the fragment can reach it directly.
   */
  @NonNull
  public final NestedScrollView container;

  /**
   * The implementing subclass finds this layout by id and sets nothing on it itself, so anything
   * placed inside it is up to the code that holds this reference.
   */
  @NonNull
  public final LinearLayout linearlayoutFields;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Read it through getView and change it through setView, so the subclass controls whether a
   * change triggers a rebind.
   */
  @Bindable
  protected CollectUserDataFragment mView;

  @Bindable
  protected CollectUserDataViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass. _localFieldCount caps how many observable sources
   * the base class tracks for this binding.
   */
  protected FragmentP97idCollectUserDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      NestedScrollView container, LinearLayout linearlayoutFields, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.linearlayoutFields = linearlayoutFields;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setView(@Nullable CollectUserDataFragment view);

  @Nullable
  public CollectUserDataFragment getView() {
    return mView;
  }

  /**
   * Implementations are expected to mark the view model dirty so the loading-dependent views
   * refresh.
   */
  public abstract void setViewModel(@Nullable CollectUserDataViewModel viewModel);

  @Nullable
  public CollectUserDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, null, false, component);
  }

  /**
   * Binds a root view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from fragment_p97id_collect_user_data.
    return (FragmentP97idCollectUserDataBinding)bind(component, view, R.layout.fragment_p97id_collect_user_data);
  }
}
