/*
 * Abstract base binding for the fragment_tutorial layout. It holds final references to four
 * buttons, a button container, the root ConstraintLayout and a ViewPager2, plus the bindable
 * TutorialViewModel. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. A generated subclass
 * supplies the views through the constructor and implements setViewModel.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;
import com.p97.phillips.ui.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoogleSign;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialButton btnSkipLogin;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it and may return null.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the tutorial
   * implementation passes 1. The views arrive already cast, in this parameter order.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoogleSign, MaterialButton btnLogin, MaterialButton btnSignUp,
      MaterialButton btnSkipLogin, LinearLayout buttonContainer, ConstraintLayout container,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleSign = btnGoogleSign;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.btnSkipLogin = btnSkipLogin;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil. root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for Data Binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because data binding maps R.layout.fragment_tutorial to a subclass of this
    // binding.
    return (FragmentTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for Data Binding.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (FragmentTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_tutorial, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for Data Binding.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which generated binding class to create for the existing view.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
