/*
 * Holds direct references to the eleven views of the prompts selection layout, plus the two
 * bindable variables that the layout's expressions read: the fragment and its view model. The
 * static inflate and bind methods create an instance for R.layout.fragment_prompts_select or
 * attach one to an existing view. The abstract setters are implemented by
 * FragmentPromptsSelectBindingImpl, which records the change and schedules a rebind. Callers
 * inflate or bind first, then set the fragment and view model so that clicks and loading state can
 * reach them.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.rewards.promts.selection.PromptsSelectFragment;
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel;

public abstract class FragmentPromptsSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton addPaymentButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyStateLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emptySubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emptyTitle;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
  /**
   * Returned by getView and null until setView runs; the click callback in the Impl does nothing
   * while it is null.
   */
  @Bindable
  protected PromptsSelectFragment mView;
  /**
   * View model whose loading LiveData the Impl observes; while it is null, loading is treated as
   * false.
   */
  @Bindable
  protected PromptsSelectViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and the Impl passes 1 for
   * the loading LiveData. Each view argument is already resolved from the inflated hierarchy and
   * stored as passed.
   */
  protected FragmentPromptsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addPaymentButton, AppBarLayout appBarLayout, CoordinatorLayout container,
      AppCompatImageView emptyIcon, ConstraintLayout emptyStateLayout,
      MaterialTextView emptySubtitle, MaterialTextView emptyTitle, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, RecyclerView rvContent, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPaymentButton = addPaymentButton;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyStateLayout = emptyStateLayout;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.rvContent = rvContent;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setView(@Nullable PromptsSelectFragment view);

  @Nullable
  public PromptsSelectFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PromptsSelectViewModel viewModel);

  @Nullable
  public PromptsSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the returned root view is left detached.
   */
  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads that take an explicit component are deprecated; the other forms pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_prompts_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_prompts_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_prompts_select instead of inflating a new one; the
   * cast on the result assumes the view came from that layout.
   */
  public static FragmentPromptsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromptsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromptsSelectBinding)bind(component, view, R.layout.fragment_prompts_select);
  }
}
