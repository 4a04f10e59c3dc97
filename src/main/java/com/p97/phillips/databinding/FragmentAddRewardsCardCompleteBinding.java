/*
 * Holds the three views of the screen that closes the add rewards card flow: a toolbar, a message
 * text and a next button. There are no layout variables, so the class holds only final view
 * references and static factories. The inflate overloads build the views from
 * R.layout.fragment_add_rewards_card_complete, and the bind overloads wrap a view tree already
 * built from it. Every shorter overload supplies DataBindingUtil's default component to the
 * overload that takes one.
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

/** Binding of layout fragment_add_rewards_card_complete (written in the shape the data binding compiler generates). */
public abstract class FragmentAddRewardsCardCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * Assigns the views in parameter order, which is field name order, so the subclass must pass the
   * button, the toolbar and the text in that order.
   */
  protected FragmentAddRewardsCardCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.materialtoolbar = materialtoolbar;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts the result of inflateInternal; this holds only when the layout's binding is this class
    // or a subclass.
    return (FragmentAddRewardsCardCompleteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_rewards_card_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddRewardsCardCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree from this layout rather than inflating a new one.
    return (FragmentAddRewardsCardCompleteBinding)bind(component, view, R.layout.fragment_add_rewards_card_complete);
  }
}
