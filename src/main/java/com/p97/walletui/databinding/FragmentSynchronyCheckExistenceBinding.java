/*
 * Holds typed references to the Synchrony check-existence layout's views and its bindable view
 * model. The views are the title, subtitle and description text, the enroll, pre-qualify and
 * learn-more buttons, and the toolbar, app bar, scroll container and progress bar. The static
 * inflate and bind factories pass fragment_synchrony_check_existence to the data binding runtime.
 * The runtime builds the concrete subclass, which implements setViewModel.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.p97.walletui.R;
import com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel;

public abstract class FragmentSynchronyCheckExistenceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialButton enrollBtn;

  @NonNull
  public final MaterialButton learnMoreBtn;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialButton prequalifyBtn;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The model read by the layout's expressions. It is assigned through the subclass's setViewModel
   * and stays null until one is supplied, which getViewModel then returns.
   */
  @Bindable
  protected SynchronyCheckExistenceViewModel mViewModel;

  /**
   * Receives views already found by the subclass; _localFieldCount is how many observable slots
   * that subclass tracks.
   */
  protected FragmentSynchronyCheckExistenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, NestedScrollView container,
      MaterialButton enrollBtn, MaterialButton learnMoreBtn, MaterialToolbar materialtoolbar,
      MaterialButton prequalifyBtn, ContentLoadingProgressBar progressbar, TextView tvDescription,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.enrollBtn = enrollBtn;
    this.learnMoreBtn = learnMoreBtn;
    this.materialtoolbar = materialtoolbar;
    this.prequalifyBtn = prequalifyBtn;
    this.progressbar = progressbar;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SynchronyCheckExistenceViewModel viewModel);

  @Nullable
  public SynchronyCheckExistenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate ends here, keyed by this layout's id so the runtime can create the
    // matching binding.
    return ViewDataBinding.<FragmentSynchronyCheckExistenceBinding>inflateInternal(inflater, R.layout.fragment_synchrony_check_existence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCheckExistenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCheckExistenceBinding>inflateInternal(inflater, R.layout.fragment_synchrony_check_existence, null, false, component);
  }

  /**
   * Binds an already inflated view, expected to be this layout's root, rather than inflating a new
   * one.
   */
  public static FragmentSynchronyCheckExistenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCheckExistenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup uses this same layout id.
    return (FragmentSynchronyCheckExistenceBinding)bind(component, view, R.layout.fragment_synchrony_check_existence);
  }
}
