/*
 * Declares the view fields and bindable variables for the fragment_p97id_refer_friend layout, plus
 * static factories that inflate that layout or bind an already inflated view. Each inflate or bind
 * overload without a component delegates to its deprecated counterpart, passing the default
 * component from DataBindingUtil, which then calls the ViewDataBinding machinery. Subclasses
 * supply setView and setViewModel, and the getters return whatever was last stored in mView and
 * mViewModel.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.referfriend.ReferFriendFragment;
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel;

public abstract class FragmentP97idReferFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected ReferFriendFragment mView;

  @Bindable
  protected ReferFriendViewModel mViewModel;

  /**
   * Each view field is assigned once here from the subclass's casts of the bindings array;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentP97idReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppBarLayout appbarlayout, @NonNull MaterialButton buttonNext,
      @NonNull TextInputEditText inputCode, @NonNull TextInputLayout inputLayoutCode,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull MaterialTextView textviewTitle,
      @NonNull MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.progressBar = progressBar;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable ReferFriendFragment view);

  @Nullable
  public ReferFriendFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ReferFriendViewModel viewModel);

  @Nullable
  public ReferFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a parent's layout parameters
    // and left unattached.
    return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, null, false, component);
  }

  public static FragmentP97idReferFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idReferFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, and the cast assumes that view was inflated from
    // fragment_p97id_refer_friend.
    return (FragmentP97idReferFriendBinding)bind(component, view, R.layout.fragment_p97id_refer_friend);
  }
}
