/*
 * Declares the binding for the create-account fragment layout: public final references to its
 * eight views, the fragment and view model as bindable variables with getters, and static
 * factories. Every inflate overload funnels into inflateInternal with
 * fragment_p97id_create_account, and bind(View) resolves the binding through that layout id. Calls
 * without a component use DataBindingUtil's default one. A concrete subclass supplies the setters
 * and passes each located view into the protected constructor.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;
import com.p97.authui.p97identity.laststep.CreateAccountFragment;
import com.p97.authui.p97identity.laststep.CreateAccountViewModel;

public abstract class FragmentP97idCreateAccountBinding extends ViewDataBinding {
  /**
   * View references are set once in the constructor and cannot be reassigned, so a re-inflated
   * layout needs a new binding object.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout linearlayoutFields;

  @NonNull
  public final LinearLayout linearlayoutMarketingDisclaimer;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final CoordinatorLayout resetPasswordContainer;

  /**
   * Written only by the subclass setters; the getters below return whatever was last set, which
   * may be null.
   */
  @Bindable
  protected CreateAccountFragment mView;

  @Bindable
  protected CreateAccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * FragmentP97idCreateAccountBindingImpl passes 1, for the loading LiveData.
   */
  protected FragmentP97idCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonNext, NestedScrollView container,
      LinearLayout linearlayoutFields, LinearLayout linearlayoutMarketingDisclaimer,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.linearlayoutFields = linearlayoutFields;
    this.linearlayoutMarketingDisclaimer = linearlayoutMarketingDisclaimer;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  /**
   * Abstract: the subclass decides whether setting this value marks anything dirty.
   */
  public abstract void setView(@Nullable CreateAccountFragment view);

  @Nullable
  public CreateAccountFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable CreateAccountViewModel viewModel);

  @Nullable
  public CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_p97id_create_account, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_p97id_create_account, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is created detached, so no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_account, null, false, component);
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentP97idCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_p97id_create_account, the layout id
    // bind is given.
    return (FragmentP97idCreateAccountBinding)bind(component, view, R.layout.fragment_p97id_create_account);
  }
}
