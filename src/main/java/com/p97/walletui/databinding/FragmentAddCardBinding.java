/*
 * Declares the typed holder for the add-card form layout. It keeps final references to the app
 * bar, add button, scroll view, container, toolbar, progress bar, title, and the four input
 * layouts with their edit texts, plus bindable view and view model variables. Static inflate and
 * bind methods resolve through the androidx data binding base class with the fragment_add_card
 * layout. They return the concrete subclass, which implements both setters and binds the loading
 * state onto the button, inputs and progress bar. Callers inflate or bind, then call setViewModel
 * so the loading state reaches the views.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.addcard.AddCardFragment;
import com.p97.walletui.addcard.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The edit texts carry no bound expressions; the subclass locates them by view id rather than by
   * binding tag.
   */
  @NonNull
  public final TextInputEditText edittextCardnumber;

  @NonNull
  public final TextInputEditText edittextCvv;

  /**
   * Keep the epxdate spelling, which matches the edittext_epxdate id used to locate this view.
   */
  @NonNull
  public final TextInputEditText edittextEpxdate;

  @NonNull
  public final TextInputEditText edittextZip;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutCvv;

  @NonNull
  public final TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final TextInputLayout textinputlayoutZip;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Stored by the subclass's setView without scheduling a rebind; no bound expression reads it.
   */
  @Bindable
  protected AddCardFragment mView;

  /**
   * The subclass's setViewModel stores this and triggers a rebind that reads its loading LiveData.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * The view arguments come in alphabetical order of field name, and the subclass casts entries of
   * its view array to match that order.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonAdd, ConstraintLayout container,
      TextInputEditText edittextCardnumber, TextInputEditText edittextCvv,
      TextInputEditText edittextEpxdate, TextInputEditText edittextZip,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      NestedScrollView scrollView, TextInputLayout textinputlayoutCardnumber,
      TextInputLayout textinputlayoutCvv, TextInputLayout textinputlayoutExpdate,
      TextInputLayout textinputlayoutZip, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextCvv = edittextCvv;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutCvv = textinputlayoutCvv;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setView(@Nullable AddCardFragment view);

  @Nullable
  public AddCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it matches the four-argument overload called with
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_add_card under root and returns its binding. With attachToRoot false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_add_card; the cast relies on that layout id
    // selecting this binding type.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
