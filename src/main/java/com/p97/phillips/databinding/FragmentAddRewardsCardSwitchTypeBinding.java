/*
 * Exposes the toolbar and the two ConstraintLayout rows of layout
 * fragment_add_rewards_card_switch_type as final fields. Static factories either inflate that
 * layout or bind to a tree already built from it. Each path ends in inflateInternal or the
 * inherited bind, called with this layout id. When no component is given, DataBindingUtil's
 * default component is supplied. The returned object is the concrete subclass cast to this type.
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

/** Binding of layout fragment_add_rewards_card_switch_type (written in the shape the data binding compiler generates). */
public abstract class FragmentAddRewardsCardSwitchTypeBinding extends ViewDataBinding {
  /**
   * The two row fields are distinct views; their slot numbers in the subclass are 2 and 3.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutCardNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutPhoneNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Stores each view once; _localFieldCount tells the superclass how many observed fields to
   * track.
   */
  protected FragmentAddRewardsCardSwitchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutCardNumber,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutPhoneNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutCardNumber = constraintlayoutCardNumber;
    this.constraintlayoutPhoneNumber = constraintlayoutPhoneNumber;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only shapes the layout
   * params.
   */
  @NonNull
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id picks the subclass that data binding creates, which is why the cast to this
    // type succeeds.
    return (FragmentAddRewardsCardSwitchTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_rewards_card_switch_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the tree is returned detached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating again.
   */
  public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddRewardsCardSwitchTypeBinding)bind(component, view, R.layout.fragment_add_rewards_card_switch_type);
  }
}
