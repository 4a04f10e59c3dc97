/*
 * Declares the typed view holder for the security settings layout: each public final field refers
 * to one view from that layout, and the two protected fields hold the view model and fragment that
 * a subclass reads when binding. Callers get an instance through the static inflate or bind
 * factories. Each factory resolves to R.layout.fragment_settings_security and uses
 * DataBindingUtil's default component unless one is passed in. setViewModel and setView are
 * abstract, so the subclass decides whether assigning a variable schedules a rebind, while the
 * getters just return the stored fields.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.phillips.R;
import com.p97.phillips.ui.settings.secure.SecuritySettingsFragment;
import com.p97.phillips.ui.settings.secure.SecuritySettingsViewModel;

public abstract class FragmentSettingsSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout biometricContainer;

  @NonNull
  public final TextView biometricDescription;

  @NonNull
  public final SwitchMaterial biometricSwitch;

  @NonNull
  public final RelativeLayout changePasscodeContainer;

  @NonNull
  public final View changePasscodeDivider;

  @NonNull
  public final TextView changePasscodeSubTitle;

  @NonNull
  public final TextView changePasscodeTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View dividerBiometric;

  @NonNull
  public final TextView emailPromotionsNotificationsTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout resetPasswordContainer;

  @NonNull
  public final TextView resetPasswordDescription;

  @NonNull
  public final View resetPasswordDivider;

  @NonNull
  public final TextView resetPasswordSubTitle;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stays null until setViewModel runs; the subclass then reads every LiveData as null, which
   * unboxes to false, so the conditional rows hide and the switch is unchecked.
   */
  @Bindable
  protected SecuritySettingsViewModel mViewModel;

  /**
   * Holds whatever setView stored and getView returns it; the subclass's binding pass and click
   * handling read mViewModel, not this field.
   */
  @Bindable
  protected SecuritySettingsFragment mView;

  /**
   * Receives every view already located in the inflated tree, in the order the subclass casts them
   * from its bindings array, plus the number of observable slots the base class must set aside
   * (the subclass passes three).
   */
  protected FragmentSettingsSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, RelativeLayout biometricContainer,
      TextView biometricDescription, SwitchMaterial biometricSwitch,
      RelativeLayout changePasscodeContainer, View changePasscodeDivider,
      TextView changePasscodeSubTitle, TextView changePasscodeTitle, CoordinatorLayout container,
      View dividerBiometric, TextView emailPromotionsNotificationsTitle,
      NestedScrollView nestedScrollView, RelativeLayout resetPasswordContainer,
      TextView resetPasswordDescription, View resetPasswordDivider, TextView resetPasswordSubTitle,
      TextView resetPasswordTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.biometricContainer = biometricContainer;
    this.biometricDescription = biometricDescription;
    this.biometricSwitch = biometricSwitch;
    this.changePasscodeContainer = changePasscodeContainer;
    this.changePasscodeDivider = changePasscodeDivider;
    this.changePasscodeSubTitle = changePasscodeSubTitle;
    this.changePasscodeTitle = changePasscodeTitle;
    this.container = container;
    this.dividerBiometric = dividerBiometric;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.nestedScrollView = nestedScrollView;
    this.resetPasswordContainer = resetPasswordContainer;
    this.resetPasswordDescription = resetPasswordDescription;
    this.resetPasswordDivider = resetPasswordDivider;
    this.resetPasswordSubTitle = resetPasswordSubTitle;
    this.resetPasswordTitle = resetPasswordTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SecuritySettingsViewModel viewModel);

  public SecuritySettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(SecuritySettingsFragment view);

  public SecuritySettingsFragment getView() {
    return mView;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the inflated view is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_settings_security and returns the binding created for that
    // layout; the type argument only fixes the return type.
    return ViewDataBinding.<FragmentSettingsSecurityBinding>inflateInternal(inflater, R.layout.fragment_settings_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSecurityBinding>inflateInternal(inflater, R.layout.fragment_settings_security, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout, using the default component.
   */
  public static FragmentSettingsSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSettingsSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_settings_security, because the base
    // bind picks the binding class from that layout id.
    return (FragmentSettingsSecurityBinding)bind(component, view, R.layout.fragment_settings_security);
  }
}
