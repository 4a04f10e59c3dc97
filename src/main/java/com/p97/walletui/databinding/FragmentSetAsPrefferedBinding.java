/*
 * Holds references to the six views of the set-as-preferred layout (app bar, toolbar, two buttons,
 * container and progress bar), plus the fragment and view model that its expressions read. The
 * static inflate and bind methods create an instance for R.layout.fragment_set_as_preffered or
 * attach one to an existing view. Both setters are left abstract for a subclass to implement, and
 * the getters only return the stored fields.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedFragment;
import com.p97.walletui.bim.buydirect.setaspreffered.SetAsPrefferedViewModel;

public abstract class FragmentSetAsPrefferedBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNotNow;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonUseAsDefault;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
  /**
   * Returned by getView; null until a subclass's setView stores a value.
   */
  @Bindable
  protected SetAsPrefferedFragment mView;
  /**
   * Returned by getViewModel; null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected SetAsPrefferedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * views are stored exactly as passed.
   */
  protected FragmentSetAsPrefferedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNotNow,
      MaterialButton buttonUseAsDefault, CoordinatorLayout container, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNotNow = buttonNotNow;
    this.buttonUseAsDefault = buttonUseAsDefault;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
  }

  public abstract void setView(@Nullable SetAsPrefferedFragment view);

  @Nullable
  public SetAsPrefferedFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SetAsPrefferedViewModel viewModel);

  @Nullable
  public SetAsPrefferedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is returned detached.
   */
  @NonNull
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component are deprecated; the other forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetAsPrefferedBinding>inflateInternal(inflater, R.layout.fragment_set_as_preffered, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters are taken from a container.
   */
  @NonNull
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetAsPrefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetAsPrefferedBinding>inflateInternal(inflater, R.layout.fragment_set_as_preffered, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_set_as_preffered instead of inflating a new
   * one; the cast on the result assumes that layout.
   */
  public static FragmentSetAsPrefferedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetAsPrefferedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetAsPrefferedBinding)bind(component, view, R.layout.fragment_set_as_preffered);
  }
}
