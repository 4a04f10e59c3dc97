/*
 * Gives typed access to the receipts screen's views and holds two bindable variables: the
 * ReceiptsFragment and its ReceiptsViewModel. The views include two MaterialButtons and a
 * FragmentContainerView that hosts a child fragment. Both setters are abstract, so the concrete
 * subclass decides how a new value reaches the views, while the getters read the stored fields.
 * Static factories inflate R.layout.fragment_receipts or wrap a view already inflated from it.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.phillips.R;

/** Binding of layout fragment_receipts (written in the shape the data binding compiler generates). */
public abstract class FragmentReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton authoriseButton;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginButton;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Holds the host view for a child fragment; the fragment inside it is managed by a
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView transactionsHistoryFragment;

  /**
   * Lets layout expressions call back into the fragment itself. It is null until setView is
   * called.
   */
  @Bindable
  protected com.p97.phillips.ui.receipts.ReceiptsFragment mView;

  @Bindable
  protected com.p97.phillips.ui.receipts.ReceiptsViewModel mViewModel;

  /**
   * Views are stored by position, so the subclass must pass them in this order; the two
   * MaterialButtons are the same type and could be swapped unnoticed.
   */
  protected FragmentReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton authoriseButton,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      com.google.android.material.button.MaterialButton loginButton,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      androidx.fragment.app.FragmentContainerView transactionsHistoryFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.authoriseButton = authoriseButton;
    this.container = container;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
    this.transactionsHistoryFragment = transactionsHistoryFragment;
  }

  public abstract void setView(@Nullable com.p97.phillips.ui.receipts.ReceiptsFragment view);

  /**
   * Returns the fragment variable, not the layout's root view, which comes from getRoot().
   */
  @Nullable
  public com.p97.phillips.ui.receipts.ReceiptsFragment getView() {
    return mView;
  }

  /**
   * Abstract, like setView. The two variables are set separately, and either may still be null
   * when the other is set.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.receipts.ReceiptsViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.receipts.ReceiptsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentReceiptsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReceiptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptsBinding)bind(component, view, R.layout.fragment_receipts);
  }
}
