/*
 * Binds the verify screen and watches one LiveData: the view model's loading flag drives the
 * progress bar's visibility. Setting the view model marks bit 0x4 and requests a rebind.
 * executeBindings then registers the loading LiveData in observable slot 0, so later value changes
 * reach onFieldChange, set bit 0x1 and start another pass. Bit 0x8, set by invalidateAll, also
 * runs the one-time inset and translate work on the app bar, container, retry button and toolbar.
 * The fragment variable is stored but not read.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineVerifyBindingImpl extends FragmentZiplineVerifyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The web view is found by id into slot 5, so its tag is not cleared in the constructor.
    sViewsWithIds.put(R.id.webView, 5);
  }

  /**
   * -1 keeps every bit dirty until invalidateAll narrows the flags to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentZiplineVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentZiplineVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, which executeBindings fills with the loading LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
        , (android.webkit.WebView) bindings[5]
        );
    this.appbarlayout.setTag(null);
    this.buttonRetry.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set here, but the 0xd mask in executeBindings includes it, so a full rebind
        // also recomputes the progress bar.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for unknown ids, so a caller can try several bindings with one variable id.
    if (BR.view == variableId) {
      setView((com.p97.walletui.zipline.ziplineverify.ZiplineVerifyFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.p97.walletui.zipline.ziplineverify.ZiplineVerifyFragment View) {
    this.mView = View;
  }

  public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // The bit is set before the rebind request so the scheduled pass sees the new view model.
    // notifyPropertyChanged tells this binding's listeners that viewModel changed.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the loading LiveData. Changes reported for any other slot are ignored.
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // LiveData changes arrive with BR._all, which marks bit 0x1 and returns true so a rebind is
    // requested. Any other field id returns false and requests nothing.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the view model once, so the whole pass uses the same instance.
    com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel viewModel = mViewModel;
    int viewModelLoadingViewVISIBLEViewGONE = 0;

    // 0x1: loading changed, 0x4: view model set, 0x8: full rebind
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }
        // Passing null when there is no view model drops any earlier registration in slot 0, so a
        // replaced view model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, viewModelLoading);
        if (viewModelLoading != null) {
            viewModelLoadingGetValue = viewModelLoading.getValue();
        }
        // A missing view model, LiveData or value yields null, which safeUnbox turns into false,
        // so the bar is hidden.
        boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        if ((dirtyFlags & 0xdL) != 0) {
            if (isLoading) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: with dirty 0x4 and loading true the bar becomes VISIBLE. With loading false or
        // null it becomes GONE and gives up its layout space.
        viewModelLoadingViewVISIBLEViewGONE = isLoading ? View.VISIBLE : View.GONE;
    }

    // Only a full rebind (0x8) reapplies insets and translations, so assigning a new view model
    // does not repeat them.
    if ((dirtyFlags & 0x8L) != 0) {
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false,
            false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true,
            false, true, true, false,
            false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Shares the 0xd mask with the computation above, so the visibility applied is always the
        // one computed in this pass.
        this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }
}
