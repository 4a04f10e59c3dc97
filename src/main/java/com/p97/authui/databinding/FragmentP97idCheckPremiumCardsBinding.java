/*
 * Declares the typed handle for the fragment_p97id_check_premium_cards layout: four view
 * references set once at construction, plus two bindable variables, a CheckPremiumCardsFragment
 * and a CheckPremiumCardsViewModel. Callers get an instance through the static inflate or bind
 * methods, which all pass that layout id to ViewDataBinding. They then supply the variables
 * through the abstract setters that a subclass implements. The getters return the last stored
 * value, or null before any set.
 */
package com.p97.authui.databinding;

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
import com.p97.authui.R;
import com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment;
import com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel;

public abstract class FragmentP97idCheckPremiumCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final CoordinatorLayout resetPasswordContainer;

  /**
   * Read it through getView and change it through setView, so that the implementing subclass
   * decides what a change triggers.
   */
  @Bindable
  protected CheckPremiumCardsFragment mView;

  @Bindable
  protected CheckPremiumCardsViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its mapped bindings array. _localFieldCount
   * tells the base class how many observable sources it may register at once.
   */
  protected FragmentP97idCheckPremiumCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  /**
   * Whether storing the fragment also schedules a rebind is left to the implementation.
   */
  public abstract void setView(@Nullable CheckPremiumCardsFragment view);

  @Nullable
  public CheckPremiumCardsFragment getView() {
    return mView;
  }

  /**
   * Implementations are expected to mark the view model dirty so the layout re-reads values that
   * depend on it.
   */
  public abstract void setViewModel(@Nullable CheckPremiumCardsViewModel viewModel);

  @Nullable
  public CheckPremiumCardsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the returned root is not added to
   * the parent, but the parent still supplies its layout params.
   */
  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCheckPremiumCardsBinding>inflateInternal(inflater, R.layout.fragment_p97id_check_premium_cards, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCheckPremiumCardsBinding>inflateInternal(inflater, R.layout.fragment_p97id_check_premium_cards, null, false, component);
  }

  /**
   * For a view already inflated from this layout without a binding; the default component is used.
   */
  @NonNull
  public static FragmentP97idCheckPremiumCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idCheckPremiumCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view really comes from fragment_p97id_check_premium_cards.
    return (FragmentP97idCheckPremiumCardsBinding)bind(component, view, R.layout.fragment_p97id_check_premium_cards);
  }
}
