/*
 * Holds typed references to every view of the promotion-preferences layout, plus the view model
 * bound to it, and offers static factories that create such a binding. Every inflate or bind
 * overload without a component argument forwards to its component-taking twin using
 * DataBindingUtil's default component. That twin hands the fixed layout resource to
 * ViewDataBinding's inflateInternal or bind and returns the result as this type. The view fields
 * are final and set once by the constructor; mViewModel is the only mutable state, written by the
 * subclass's setViewModel and read back by getViewModel.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel;

/**
 * Abstract so that the subclass supplies setViewModel and the binding logic; this type only fixes
 * the view fields and the factory surface callers use.
 */
public abstract class FragmentSmsMessagesPromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final TextView emailPromotionsNotificationsTitle;

  /**
   * Progress indicator whose visibility the subclass switches from the view model's state.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final TextView smsPromotionsNotificationsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Root CoordinatorLayout of the layout, exposed under the name view.
   */
  @NonNull
  public final CoordinatorLayout view;

  /**
   * Null until setViewModel is called; the binding reads it each time it refreshes, so a null here
   * renders every bound view with its default values.
   */
  @Bindable
  protected SMSMessagesPromotionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view arguments must arrive in the same order as the fields they fill.
   */
  protected FragmentSmsMessagesPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout emailPromotionsNotifications, SwitchMaterial emailPromotionsNotificationsSwitch,
      TextView emailPromotionsNotificationsTitle, ContentLoadingProgressBar progress,
      RelativeLayout smsPromotionsNotifications, SwitchMaterial smsPromotionsNotificationsSwitch,
      TextView smsPromotionsNotificationsTitle, TextView title, MaterialToolbar toolbar,
      CoordinatorLayout view) {
    // The base constructor has to run before any field is assigned, so the fields are filled only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.progress = progress;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Implementations store the model and schedule a refresh of the views; null is allowed and
   * clears the bindings back to defaults.
   */
  public abstract void setViewModel(@Nullable SMSMessagesPromotionViewModel viewModel);

  @Nullable
  public SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: with attachToRoot false, root only supplies
   * layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; the public overloads pass the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach are passed, matching the parentless overload above.
    return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, null, false, component);
  }

  /**
   * For a view that already holds this layout, for example one inflated elsewhere; it does not
   * inflate anything.
   */
  @NonNull
  public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, so it is cast to this layout's type.
    return (FragmentSmsMessagesPromotionBinding)bind(component, view, R.layout.fragment_sms_messages_promotion);
  }
}
