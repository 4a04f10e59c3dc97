/*
 * Declares the typed views of the start-enroll form, plus a BimSharedViewModel variable and
 * factories that inflate fragment_bim_start_enroll or bind an existing tree. Each of the eleven
 * text inputs (first, middle and last name, date of birth, two address lines, city, state, zip
 * code, home phone and mobile phone) is held twice. One field holds its TextInputEditText and
 * another its TextInputLayout, so code can read an input's text and set its layout separately. The
 * constructor takes all twenty-five views in one fixed order and assigns them once to final
 * fields. The public inflate and bind forms all delegate to the deprecated overloads with
 * DataBindingUtil's default component.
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

/** Binding of layout fragment_bim_start_enroll (written in the shape the data binding compiler generates). */
public abstract class FragmentBimStartEnrollBinding extends ViewDataBinding {
  /**
   * The form's only button. This type shows no click handler, so any action on it is attached
   * elsewhere.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * First address line. Its layout is inputLayoutAddress, and the second line has its own pair of
   * fields ending in 2.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCity;

  /**
   * Date of birth, held as a plain TextInputEditText. Nothing here restricts its format.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputDateOfBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputFirstName;

  /**
   * Home phone. The mobile phone is a separate pair, inputMobilePhone and inputLayoutMobilePhone.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputHomePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLastName;

  /**
   * The eleven layout fields start here, one for each edit-text field. Each is named by putting
   * Layout after input, as with inputLayoutCity for inputCity.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutDateOfBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutHomePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;

  /**
   * The middle-name layout. Its edit text, inputMiddleName, is declared further down because
   * fields are sorted by name, not by form position.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMiddleName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutMobilePhone;

  /**
   * State and zip code come as separate layout and edit-text pairs. No type here ties them
   * together.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutZipCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputMiddleName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputMobilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputState;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputZipCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Shared view-model type for the BIM screens. It stays null until the subclass's setViewModel
   * stores one.
   */
  @Bindable
  protected com.p97.walletui.bim.BimSharedViewModel mViewModel;

  /**
   * Twenty-five views in alphabetical field order: the button, the container, the edit texts from
   * inputAddress to inputLastName, the eleven layouts, and then the last four edit texts and the
   * toolbar. Most arguments share one of two types, so the compiler cannot catch a swap among
   * them. The subclass has to match this order exactly.
   */
  protected FragmentBimStartEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonContinue,
      android.widget.LinearLayout container,
      com.google.android.material.textfield.TextInputEditText inputAddress,
      com.google.android.material.textfield.TextInputEditText inputAddress2,
      com.google.android.material.textfield.TextInputEditText inputCity,
      com.google.android.material.textfield.TextInputEditText inputDateOfBirth,
      com.google.android.material.textfield.TextInputEditText inputFirstName,
      com.google.android.material.textfield.TextInputEditText inputHomePhone,
      com.google.android.material.textfield.TextInputEditText inputLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress2,
      com.google.android.material.textfield.TextInputLayout inputLayoutCity,
      com.google.android.material.textfield.TextInputLayout inputLayoutDateOfBirth,
      com.google.android.material.textfield.TextInputLayout inputLayoutFirstName,
      com.google.android.material.textfield.TextInputLayout inputLayoutHomePhone,
      com.google.android.material.textfield.TextInputLayout inputLayoutLastName,
      com.google.android.material.textfield.TextInputLayout inputLayoutMiddleName,
      com.google.android.material.textfield.TextInputLayout inputLayoutMobilePhone,
      com.google.android.material.textfield.TextInputLayout inputLayoutState,
      com.google.android.material.textfield.TextInputLayout inputLayoutZipCode,
      com.google.android.material.textfield.TextInputEditText inputMiddleName,
      com.google.android.material.textfield.TextInputEditText inputMobilePhone,
      com.google.android.material.textfield.TextInputEditText inputState,
      com.google.android.material.textfield.TextInputEditText inputZipCode,
      com.google.android.material.appbar.MaterialToolbar toolbar) {
    // Lets ViewDataBinding record the component, root and observable-field count before any field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputDateOfBirth = inputDateOfBirth;
    this.inputFirstName = inputFirstName;
    this.inputHomePhone = inputHomePhone;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutDateOfBirth = inputLayoutDateOfBirth;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutHomePhone = inputLayoutHomePhone;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMiddleName = inputLayoutMiddleName;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputMiddleName = inputMiddleName;
    this.inputMobilePhone = inputMobilePhone;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel viewModel);

  @Nullable
  public com.p97.walletui.bim.BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for
    // fragment_bim_start_enroll.
    return (FragmentBimStartEnrollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bim_start_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBimStartEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimStartEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing start-enroll tree in a binding instead of inflating one.
    return (FragmentBimStartEnrollBinding)bind(component, view, R.layout.fragment_bim_start_enroll);
  }
}
