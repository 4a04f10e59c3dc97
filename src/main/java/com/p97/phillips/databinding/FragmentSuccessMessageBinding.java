/*
 * Gives typed access to the success message screen, which has a toolbar, a message
 * MaterialTextView and a next button. It also holds a bindable SuccessMessageFragmentArgs, so
 * layout expressions can read navigation arguments, such as the message text, straight from the
 * args object. setArgs is abstract; getArgs returns the stored value. Static factories inflate
 * R.layout.fragment_success_message or wrap an already inflated view.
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

/** Binding of layout fragment_success_message (written in the shape the data binding compiler generates). */
public abstract class FragmentSuccessMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * Here container is a NestedScrollView, so code that assumes a CoordinatorLayout under this name
   * will not fit this binding.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvMsg;

  /**
   * Holds the last args given to setArgs, and is null until set; expressions reading it must cope
   * with that null.
   */
  @Bindable
  protected com.p97.phillips.ui.SuccessMessageFragmentArgs mArgs;

  /**
   * Views are stored by position, in the same order the subclass passes them.
   */
  protected FragmentSuccessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.textview.MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvMsg = tvMsg;
  }

  /**
   * Abstract so the concrete subclass decides how args reach the views. Set it after inflating, or
   * the text stays empty.
   */
  public abstract void setArgs(@Nullable com.p97.phillips.ui.SuccessMessageFragmentArgs args);

  @Nullable
  public com.p97.phillips.ui.SuccessMessageFragmentArgs getArgs() {
    return mArgs;
  }

  /**
   * Inflates with the default component; with attachToRoot false, the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentSuccessMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_success_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSuccessMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessMessageBinding)bind(component, view, R.layout.fragment_success_message);
  }
}
