/*
 * Exposes five views of layout fragment_enroll_rewards_card_complete as final fields. These are
 * the app bar, next button, scroll container, toolbar and snackbar frame. It also holds one
 * bindable String, the loyalty card id, which subclasses write through an abstract setter and
 * getLoyaltyCardId reads back. Static factories inflate the layout or bind an existing tree, using
 * DataBindingUtil's default component when none is given.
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

/** Binding of layout fragment_enroll_rewards_card_complete (written in the shape the data binding compiler generates). */
public abstract class FragmentEnrollRewardsCardCompleteBinding extends ViewDataBinding {
  /**
   * The app bar and the toolbar are separate fields, both taken from the same inflated tree.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * The container field is the scroll view, not the root; the root is available through getRoot.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * Null until setLoyaltyCardId is called; the setter may also store null.
   */
  @Bindable
  protected String mLoyaltyCardId;

  /**
   * The card id is not a constructor argument, so each new binding starts without one.
   */
  protected FragmentEnrollRewardsCardCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract so a subclass decides what follows from storing a new id.
   */
  public abstract void setLoyaltyCardId(@Nullable String loyaltyCardId);

  @Nullable
  public String getLoyaltyCardId() {
    // Returns the id last stored, or null.
    return mLoyaltyCardId;
  }

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id; the cast holds because that id maps to a subclass of this type.
    return (FragmentEnrollRewardsCardCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout params are not resolved.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardCompleteBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_complete);
  }
}
