/*
 * Declares the typed view references for the notice message layout, along with static entry points
 * that either inflate that layout or attach to an existing view of it. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_bim_cdw_notice_message. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. No bindable
 * variable is declared here, so nothing outside the binding can feed data into these views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

public abstract class FragmentBimCdwNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvNoticeMessage;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The nine views are
   * stored exactly as given, in parameter order.
   */
  protected FragmentBimCdwNoticeMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, CoordinatorLayout container,
      AppCompatImageView ivCall, AppCompatImageView ivMail, NestedScrollView nestedScrollView,
      RelativeLayout rlCall, RelativeLayout rlMail, MaterialToolbar toolbar,
      MaterialTextView tvNoticeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.ivCall = ivCall;
    this.ivMail = ivMail;
    this.nestedScrollView = nestedScrollView;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.toolbar = toolbar;
    this.tvNoticeMessage = tvNoticeMessage;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCdwNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCdwNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as a fragment's view, instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentBimCdwNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind routine which binding to build; the result is cast to
    // this type.
    return (FragmentBimCdwNoticeMessageBinding)bind(component, view, R.layout.fragment_bim_cdw_notice_message);
  }
}
