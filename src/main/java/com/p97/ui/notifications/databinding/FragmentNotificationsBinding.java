/*
 * Abstract binding for the fragment_notifications layout. It holds a final reference to each view
 * of the layout, plus two bindable variables: the NotificationsFragment in mView and the
 * NotificationsViewModel in mViewModel. An implementation supplies their setters. The static
 * inflate overloads build a new view hierarchy from R.layout.fragment_notifications through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a hierarchy that already exists.
 * Overloads without a component use DataBindingUtil.getDefaultComponent. The view fields are
 * assigned once, in the constructor.
 */
package com.p97.ui.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.notifications.NotificationsFragment;
import com.p97.ui.notifications.NotificationsViewModel;
import com.p97.ui.notifications.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once, so views cannot be swapped after construction.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout changePaperReceipts;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Setting rows follow one pattern: a RelativeLayout row, a SwitchMaterial and a TextView title,
   * repeated for email promotions, email receipts, push receipts and SMS promotions.
   */
  @NonNull
  public final RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final TextView emailPromotionsNotificationsTitle;

  @NonNull
  public final RelativeLayout emailReceiptsNotifications;

  @NonNull
  public final SwitchMaterial emailReceiptsNotificationsSwitch;

  @NonNull
  public final TextView emailReceiptsNotificationsTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The paper receipts switch and title pair with the changePaperReceipts row rather than a row
   * named after them.
   */
  @NonNull
  public final SwitchMaterial paperReceiptsSwitch;

  @NonNull
  public final TextView paperReceiptsTitle;

  /**
   * ContentLoadingProgressBar, held so the screen can show or hide loading state.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final MaterialTextView promosHeadline;

  @NonNull
  public final RelativeLayout pushReceiptsNotifications;

  @NonNull
  public final SwitchMaterial pushReceiptsNotificationsSwitch;

  @NonNull
  public final TextView pushReceiptsNotificationsTitle;

  @NonNull
  public final MaterialTextView settingsHeadline;

  @NonNull
  public final TextView settingsSubTitle;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final TextView smsPromotionsNotificationsTitle;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView transactionsHeadline;

  @Bindable
  protected NotificationsFragment mView;

  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * The parameters are in alphabetical order of the fields. Several share a type (TextView,
   * SwitchMaterial, RelativeLayout), so swapping two of them still compiles but wires the wrong
   * view. _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, RelativeLayout changePaperReceipts, CoordinatorLayout container,
      RelativeLayout emailPromotionsNotifications,
      SwitchMaterial emailPromotionsNotificationsSwitch,
      TextView emailPromotionsNotificationsTitle, RelativeLayout emailReceiptsNotifications,
      SwitchMaterial emailReceiptsNotificationsSwitch, TextView emailReceiptsNotificationsTitle,
      NestedScrollView nestedScrollView, SwitchMaterial paperReceiptsSwitch,
      TextView paperReceiptsTitle, ContentLoadingProgressBar progress,
      MaterialTextView promosHeadline, RelativeLayout pushReceiptsNotifications,
      SwitchMaterial pushReceiptsNotificationsSwitch, TextView pushReceiptsNotificationsTitle,
      MaterialTextView settingsHeadline, TextView settingsSubTitle, TextView settingsTitle,
      RelativeLayout smsPromotionsNotifications, SwitchMaterial smsPromotionsNotificationsSwitch,
      TextView smsPromotionsNotificationsTitle, FrameLayout snackbarContainer,
      MaterialToolbar toolbar, MaterialTextView transactionsHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.changePaperReceipts = changePaperReceipts;
    this.container = container;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.emailReceiptsNotifications = emailReceiptsNotifications;
    this.emailReceiptsNotificationsSwitch = emailReceiptsNotificationsSwitch;
    this.emailReceiptsNotificationsTitle = emailReceiptsNotificationsTitle;
    this.nestedScrollView = nestedScrollView;
    this.paperReceiptsSwitch = paperReceiptsSwitch;
    this.paperReceiptsTitle = paperReceiptsTitle;
    this.progress = progress;
    this.promosHeadline = promosHeadline;
    this.pushReceiptsNotifications = pushReceiptsNotifications;
    this.pushReceiptsNotificationsSwitch = pushReceiptsNotificationsSwitch;
    this.pushReceiptsNotificationsTitle = pushReceiptsNotificationsTitle;
    this.settingsHeadline = settingsHeadline;
    this.settingsSubTitle = settingsSubTitle;
    this.settingsTitle = settingsTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.transactionsHeadline = transactionsHeadline;
  }

  /**
   * getView reads mView, so an implementation's setter must write that field for the getter to
   * return the value.
   */
  public abstract void setView(@Nullable NotificationsFragment view);

  @Nullable
  public NotificationsFragment getView() {
    return mView;
  }

  /**
   * Same contract as setView: getViewModel only sees what the setter stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated hierarchy is added to root.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_notifications with the given component, which may be null.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, as with inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_notifications, using the default component.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes through the data binding mapper, whose getDataBinder throws if the root view
    // has no tag or a tag other than the fragment_notifications one.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
