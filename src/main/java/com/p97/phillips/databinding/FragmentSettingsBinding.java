/*
 * Holds typed references to every view of the settings layout, plus a bindable slot for its
 * SettingsViewModel, and offers static factories that inflate R.layout.fragment_settings or wrap a
 * view already inflated from it. The views arrive through the protected constructor from a
 * concrete subclass and stay fixed in final fields. The five setting rows each come as a
 * container, an icon, a title, a subtitle and a divider, with a sign-out button below them and a
 * toolbar above. The view model setter is abstract, and getViewModel reads back whatever it
 * stored.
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

/** Binding of layout fragment_settings (written in the shape the data binding compiler generates). */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * Every row keeps the same five references. Adding a row means adding a field, a constructor
   * parameter and an assignment, kept in the same order as the views the subclass passes.
   */
  @NonNull
  public final android.widget.RelativeLayout developerContainer;

  @NonNull
  public final android.view.View developerDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView developerImageview;

  @NonNull
  public final android.widget.TextView developerSubtitle;

  @NonNull
  public final android.widget.TextView developerTitle;

  /**
   * The scrolling area is held apart from the CoordinatorLayout root in container; both are
   * separate views.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.RelativeLayout nightmodeContainer;

  @NonNull
  public final android.view.View nightmodeDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nightmodeImageview;

  @NonNull
  public final android.widget.TextView nightmodeSubTitle;

  @NonNull
  public final android.widget.TextView nightmodeTitle;

  @NonNull
  public final android.widget.RelativeLayout notificationsContainer;

  @NonNull
  public final android.view.View notificationsDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView notificationsImageview;

  @NonNull
  public final android.widget.TextView notificationsSubTitle;

  @NonNull
  public final android.widget.TextView notificationsTitle;

  @NonNull
  public final android.widget.RelativeLayout profileContainer;

  @NonNull
  public final android.view.View profileDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profileImageview;

  @NonNull
  public final android.widget.TextView profileSubTitle;

  @NonNull
  public final android.widget.TextView profileTitle;

  @NonNull
  public final android.widget.RelativeLayout securityContainer;

  @NonNull
  public final android.view.View securityDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView securityImageview;

  @NonNull
  public final android.widget.TextView securitySubTitle;

  @NonNull
  public final android.widget.TextView securityTitle;

  /**
   * The sign-out button is the only button field here; rows are RelativeLayout containers, so any
   * row click must be set on the container view.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton signOut;

  /**
   * A FrameLayout held apart from the coordinator root; callers choose which view to use as a
   * parent.
   */
  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Holds the last SettingsViewModel given to the subclass's setter, and is null until one is set.
   */
  @Bindable
  protected com.p97.phillips.ui.settings.SettingsViewModel mViewModel;

  /**
   * Views are stored by position. Each row passes a title and a subtitle, both TextViews, so
   * swapping them would compile and put the wrong text view in each field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout developerContainer,
      android.view.View developerDivider,
      androidx.appcompat.widget.AppCompatImageView developerImageview,
      android.widget.TextView developerSubtitle,
      android.widget.TextView developerTitle,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.RelativeLayout nightmodeContainer,
      android.view.View nightmodeDivider,
      androidx.appcompat.widget.AppCompatImageView nightmodeImageview,
      android.widget.TextView nightmodeSubTitle,
      android.widget.TextView nightmodeTitle,
      android.widget.RelativeLayout notificationsContainer,
      android.view.View notificationsDivider,
      androidx.appcompat.widget.AppCompatImageView notificationsImageview,
      android.widget.TextView notificationsSubTitle,
      android.widget.TextView notificationsTitle,
      android.widget.RelativeLayout profileContainer,
      android.view.View profileDivider,
      androidx.appcompat.widget.AppCompatImageView profileImageview,
      android.widget.TextView profileSubTitle,
      android.widget.TextView profileTitle,
      android.widget.RelativeLayout securityContainer,
      android.view.View securityDivider,
      androidx.appcompat.widget.AppCompatImageView securityImageview,
      android.widget.TextView securitySubTitle,
      android.widget.TextView securityTitle,
      com.google.android.material.button.MaterialButton signOut,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // The base class sizes its tracking of observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.developerContainer = developerContainer;
    this.developerDivider = developerDivider;
    this.developerImageview = developerImageview;
    this.developerSubtitle = developerSubtitle;
    this.developerTitle = developerTitle;
    this.nestedScrollView = nestedScrollView;
    this.nightmodeContainer = nightmodeContainer;
    this.nightmodeDivider = nightmodeDivider;
    this.nightmodeImageview = nightmodeImageview;
    this.nightmodeSubTitle = nightmodeSubTitle;
    this.nightmodeTitle = nightmodeTitle;
    this.notificationsContainer = notificationsContainer;
    this.notificationsDivider = notificationsDivider;
    this.notificationsImageview = notificationsImageview;
    this.notificationsSubTitle = notificationsSubTitle;
    this.notificationsTitle = notificationsTitle;
    this.profileContainer = profileContainer;
    this.profileDivider = profileDivider;
    this.profileImageview = profileImageview;
    this.profileSubTitle = profileSubTitle;
    this.profileTitle = profileTitle;
    this.securityContainer = securityContainer;
    this.securityDivider = securityDivider;
    this.securityImageview = securityImageview;
    this.securitySubTitle = securitySubTitle;
    this.securityTitle = securityTitle;
    this.signOut = signOut;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the concrete subclass decides how the view model is stored and applied. Null
   * clears it.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.settings.SettingsViewModel viewModel);

  /**
   * Returns the stored field directly, reflecting only what setViewModel last stored.
   */
  @Nullable
  public com.p97.phillips.ui.settings.SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; with attachToRoot false, the caller must add getRoot() to
   * a parent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is typed Object and passed on to inflateInternal; the cast depends on
   * the layout id mapping to this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes stay unapplied until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the settings layout, using the default component.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_settings to the base lookup, and the cast assumes the view came from
   * that layout.
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
