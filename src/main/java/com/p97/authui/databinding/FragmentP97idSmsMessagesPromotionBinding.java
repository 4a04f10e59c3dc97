/*
 * Declares the typed binding for the promotion settings layout. Final fields hold the layout's
 * views, and two bindable fields hold the fragment and the view model. Callers get an instance
 * from the static inflate or bind factories, which hand the work to ViewDataBinding with this
 * layout's resource. They then pass the fragment and view model to the abstract setters, whose
 * subclass implementation decides when the views are refreshed.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel;

public abstract class FragmentP97idSmsMessagesPromotionBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding stays tied to the
   * one view tree it was created for; inflating again gives a new binding with new fields.
   */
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

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RelativeLayout pushPromotionsNotifications;

  @NonNull
  public final SwitchMaterial pushPromotionsNotificationsSwitch;

  @NonNull
  public final TextView pushPromotionsNotificationsTitle;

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
   * Holds the fragment passed to setView; the getter returns it as stored and returns null until a
   * setter has run.
   */
  @Bindable
  protected SMSMessagesPromotionFragment mView;

  /**
   * Holds the view model passed to setViewModel; it stays null until set, and the subclass reads
   * it whenever it recomputes the views.
   */
  @Bindable
  protected SMSMessagesPromotionViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them; _localFieldCount tells
   * ViewDataBinding how many observable sources the subclass may register, so it must match the
   * listener slots the subclass uses.
   */
  protected FragmentP97idSmsMessagesPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout emailPromotionsNotifications, SwitchMaterial emailPromotionsNotificationsSwitch,
      TextView emailPromotionsNotificationsTitle, ContentLoadingProgressBar progress,
      RelativeLayout pushPromotionsNotifications, SwitchMaterial pushPromotionsNotificationsSwitch,
      TextView pushPromotionsNotificationsTitle, RelativeLayout smsPromotionsNotifications,
      SwitchMaterial smsPromotionsNotificationsSwitch, TextView smsPromotionsNotificationsTitle,
      TextView title, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.progress = progress;
    this.pushPromotionsNotifications = pushPromotionsNotifications;
    this.pushPromotionsNotificationsSwitch = pushPromotionsNotificationsSwitch;
    this.pushPromotionsNotificationsTitle = pushPromotionsNotificationsTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which alone decides whether storing the fragment marks anything
   * for refresh.
   */
  public abstract void setView(@Nullable SMSMessagesPromotionFragment view);

  @Nullable
  public SMSMessagesPromotionFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SMSMessagesPromotionViewModel viewModel);

  @Nullable
  public SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * while with false root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is fixed here, so the returned object always wraps a tree of this layout;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the view must be the
   * root of this layout.
   */
  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idSmsMessagesPromotionBinding)bind(component, view, R.layout.fragment_p97id_sms_messages_promotion);
  }
}
