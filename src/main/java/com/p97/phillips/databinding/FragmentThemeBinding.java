/*
 * Holds typed references to the views of the fragment_theme layout and two bindable variables, a
 * Theme and a ThemeViewModel. The views are a toolbar in an app bar, a scroll view, a headline,
 * three dividers, a FrameLayout named snackbarContainer, and dark, light and system rows of a
 * RelativeLayout, an ImageView and a TextView each. A subclass fills every view field once through
 * the protected constructor. Callers get an instance from the static inflate or bind factories,
 * which pass R.layout.fragment_theme to ViewDataBinding and cast the result. The variable setters
 * are abstract, so what a new value changes in the views is up to the subclass; the getters only
 * read the protected fields back.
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

/** Binding of layout fragment_theme (written in the shape the data binding compiler generates). */
public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * The container, the iv icon and the tv title that share a prefix (dark, light, system) form one
   * row. The fields are public and final, so holders of the binding reach these views directly and
   * always see the same instances.
   */
  @NonNull
  public final android.widget.RelativeLayout darkThemeContainer;

  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.view.View divider2;

  @NonNull
  public final android.view.View divider3;

  @NonNull
  public final android.widget.ImageView ivDarkTheme;

  @NonNull
  public final android.widget.ImageView ivLightTheme;

  @NonNull
  public final android.widget.ImageView ivSystemTheme;

  @NonNull
  public final android.widget.RelativeLayout lightThemeContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final android.widget.RelativeLayout systemThemeContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView transactionsHeadline;

  @NonNull
  public final android.widget.TextView tvDarkThemeTitle;

  @NonNull
  public final android.widget.TextView tvLightThemeTitle;

  @NonNull
  public final android.widget.TextView tvSystemThemeTitle;

  /**
   * Protected so a subclass's setTheme can store into it. getTheme returns it as is, which is null
   * while nothing has been stored.
   */
  @Bindable
  protected com.p97.phillips.enums.Theme mTheme;

  @Bindable
  protected com.p97.phillips.ui.settings.ThemeViewModel mViewModel;

  /**
   * ViewDataBinding receives _localFieldCount and sizes its table of observed fields from it. Each
   * view argument lands in the field of the same name. A subclass must pass the views in exactly
   * this parameter order, because many share a type and a swap would still compile.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout darkThemeContainer,
      android.view.View divider1,
      android.view.View divider2,
      android.view.View divider3,
      android.widget.ImageView ivDarkTheme,
      android.widget.ImageView ivLightTheme,
      android.widget.ImageView ivSystemTheme,
      android.widget.RelativeLayout lightThemeContainer,
      androidx.core.widget.NestedScrollView nestedScrollView,
      android.widget.FrameLayout snackbarContainer,
      android.widget.RelativeLayout systemThemeContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView transactionsHeadline,
      android.widget.TextView tvDarkThemeTitle,
      android.widget.TextView tvLightThemeTitle,
      android.widget.TextView tvSystemThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.darkThemeContainer = darkThemeContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivDarkTheme = ivDarkTheme;
    this.ivLightTheme = ivLightTheme;
    this.ivSystemTheme = ivSystemTheme;
    this.lightThemeContainer = lightThemeContainer;
    this.nestedScrollView = nestedScrollView;
    this.snackbarContainer = snackbarContainer;
    this.systemThemeContainer = systemThemeContainer;
    this.toolbar = toolbar;
    this.transactionsHeadline = transactionsHeadline;
    this.tvDarkThemeTitle = tvDarkThemeTitle;
    this.tvLightThemeTitle = tvLightThemeTitle;
    this.tvSystemThemeTitle = tvSystemThemeTitle;
  }

  /**
   * Abstract: the subclass decides what storing a Theme does to the views, while getTheme only
   * returns the field.
   */
  public abstract void setTheme(@Nullable com.p97.phillips.enums.Theme theme);

  @Nullable
  public com.p97.phillips.enums.Theme getTheme() {
    return mTheme;
  }

  public abstract void setViewModel(@Nullable com.p97.phillips.ui.settings.ThemeViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.settings.ThemeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent.
   */
  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. inflateInternal inflates R.layout.fragment_theme under root
   * and returns its binding, which is cast to this type. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentThemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_theme, since the layout id given to bind is
   * fixed.
   */
  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
