/*
 * Gives typed access to the views of the enable-biometrics layout, holds two bindable variables
 * (the screen's fragment and its view model), and offers static factories that inflate or bind
 * that layout. The factories pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass locates the views and hands them to the protected constructor in a fixed
 * order. Callers inflate or bind first, then supply the fragment and view model through the
 * abstract setters, and the subclass decides whether each setter schedules a rebind.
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.bio.BiometricsFragment;
import com.p97.authui.p97identity.bio.BiometricsViewModel;

/**
 * Abstract so that each setter can be implemented by the subclass that knows which expressions
 * depend on that variable; every view field is assigned once in the constructor and never changes
 * afterwards.
 */
public abstract class FragmentP97idEnableBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout enableBiometrics;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  @NonNull
  public final MaterialTextView textviewBiometricsSubtitle;

  @NonNull
  public final TextView textviewEnableBiometricsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setView and returned by getView; nothing in this class reads it
   * otherwise.
   */
  @Bindable
  protected BiometricsFragment mView;

  @Bindable
  protected BiometricsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may register
   * observers for; the view arguments must arrive in the same order as the casts in the subclass
   * constructor.
   */
  protected FragmentP97idEnableBiometricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout enableBiometrics, ContentLoadingProgressBar progressbar,
      SwitchMaterial switchEnableBiometrics, MaterialTextView textviewBiometricsDescription,
      MaterialTextView textviewBiometricsSubtitle, TextView textviewEnableBiometricsTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.enableBiometrics = enableBiometrics;
    this.progressbar = progressbar;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
    this.textviewBiometricsSubtitle = textviewBiometricsSubtitle;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
    this.toolbar = toolbar;
  }

  /**
   * Whether a new fragment triggers a rebind is left to the implementation.
   */
  public abstract void setView(@Nullable BiometricsFragment view);

  @Nullable
  public BiometricsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable BiometricsViewModel viewModel);

  @Nullable
  public BiometricsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies a custom DataBindingComponent whose binding adapters are used
   * instead of the default ones.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, R.layout.fragment_p97id_enable_biometrics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until a container adds it.
   */
  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, R.layout.fragment_p97id_enable_biometrics, null, false, component);
  }

  /**
   * The view must already have been inflated from the enable-biometrics layout, because the base
   * bind resolves the binding class by that layout id.
   */
  @NonNull
  public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idEnableBiometricsBinding)bind(component, view, R.layout.fragment_p97id_enable_biometrics);
  }
}
