/*
 * Holds the views of the about screen, which are a toolbar, a headline text and a rate-us text,
 * along with a nullable view model that subclasses assign. The inflate methods build these views
 * from R.layout.fragment_about and return the binding. The bind methods instead wrap a view tree
 * that was already inflated from that layout. Each shorter overload supplies DataBindingUtil's
 * default component and hands off to the overload that takes a component, so every path ends in
 * ViewDataBinding's inflateInternal or bind.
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

/** Binding of layout fragment_about (written in the shape the data binding compiler generates). */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutHeadline;

  @NonNull
  public final android.widget.TextView rateUs;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Current view model, read by getViewModel and written by a subclass in setViewModel; it stays
   * null until setViewModel runs.
   */
  @Bindable
  protected com.p97.phillips.ui.more.AboutViewModel mViewModel;

  /**
   * Keeps the three views exactly as the subclass passes them; the local field count goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aboutHeadline,
      android.widget.TextView rateUs,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutHeadline = aboutHeadline;
    this.rateUs = rateUs;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.phillips.ui.more.AboutViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.more.AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so parent layout params are not applied and the
    // caller must add the returned root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
