/*
 * Holds typed references to the views of fragment_edit_phone and creates the binding from a
 * LayoutInflater or from a view inflated from that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload in
 * ViewDataBinding.bind. The data binding runtime chooses the concrete class from that id, and
 * callers get it back as this abstract type. The fields are final and set once in the constructor
 * from views that the subclass looks up, such as FragmentEditPhoneBindingImpl.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.uiuserprofile.R;

/** Binding of layout fragment_edit_phone (written in the shape the data binding compiler generates). */
public abstract class FragmentEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * Next submits the typed number; EditPhoneFragment disables it while loading.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  /**
   * The country dropdown; EditPhoneFragment sets its items and its chosen text.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputCountry;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCountry;

  /**
   * Carries the phone number error that EditPhoneFragment sets through setInputError.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber;

  /**
   * The number that Next sends to the view model.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPhoneNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Shown only while the view model is loading.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the views come in
   * this parameter order, and the subclass must cast its slots to match it.
   */
  protected FragmentEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton buttonNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputCountry,
      com.google.android.material.textfield.TextInputLayout inputLayoutCountry,
      com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber,
      com.google.android.material.textfield.TextInputEditText inputPhoneNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.inputCountry = inputCountry;
    this.inputLayoutCountry = inputLayoutCountry;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * root supplies the layout parameters, and attachToRoot adds the inflated view to it.
   */
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are the deprecated ones; the others pass the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEditPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_phone, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view gets no layout parameters from one, and it is not attached.
   */
  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view that was already inflated from fragment_edit_phone; the layout id tells the runtime
   * which binding to create for it.
   */
  public static FragmentEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditPhoneBinding)bind(component, view, R.layout.fragment_edit_phone);
  }
}
