/*
 * Holds typed references to the Synchrony card-add layout's views and its bindable view model. The
 * views are the card number, CVV, expiry date and ZIP code fields with their input layouts, plus
 * the add button, toolbar, app bar, scroll container and progress bar. The static inflate and bind
 * factories pass the layout id to the data binding runtime, which creates the concrete binding.
 * FragmentSynchronyCardAddBindingImpl supplies setViewModel and the actual view updates.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.synchrony.add.SynchronyCardAddViewModel;

public abstract class FragmentSynchronyCardAddBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputEditText inputCvv;

  @NonNull
  public final TextInputEditText inputExpDate;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCvv;

  @NonNull
  public final TextInputLayout inputLayoutExpDate;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final TextInputEditText inputZipCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * The model that the layout's expressions read. It is written only by the subclass's
   * setViewModel and stays null until one is supplied; getViewModel returns it as it is.
   */
  @Bindable
  protected SynchronyCardAddViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass tracks: four for the Impl, one per watched LiveData.
   */
  protected FragmentSynchronyCardAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnAdd,
      NestedScrollView container, TextInputEditText inputCardNumber, TextInputEditText inputCvv,
      TextInputEditText inputExpDate, TextInputLayout inputLayoutCardNumber,
      TextInputLayout inputLayoutCvv, TextInputLayout inputLayoutExpDate,
      TextInputLayout inputLayoutZipCode, TextInputEditText inputZipCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnAdd = btnAdd;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputCvv = inputCvv;
    this.inputExpDate = inputExpDate;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.inputLayoutCvv = inputLayoutCvv;
    this.inputLayoutExpDate = inputLayoutExpDate;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. With null, the Impl binds
   * the views as if nothing is loading and no input error is set.
   */
  public abstract void setViewModel(@Nullable SynchronyCardAddViewModel viewModel);

  @Nullable
  public SynchronyCardAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent is used only for
   * layout parameters, as usual for LayoutInflater.
   */
  @NonNull
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant, passing
   * fragment_synchrony_card_add so the runtime can build the matching binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCardAddBinding>inflateInternal(inflater, R.layout.fragment_synchrony_card_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronyCardAddBinding>inflateInternal(inflater, R.layout.fragment_synchrony_card_add, null, false, component);
  }

  /**
   * Binds a view that is already inflated, expected to be the root of this layout, instead of
   * inflating a new one.
   */
  public static FragmentSynchronyCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCardAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup being keyed by this same layout id.
    return (FragmentSynchronyCardAddBinding)bind(component, view, R.layout.fragment_synchrony_card_add);
  }
}
