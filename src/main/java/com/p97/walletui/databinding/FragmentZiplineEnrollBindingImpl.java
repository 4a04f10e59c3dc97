/*
 * Binds the enroll screen's layout to its view model. The one data-driven effect is the progress
 * bar: it is shown while the view model's loading LiveData holds true, and set to GONE otherwise.
 * setViewModel or a loading change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots those bits and does only the work they select. The constructor's
 * invalidateAll forces a first pass, which also runs fixed inset and translate adapters on the app
 * bar, container, retry button and toolbar.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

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
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment;
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel;

public class FragmentZiplineEnrollBindingImpl extends FragmentZiplineEnrollBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding tag to their slot in the bindings array; here the
     * webView gets slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    // 0x1: viewModel.loading, 0x4: viewModel, 0x8: initial bind
    private long mDirtyFlags = -1; 
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 5);
    }

    public FragmentZiplineEnrollBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the tagged root container at 0, the app bar, toolbar, progress bar and retry
        // button at 1 to 4, and the webView at 5 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the loading LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (MaterialToolbar) bindings[2]
            , (ContentLoadingProgressBar) bindings[3]
            , (WebView) bindings[5]
            );
        // Clears the layout's binding tags on the bound views; setRootTag then links the root to
        // this binding.
        this.appbarlayout.setTag(null);
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        
        // Schedules the first full pass, which is when the 0x8 adapter block runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial -1 with just the initial-bind
                // bit; 8 is inside the 0xd mask, so the loading path runs as well.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every bit set by invalidateAll, setViewModel
            // or a loading change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare, so a generic caller can tell
        // whether the variable applied.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((ZiplineEnrollFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ZiplineEnrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: executeBindings never reads it, so no dirty bit or rebind is
     * needed.
     */
    public void setView(@Nullable ZiplineEnrollFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable ZiplineEnrollViewModel ViewModel) {
        // Bit 0x4 makes the next pass reread viewModel.loading, so the bar follows the new view
        // model; null leads to GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached from the LiveData observer registered in executeBindings; only local field 0
        // exists, so other ids rebind nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // A true result makes the base class schedule a rebind, and bit 0x1 sends that pass
        // through the loading block.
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
            // Copying and clearing under the lock lets a change that arrives mid-pass set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZiplineEnrollViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;

        // 0xd is 0x1, 0x4 and 0x8 together, so a loading change, a new view model or the initial
        // bind all recompute visibility.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when the LiveData is null, switching the observed field 0 to whatever
                // the current view model holds.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // Records the chosen branch, 0x20 for true and 0x10 for false, in the local copy only.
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
        // These adapters take only constants, so they run on initial-bind passes alone.
        if ((dirtyFlags & 0x8L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false,false, false, false, false);
            BindingAdaptersKt.translate(this.buttonRetry, true);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true,false, false, false, false);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true gives VISIBLE; false, a null value or no view model unboxes to
            // false and gives GONE.
            this.progressBar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
    }
}
