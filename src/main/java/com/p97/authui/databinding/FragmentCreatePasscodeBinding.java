/*
 * Gives code typed access to the views of the create-passcode layout and to its
 * CreatePasscodeViewModel variable, without any view lookups by the caller. Callers get an
 * instance through one of the static inflate or bind methods, and each of them ends in
 * ViewDataBinding with R.layout.fragment_create_passcode. FragmentCreatePasscodeBindingImpl
 * supplies the six final view fields through the constructor and implements setViewModel. The view
 * model is kept in the protected mViewModel field, which the subclass reads on each binding pass.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel;

public abstract class FragmentCreatePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputLayout inputLayoutPasscode;

  @NonNull
  public final TextInputEditText inputPasscode;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged, so callers
   * must handle null before the first assignment.
   */
  @Bindable
  protected CreatePasscodeViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it must track for this layout.
   */
  protected FragmentCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TextInputLayout inputLayoutPasscode,
      TextInputEditText inputPasscode, ContentLoadingProgressBar progressBar,
      MaterialToolbar toolbar, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.inputLayoutPasscode = inputLayoutPasscode;
    this.inputPasscode = inputPasscode;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CreatePasscodeViewModel viewModel);

  @Nullable
  public CreatePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is also added to root; otherwise root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until it is added somewhere.
   */
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_passcode; the overload below casts the
   * result to this type.
   */
  public static FragmentCreatePasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreatePasscodeBinding)bind(component, view, R.layout.fragment_create_passcode);
  }
}
