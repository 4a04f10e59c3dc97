/*
 * Declares the typed views of the match-and-enroll layout. These are a routing-number image, a
 * routing-number input with its layout, and an account-number input with its layout, plus a
 * toolbar, a container and a continue button. It also holds a BimSharedViewModel variable, the
 * same type used by the login, start-enroll and error-screen bindings. The static factories
 * inflate fragment_bim_match_enroll or bind an existing tree, and each overload delegates to the
 * deprecated one that takes a component. The constructor fills every field once, and the fields
 * are final after that.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.walletui.R;

/** Binding of layout fragment_bim_match_enroll (written in the shape the data binding compiler generates). */
public abstract class FragmentBimMatchEnrollBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * Typed as AppCompatImageView, so the subclass's cast of its slot must match the view class used
   * in the layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRoutingNumber;

  /**
   * The account-number input. inputLayoutAccountNumber is held separately as its own
   * TextInputLayout field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAccountNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutRoutingNumber;

  /**
   * The routing-number input. It has the same type as inputAccountNumber, so the two are easy to
   * confuse when changing argument order.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRoutingNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * The eight views arrive in alphabetical field order. Four of them share the two text-input
   * types, so a swap among those would compile and then wire the wrong views.
   */
  protected FragmentBimMatchEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonContinue,
      android.widget.LinearLayout container,
      androidx.appcompat.widget.AppCompatImageView imageRoutingNumber,
      com.google.android.material.textfield.TextInputEditText inputAccountNumber,
      com.google.android.material.textfield.TextInputLayout inputLayoutAccountNumber,
      com.google.android.material.textfield.TextInputLayout inputLayoutRoutingNumber,
      com.google.android.material.textfield.TextInputEditText inputRoutingNumber,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.imageRoutingNumber = imageRoutingNumber;
    this.inputAccountNumber = inputAccountNumber;
    this.inputLayoutAccountNumber = inputLayoutAccountNumber;
    this.inputLayoutRoutingNumber = inputLayoutRoutingNumber;
    this.inputRoutingNumber = inputRoutingNumber;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Casts whatever binding the mapper creates for fragment_bim_match_enroll to this abstract
    // type.
    return (FragmentBimMatchEnrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bim_match_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the placement of the view to the
    // caller.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBimMatchEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimMatchEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated match-enroll tree instead of creating a new one.
    return (FragmentBimMatchEnrollBinding)bind(component, view, R.layout.fragment_bim_match_enroll);
  }
}
