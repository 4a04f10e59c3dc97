/*
 * Exposes typed references to the eight view fields of the fragment_zipline_connect_account
 * layout, three of them buttons, plus bindable slots for the connect-account fragment and its view
 * model. The static factories pass that layout id to ViewDataBinding, which returns the concrete
 * subclass that fills the fields. The abstract setters leave it to that subclass whether assigning
 * a variable updates any view.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment;
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel;

public abstract class FragmentZiplineConnectAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonEnroll;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonVerifyAccount;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * The concrete binding matches this image by id, not by a binding tag.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Null until setView is called; getView reads this field directly.
   */
  @Bindable
  protected ZiplineConnectAccountFragment mView;

  @Bindable
  protected ZiplineConnectAccountViewModel mViewModel;

  /**
   * The view arguments come already resolved. Each final view field is set exactly once, after
   * super has recorded the binding component, root and observable-field count.
   */
  protected FragmentZiplineConnectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonEnroll,
      MaterialButton buttonLogin, MaterialButton buttonVerifyAccount, CoordinatorLayout container,
      ImageView headerImage, MaterialToolbar materialtoolbar, NestedScrollView nestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonEnroll = buttonEnroll;
    this.buttonLogin = buttonLogin;
    this.buttonVerifyAccount = buttonVerifyAccount;
    this.container = container;
    this.headerImage = headerImage;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
  }

  public abstract void setView(@Nullable ZiplineConnectAccountFragment view);

  @Nullable
  public ZiplineConnectAccountFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineConnectAccountViewModel viewModel);

  @Nullable
  public ZiplineConnectAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the views are neither parented nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, null, false, component);
  }

  /**
   * Binds views already inflated from this layout instead of inflating new ones.
   */
  public static FragmentZiplineConnectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineConnectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the base bind is typed as ViewDataBinding.
    return (FragmentZiplineConnectAccountBinding)bind(component, view, R.layout.fragment_zipline_connect_account);
  }
}
