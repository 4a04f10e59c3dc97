/*
 * Binds the confirm-terms fragment layout to a ConfirmTermsViewModel. The constructor locates the
 * views, then executeBindings pushes state into them whenever dirty bits are set. The view model's
 * loading LiveData is observed through local field slot 0, and a change to it makes onFieldChange
 * set bit 0x1. A new view model sets 0x4, and invalidateAll sets 0x8, which also runs the one-time
 * inset, translation and title setup. Every read and write of mDirtyFlags happens under the
 * instance lock, so flags raised during a rebind are kept for the next pass.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idConfirmTermsBindingImpl extends FragmentP97idConfirmTermsBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; webview and buttonsLayout take slots 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 6);
        sViewsWithIds.put(R.id.buttonsLayout, 7);
    }

    public FragmentP97idConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the size of the bindings array, so it must exceed the highest slot used,
        // here 7 for buttonsLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which onFieldChange and
        // executeBindings use for viewModel.loading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.appbarlayout.setTag(null);
        this.buttonAgree.setTag(null);
        this.buttonDisagree.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; invalidateAll replaces the all-ones initial flags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. That loses nothing,
                // because 0x8 alone makes executeBindings run both branches (0x8 & 0xd is
                // nonzero).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unrecognised id, so callers can tell this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.terms.ConfirmTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData insets) {
        this.mInsets = insets;
    }

    public void setViewModel(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so the next pass re-reads viewModel.loading and
            // moves the slot 0 registration to the new model's LiveData.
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
    /**
     * Only fieldId BR._all sets the loading bit. Returning true tells the base class to schedule a
     * rebind, and false ignores the change.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        // Snapshots the flags and clears them under the lock, so a change that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.terms.ConfirmTermsViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelIsLoadingViewENABLEDViewDISABLED = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // Mask 0xd = 0x1 | 0x4 | 0x8: loading changed, view model replaced, or full invalidation.
        // For example, after only setViewModel the flags are 0x4, and 0x4 & 0xd = 4, so this block
        // runs but the 0x8 block does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current model's LiveData, which is null when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !viewModel.loading
                viewModelIsLoadingViewENABLEDViewDISABLED = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                // read viewModel.loading ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxViewModelLoading ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Runs only on full invalidation, such as the constructor's first bind. It applies
        // system-window insets to the app bar and container, translates the buttons and toolbar,
        // and sets the toolbar title from a localized string resource.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAgree, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonDisagree, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.p66_custom_bim_terms_conditions_navbar)));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both buttons follow !loading, so neither can be pressed while loading is true.
            this.buttonAgree.setEnabled(viewModelIsLoadingViewENABLEDViewDISABLED);
            this.buttonDisagree.setEnabled(viewModelIsLoadingViewENABLEDViewDISABLED);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flags: 0x1 viewModel.loading, 0x4 viewModel, 0x8 one-time bindings,
    // 0x10 / 0x20 viewModel.loading false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
