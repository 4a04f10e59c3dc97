/*
 * Holds the typed views of the completion layout, namely the continue button, icon, title and
 * toolbar, together with the static inflate and bind entry points for
 * R.layout.fragment_bim_complete. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those in turn call
 * inflateInternal or the shared bind routine with this layout's id and return the result as this
 * type.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;

public abstract class FragmentBimCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The base constructor receives the observed-field count; the four views are stored exactly as
   * given, in parameter order.
   */
  protected FragmentBimCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, AppCompatImageView emptyIcon, AppCompatTextView emptyTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, the tree stays detached and root only supplies layout parameters.
   */
  @NonNull
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCompleteBinding>inflateInternal(inflater, R.layout.fragment_bim_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBimCompleteBinding>inflateInternal(inflater, R.layout.fragment_bim_complete, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_bim_complete instead of inflating the
   * layout again.
   */
  @NonNull
  public static FragmentBimCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimCompleteBinding)bind(component, view, R.layout.fragment_bim_complete);
  }
}
