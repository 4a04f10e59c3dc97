/*
 * Abstract base binding for the fragment_tutorials layout. It holds final references to the app
 * bar, the root CoordinatorLayout, the toolbar and a ViewPager2, plus the bindable
 * TutorialsViewModel. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A generated subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.phillips.R;
import com.p97.phillips.ui.more.tutorials.TutorialsViewModel;

public abstract class FragmentTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  protected TutorialsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views arrive
   * already cast, in this parameter order.
   */
  protected FragmentTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TutorialsViewModel viewModel);

  @Nullable
  public TutorialsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for Data Binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because data binding maps R.layout.fragment_tutorials to a subclass of this
    // binding.
    return (FragmentTutorialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorials, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for Data Binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (FragmentTutorialsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorials, null, false, component);
  }

  public static FragmentTutorialsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_tutorials, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for Data Binding.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which generated binding class to create for the existing view.
    return (FragmentTutorialsBinding)bind(component, view, R.layout.fragment_tutorials);
  }
}
