/*
 * Declares the typed binding for the apply-and-buy add card layout. It has one final field for
 * each view with an id, two bindable variables for the fragment and its view model, and static
 * inflate and bind factories. FragmentApplyAndBuyAddCardBindingImpl fills these fields from the
 * view array and implements the setters. Callers get an instance from inflate when creating the
 * view, or from bind for a view already inflated from this layout.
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

/** Binding of layout fragment_apply_and_buy_add_card (written in the shape the data binding compiler generates). */
public abstract class FragmentApplyAndBuyAddCardBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and are marked non-null; they point at
   * the layout's views for the binding's whole life.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAdd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextCardnumber;

  /**
   * Field names follow the layout ids as they stand.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextEpxdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edittextZip;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textinputlayoutZip;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  /**
   * Held by the binding for layout expressions and set only through setView, which the subclass
   * implements.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment mView;

  /**
   * Set through setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve; the
   * implementation passes zero.
   */
  protected FragmentApplyAndBuyAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonAdd,
      androidx.constraintlayout.widget.ConstraintLayout container,
      com.google.android.material.textfield.TextInputEditText edittextCardnumber,
      com.google.android.material.textfield.TextInputEditText edittextEpxdate,
      com.google.android.material.textfield.TextInputEditText edittextZip,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      androidx.core.widget.NestedScrollView scrollView,
      com.google.android.material.textfield.TextInputLayout textinputlayoutCardnumber,
      com.google.android.material.textfield.TextInputLayout textinputlayoutExpdate,
      com.google.android.material.textfield.TextInputLayout textinputlayoutZip,
      com.google.android.material.textview.MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment view);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel viewModel);

  @Nullable
  public com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the application's default binding component.
   */
  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component variant passes the layout resource so the base class inflates it and returns its
   * binding; the cast holds because that resource maps to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentApplyAndBuyAddCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root; it wraps that view
   * instead of inflating a new one.
   */
  public static FragmentApplyAndBuyAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class bind the existing view with the given component.
    return (FragmentApplyAndBuyAddCardBinding)bind(component, view, R.layout.fragment_apply_and_buy_add_card);
  }
}
