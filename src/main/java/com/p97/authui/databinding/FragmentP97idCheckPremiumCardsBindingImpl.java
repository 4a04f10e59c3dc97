/*
 * Keeps the visibility of the app bar and the progress bar in step with the view model's loading
 * LiveData, and applies one-time inset and translation settings. setViewModel sets bit 0x4 and
 * requests a rebind. executeBindings then re-reads viewModel.loading and registers it as observed
 * field 0, after which each change to that LiveData comes back through onFieldChange as bit 0x1.
 * The dirty flags are shared state guarded by synchronized(this): setters and change callbacks OR
 * bits in, and executeBindings takes and clears them in one step.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;

public class FragmentP97idCheckPremiumCardsBindingImpl extends FragmentP97idCheckPremiumCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view here is found by tag, so the constructor clears the
        // tags on all four views.
        sViewsWithIds = null;
    }

    public FragmentP97idCheckPremiumCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root container 0, app bar 1, toolbar 2 and progress bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCheckPremiumCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The loading mask 0xd includes it, so a full
                // invalidation also reruns the loading branch.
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
        // Returns false for any id other than view or viewModel, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit is set and no rebind follows, because no binding
     * expression here reads it.
     */
    public void setView(@Nullable com.p97.authui.p97identity.laststep.CheckPremiumCardsFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Without this bit, the next executeBindings would skip the loading branch and keep
            // observing the previous view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets the loading bit. Returning true tells the base
        // binding to schedule a rebind; any other field id returns false and nothing is scheduled.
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.p97.authui.p97identity.laststep.CheckPremiumCardsViewModel viewModel = mViewModel;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: the loading value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // Re-registers slot 0 on every pass, so that after a view model swap, or with
                    // a null view model, only the current LiveData is observed.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            // Records in the local copy of the flags which way the value went,
                            // 0x20 for true and 0x10 for false, as in the flag mapping.
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }

            // safeUnbox turns a null view model, a null LiveData or a null value into false. For
            // example, loading = true gives VISIBLE, while loading = false or null gives
            // INVISIBLE.
            viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The app bar and the progress bar get the same visibility, so both are shown only
            // while loading is true.
            this.appbarlayout.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
            this.progressbar.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        }
        // Runs only when the invalidate-all bit is set. It applies inset settings to the app bar
        // and the root container and translates the toolbar.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
