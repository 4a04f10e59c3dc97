/*
 * Implements the sign-in binding. One value, viewModel.loading, drives the form. While it holds
 * true, the progress bar is VISIBLE and the forgot-PIN button, sign-in button and both input
 * layouts are disabled. Otherwise the bar is INVISIBLE and they are enabled. setViewModel, the
 * loading observer and invalidateAll record work in mDirtyFlags and request a rebind, and
 * executeBindings consumes the flags under the lock. The initial-bind pass also applies fixed
 * inset adapters to the app bar and container, and translate to the texts, buttons and input
 * layouts.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInFragment;
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel;

public class FragmentZiplineSignInBindingImpl extends FragmentZiplineSignInBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // 0x1: viewModel.loading, 0x4: viewModel, 0x8: initial bind
  private long mDirtyFlags = -1;

  /**
   * Two tagged text views that have no public field; the initial pass still runs translate on
   * them, so they are kept here.
   */
  private final MaterialTextView mboundView3;

  private final MaterialTextView mboundView7;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views have ids but no binding tag, so they are mapped to slots 10 to 12.
    sViewsWithIds.put(R.id.nestedscrollview, 10);
    sViewsWithIds.put(R.id.textinputedittext_account, 11);
    sViewsWithIds.put(R.id.textinputedittext_pin, 12);
  }

  public FragmentZiplineSignInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: 0 to 9 come from binding tags, including the private text views at 3 and 7,
    // and 10 to 12 come from ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentZiplineSignInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the loading LiveData at local id 0.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (MaterialButton) bindings[8]
        , (CoordinatorLayout) bindings[0]
        , (MaterialToolbar) bindings[2]
        , (NestedScrollView) bindings[10]
        , (ContentLoadingProgressBar) bindings[9]
        , (MaterialButton) bindings[6]
        , (TextInputEditText) bindings[11]
        , (TextInputEditText) bindings[12]
        , (TextInputLayout) bindings[4]
        , (TextInputLayout) bindings[5]
        );
    this.appbarlayout.setTag(null);
    this.buttonForegotPin.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    // Cast and untagged here because the superclass constructor has no parameters for these two
    // views.
    this.mboundView3 = (MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.progressbar.setTag(null);
    this.signIn.setTag(null);
    this.textinputlayoutAccount.setTag(null);
    this.textinputlayoutPin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1 start value with the initial-bind bit; since 8 is in mask 0xd, the
        // enable and visibility updates run too.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending while any flag is still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id other than view or viewModel, and changes nothing.
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((com.p97.walletui.zipline.ziplinesignin.ZiplineSignInFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable ZiplineSignInFragment View) {
    // Stored only; no expression reads it, so no rebind is requested.
    this.mView = View;
  }

  public void setViewModel(@Nullable ZiplineSignInViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 forces the loading block on the next pass, so the form follows the new view
        // model at once.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed; other ids give false and no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // Bit 0x1 plus the true result schedules a pass that recomputes enabled states and visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset as one step under the lock, so changes made during binding land in a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZiplineSignInViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelLoadingGetValueBoolean = false;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

    // 0xd selects any of loading changed (0x1), view model changed (0x4) or initial bind (0x8).
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Points the observer at local field 0 to the current LiveData, even when it is null.
      updateLiveDataRegistration(0, viewModelLoading);


      if (viewModelLoading != null) {
        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }


      // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
      androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
    // Sets 0x20 for true or 0x10 for false in the local copy only.
    if((dirtyFlags & 0xdL) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
      // read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
      viewModelLoadingGetValueBoolean = !androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
      // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
      viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    // Constant arguments, so this work is done only on initial-bind passes.
    if ((dirtyFlags & 0x8L) != 0) {

      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false,false, false, false, false);
      BindingAdaptersKt.translate(this.buttonForegotPin, true);
      // Same call shape as the app bar's, but with a different set of boolean flags for the
      // container.
      InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false,false, false, false, false);
      BindingAdaptersKt.translate(this.materialtoolbar, true);
      BindingAdaptersKt.translate(this.mboundView3, true);
      BindingAdaptersKt.translate(this.mboundView7, true);
      BindingAdaptersKt.translate(this.signIn, true);
      BindingAdaptersKt.translate(this.textinputlayoutAccount, true);
      BindingAdaptersKt.translate(this.textinputlayoutPin, true);
    }
    // Example: loading true gives a VISIBLE bar and all four controls disabled; false, a null
    // value or no view model gives INVISIBLE, which keeps the bar's space, and all four enabled.
    if ((dirtyFlags & 0xdL) != 0) {

      // The negated flag feeds all four setEnabled calls, so the controls are always the opposite
      // of the loading state.
      this.buttonForegotPin.setEnabled(viewModelLoadingGetValueBoolean);
      this.progressbar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
      this.signIn.setEnabled(viewModelLoadingGetValueBoolean);
      this.textinputlayoutAccount.setEnabled(viewModelLoadingGetValueBoolean);
      this.textinputlayoutPin.setEnabled(viewModelLoadingGetValueBoolean);
    }
  }
}
