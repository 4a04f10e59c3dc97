/*
 * Base type of the fragment_refer_friend binding: it holds the toolbar, the share button, the code
 * view and the description view by id, and has no variables. FragmentReferFriendBindingImpl fills
 * these fields. Each static inflate or bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_refer_friend, using the default binding component unless one is
 * passed. ReferFriendFragment uses the toolbar, the share button and the code view.
 */
package com.p97.uireferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.uireferral.R;

/** Binding of layout fragment_refer_friend (written in the shape the data binding compiler generates). */
public abstract class FragmentReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnShare;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvDescription;

  protected FragmentReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnShare,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      android.widget.TextView tvCode,
      android.widget.TextView tvDescription) {
    // _localFieldCount is how many observables the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentReferFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and its layout attributes meant for a parent are
    // not applied.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_refer_friend; the cast assumes the returned
    // binding is of this type.
    return (FragmentReferFriendBinding)bind(component, view, R.layout.fragment_refer_friend);
  }
}
