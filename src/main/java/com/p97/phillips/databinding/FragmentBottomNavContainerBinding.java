/*
 * Exposes the bottom navigation view, the fragment host and the snackbar frame of layout
 * fragment_bottom_nav_container. It also holds two bindable variables, a view model and a
 * fragment. Subclasses write those variables through abstract setters, while the getters here just
 * return the stored references. The static factories inflate or bind this layout, passing the
 * default component when none is given.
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

/** Binding of layout fragment_bottom_nav_container (written in the shape the data binding compiler generates). */
public abstract class FragmentBottomNavContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostBottom;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  /**
   * Written only through setViewModel in the subclass; null until a model is set.
   */
  @Bindable
  protected com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel mViewModel;

  /**
   * Holds the hosting fragment as a variable; it is separate from the root view returned by
   * getRoot.
   */
  @Bindable
  protected com.p97.phillips.ui.bottomnav.BottomNavContainerFragment mView;

  /**
   * The variables are not constructor arguments, so a fresh binding has both as null.
   */
  protected FragmentBottomNavContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavView,
      androidx.fragment.app.FragmentContainerView navHostBottom,
      android.widget.FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.navHostBottom = navHostBottom;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * Abstract so the subclass defines what storing a new model does.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable com.p97.phillips.ui.bottomnav.BottomNavContainerFragment view);

  /**
   * Returns the fragment last passed to setView, or null if none was set.
   */
  @Nullable
  public com.p97.phillips.ui.bottomnav.BottomNavContainerFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout id through the given component; the cast works because this id maps to
    // a subclass of this type.
    return (FragmentBottomNavContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_nav_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the tree is returned on its own.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBottomNavContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomNavContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree from this layout instead of inflating.
    return (FragmentBottomNavContainerBinding)bind(component, view, R.layout.fragment_bottom_nav_container);
  }
}
