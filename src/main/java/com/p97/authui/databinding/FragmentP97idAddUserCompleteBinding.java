/*
 * Gives typed access to four views of the add-user-complete layout: an app bar, a toolbar, a
 * scrolling container and the next button. Unlike the other bindings it declares no layout
 * variable, so there is no view model field or setter. The static inflate and bind methods all end
 * in ViewDataBinding with R.layout.fragment_p97id_add_user_complete, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.R;

public abstract class FragmentP97idAddUserCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Stores the located views once. They are final and marked non-null, so callers can use them
   * without checks.
   */
  protected FragmentP97idAddUserCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      NestedScrollView container, MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the
   * inflated tree is also added to root.
   */
  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, null, false, component);
  }

  /**
   * Binds an existing view from this layout; the overload below casts the result to this type.
   */
  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idAddUserCompleteBinding)bind(component, view, R.layout.fragment_p97id_add_user_complete);
  }
}
