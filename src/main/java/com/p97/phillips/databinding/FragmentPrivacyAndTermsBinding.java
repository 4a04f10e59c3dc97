/*
 * Holds typed references to every view of the fragment_privacy_and_terms layout, plus a bindable
 * slot for its view model, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. A concrete subclass passes the views into the protected
 * constructor, which stores them in final fields, so the references stay fixed for the life of the
 * binding. The six rows on the screen each come as a container, an icon, a title and a divider,
 * and two header TextViews sit among them. The view model setter is abstract: a caller inflates
 * first, then sets the view model, and can read it back through getViewModel.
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

/** Binding of layout fragment_privacy_and_terms (written in the shape the data binding compiler generates). */
public abstract class FragmentPrivacyAndTermsBinding extends ViewDataBinding {
  /**
   * The two headers, this one and documentsHeader, are plain TextViews; which rows fall under
   * which header is set by the layout, not by this class.
   */
  @NonNull
  public final android.widget.TextView accountManagementHeader;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * Every row keeps the same four references. Adding a row means adding a field, a constructor
   * parameter and an assignment, all kept in the same order as the views the subclass passes.
   */
  @NonNull
  public final android.widget.RelativeLayout archiveContainer;

  @NonNull
  public final android.view.View archiveDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView archiveImageview;

  @NonNull
  public final android.widget.TextView archiveTitle;

  /**
   * The CoordinatorLayout held here is a different view from snackbarContainer below, so code
   * needing a parent view must pick one of the two explicitly.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.RelativeLayout deleteAccountContainer;

  @NonNull
  public final android.view.View deleteAccountDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deleteAccountImageview;

  @NonNull
  public final android.widget.TextView deleteAccountTitle;

  @NonNull
  public final android.widget.TextView documentsHeader;

  @NonNull
  public final android.widget.RelativeLayout financialNoticeContainer;

  @NonNull
  public final android.view.View financialNoticeDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView financialNoticeImageview;

  @NonNull
  public final android.widget.TextView financialNoticeTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.view.View privacyDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView privacyImageview;

  @NonNull
  public final android.widget.RelativeLayout privacyPolicyContainer;

  @NonNull
  public final android.widget.TextView privacyTitle;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final android.widget.RelativeLayout termsContainer;

  @NonNull
  public final android.view.View termsDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView termsImageview;

  @NonNull
  public final android.widget.TextView termsTitle;

  @NonNull
  public final android.widget.RelativeLayout withdrawContainer;

  @NonNull
  public final android.view.View withdrawDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView withdrawImageview;

  @NonNull
  public final android.widget.TextView withdrawTitle;

  @Bindable
  protected com.p97.phillips.ui.more.PrivacyAndTermsViewModel mViewModel;

  /**
   * Parameters are bound by position. Swapping two of the same type, such as two TextViews or two
   * dividers, would still compile but would store the wrong view in each field.
   */
  protected FragmentPrivacyAndTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountManagementHeader,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.RelativeLayout archiveContainer,
      android.view.View archiveDivider,
      androidx.appcompat.widget.AppCompatImageView archiveImageview,
      android.widget.TextView archiveTitle,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout deleteAccountContainer,
      android.view.View deleteAccountDivider,
      androidx.appcompat.widget.AppCompatImageView deleteAccountImageview,
      android.widget.TextView deleteAccountTitle,
      android.widget.TextView documentsHeader,
      android.widget.RelativeLayout financialNoticeContainer,
      android.view.View financialNoticeDivider,
      androidx.appcompat.widget.AppCompatImageView financialNoticeImageview,
      android.widget.TextView financialNoticeTitle,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.view.View privacyDivider,
      androidx.appcompat.widget.AppCompatImageView privacyImageview,
      android.widget.RelativeLayout privacyPolicyContainer,
      android.widget.TextView privacyTitle,
      android.widget.FrameLayout snackbarContainer,
      android.widget.RelativeLayout termsContainer,
      android.view.View termsDivider,
      androidx.appcompat.widget.AppCompatImageView termsImageview,
      android.widget.TextView termsTitle,
      android.widget.RelativeLayout withdrawContainer,
      android.view.View withdrawDivider,
      androidx.appcompat.widget.AppCompatImageView withdrawImageview,
      android.widget.TextView withdrawTitle) {
    // The base class sizes its tracking of observable fields from _localFieldCount, so this must
    // match what the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManagementHeader = accountManagementHeader;
    this.appbarlayout = appbarlayout;
    this.archiveContainer = archiveContainer;
    this.archiveDivider = archiveDivider;
    this.archiveImageview = archiveImageview;
    this.archiveTitle = archiveTitle;
    this.container = container;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountDivider = deleteAccountDivider;
    this.deleteAccountImageview = deleteAccountImageview;
    this.deleteAccountTitle = deleteAccountTitle;
    this.documentsHeader = documentsHeader;
    this.financialNoticeContainer = financialNoticeContainer;
    this.financialNoticeDivider = financialNoticeDivider;
    this.financialNoticeImageview = financialNoticeImageview;
    this.financialNoticeTitle = financialNoticeTitle;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.privacyDivider = privacyDivider;
    this.privacyImageview = privacyImageview;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.privacyTitle = privacyTitle;
    this.snackbarContainer = snackbarContainer;
    this.termsContainer = termsContainer;
    this.termsDivider = termsDivider;
    this.termsImageview = termsImageview;
    this.termsTitle = termsTitle;
    this.withdrawContainer = withdrawContainer;
    this.withdrawDivider = withdrawDivider;
    this.withdrawImageview = withdrawImageview;
    this.withdrawTitle = withdrawTitle;
  }

  /**
   * Left abstract so the concrete subclass decides how a new value is stored in mViewModel and
   * pushed to the views. Null clears it.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel);

  /**
   * Returns the stored field as is, so it reflects only what setViewModel last stored.
   */
  @Nullable
  public com.p97.phillips.ui.more.PrivacyAndTermsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and handed on to inflateInternal. The cast holds only because
   * R.layout.fragment_privacy_and_terms maps to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentPrivacyAndTermsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_and_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_privacy_and_terms, using the default component
   * instead of inflating again.
   */
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id to the base lookup, and the cast assumes the view came from this layout.
   */
  @Deprecated
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyAndTermsBinding)bind(component, view, R.layout.fragment_privacy_and_terms);
  }
}
