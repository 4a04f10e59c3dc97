/*
 * Exposes the toolbar and two ConstraintLayout rows of layout fragment_check_reward_card_exist as
 * final fields. Its static factories either inflate that layout or bind an existing tree from it.
 * Every factory ends in inflateInternal or the inherited bind, called with this layout id. When no
 * component is given, the default one from DataBindingUtil is used, and the result is cast to this
 * type.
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

/** Binding of layout fragment_check_reward_card_exist (written in the shape the data binding compiler generates). */
public abstract class FragmentCheckRewardCardExistBinding extends ViewDataBinding {
  /**
   * The view fields are set once by the constructor and are never reassigned.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutAddCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutEnroll;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * _localFieldCount is forwarded to the superclass to size its observed-field tracking.
   */
  protected FragmentCheckRewardCardExistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutAddCard,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutEnroll,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutAddCard = constraintlayoutAddCard;
    this.constraintlayoutEnroll = constraintlayoutEnroll;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * When attachToRoot is true the new tree joins root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is valid because this layout id maps to a subclass of this type.
    return (FragmentCheckRewardCardExistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_reward_card_exist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout root's params are not resolved against any
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout.
   */
  public static FragmentCheckRewardCardExistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckRewardCardExistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckRewardCardExistBinding)bind(component, view, R.layout.fragment_check_reward_card_exist);
  }
}
