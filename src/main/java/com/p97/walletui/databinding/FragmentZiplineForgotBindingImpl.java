/*
 * Implements the forgot-PIN binding. Its only live expression is the progress bar's visibility,
 * VISIBLE when viewModel.loading holds true and GONE otherwise. Three sources feed the shared
 * mDirtyFlags field: setViewModel, the loading LiveData observer through onFieldChange, and
 * invalidateAll. requestRebind then leads to executeBindings, which reads and clears those flags
 * under the object lock. On the initial-bind bit alone, it also runs fixed inset and translate
 * adapters on the app bar, container, retry button and toolbar.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel;

public class FragmentZiplineForgotBindingImpl extends FragmentZiplineForgotBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives the id-only webView slot 5; every other bound view is found by its binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  // 0x1: viewModel.loading, 0x4: viewModel, 0x8: initial bind
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 5);
  }

  public FragmentZiplineForgotBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots cover the root container at 0, four tagged views at 1 to 4, and the webView at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentZiplineForgotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field: the loading LiveData, registered at local id 0 in executeBindings.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (MaterialToolbar) bindings[2]
        , (ContentLoadingProgressBar) bindings[3]
        , (WebView) bindings[5]
        );
    this.appbarlayout.setTag(null);
    this.buttonRetry.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressBar.setTag(null);
    // After the view tags are cleared, the root tag ties this binding to the root view.
    setRootTag(root);
    // Without this first pass neither the adapters nor the initial visibility would be applied
    // until a view model was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the -1 start value with bit 8 alone; 8 lies in the 0xd mask, so visibility is
        // also computed on that pass.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any unconsumed bit counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Known ids are view and viewModel; anything else leaves state untouched and returns false.
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable ZiplineForgotFragment View) {
    // Stored only; no expression uses it, so no flag or rebind follows.
    this.mView = View;
  }

  public void setViewModel(@Nullable ZiplineForgotViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps bits already pending, so a view model set before the first pass still gets the
        // initial-bind work.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    // Calls super.requestRebind directly; the pass runs later, not inside this setter.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field; other ids return false, which schedules no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // A LiveData change arrives as BR._all; bit 0x1 then routes the next pass into the loading
    // block.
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
      // Taking and zeroing the flags together means a change during the pass is kept for a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ZiplineForgotViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
    int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;

    // Mask 0xd is 0x1 | 0x4 | 0x8: loading changed, view model changed, or initial bind.
    if ((dirtyFlags & 0xdL) != 0) {



      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Switches the observer at local field 0 to the current view model's LiveData, null
      // included.
      updateLiveDataRegistration(0, viewModelLoading);


      if (viewModelLoading != null) {
        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }


      // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
      androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
    // 0x20 or 0x10 marks the true or false branch in the local copy; later checks in this pass do
    // not test them.
    if((dirtyFlags & 0xdL) != 0) {
        if(androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
      // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
      viewModelLoadingGetValueViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    // Run only when bit 8 is set, since their arguments never change.
    if ((dirtyFlags & 0x8L) != 0) {

      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false,false, false, false, false);
      BindingAdaptersKt.translate(this.buttonRetry, true);
      InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true,false, false, false, false);
      BindingAdaptersKt.translate(this.materialtoolbar, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Example: a null view model or a null loading value unboxes to false, so the bar is GONE;
      // true gives VISIBLE.
      this.progressBar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
    }
  }
}
