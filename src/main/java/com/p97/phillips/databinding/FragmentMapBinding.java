/*
 * Exposes the map layout's root container and its stations fragment container, plus two bindable
 * variables: the map view model and the map fragment. Both variables are read through getters over
 * protected fields and written only through abstract setters that the concrete class implements.
 * Static inflate and bind factories produce instances for R.layout.fragment_map, and the
 * convenience overloads fall back to the default binding component.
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

/** Binding of layout fragment_map (written in the shape the data binding compiler generates). */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView stationsFragmentContainer;

  /**
   * Written by setViewModel in the subclass; null until it is set.
   */
  @Bindable
  protected com.p97.phillips.ui.map.MapViewModel mViewModel;

  /**
   * Written by setView in the subclass; null until it is set.
   */
  @Bindable
  protected com.p97.phillips.ui.map.MapFragment mView;

  /**
   * container is the layout's root view, and stationsFragmentContainer hosts a child fragment.
   * Both are assigned once.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.fragment.app.FragmentContainerView stationsFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stationsFragmentContainer = stationsFragmentContainer;
  }

  /**
   * Abstract, so the concrete class decides what storing the view model involves.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.map.MapViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.map.MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable com.p97.phillips.ui.map.MapFragment view);

  /**
   * Returns the stored fragment, not a View; use getRoot to get the inflated layout root.
   */
  @Nullable
  public com.p97.phillips.ui.map.MapFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_map with an explicit component and casts the result to this type.
    return (FragmentMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
