/*
 * Connects the create-passcode views to a CreatePasscodeViewModel. Calling setViewModel, or a
 * change to the view model's loading LiveData, sets bits in mDirtyFlags and requests a rebind.
 * Later, executeBindings reads and clears those bits under the object lock. It then writes the
 * input's enabled state and the progress bar's visibility. A full invalidate also runs the insets
 * and translation adapters. Loading is observed only after a view model is set through
 * setViewModel or setVariable; until then loading reads as false.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Binds fragment_p97id_create_passcode: loading disables the passcode input and shows the progress
 * bar. Slots: 0 root, 1 app bar, 2 toolbar, 3 title, 4 input layout, 5 progress bar; 6, the
 * passcode input, is found by id.
 */
public class FragmentP97idCreatePasscodeBindingImpl extends FragmentP97idCreatePasscodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputPasscode, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idCreatePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array, indices 0 to 6, from the view tree. The private
        // constructor casts each slot to a fixed view type, so a layout change that swaps a view's
        // class would fail here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 is viewModel.loading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.inputLayoutPasscode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag ties root to this binding once every bound view's tag has been cleared.
        setRootTag(root);
        // Called last so the first executeBindings runs both the loading block and the setup block
        // against fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x8 & 0xd is 8, which is nonzero, so a full
                // invalidate alone also re-reads loading and rewrites both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The constructor leaves 0x8 set, so this is true until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.view and BR.viewModel return false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.passcode.CreatePasscodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.CreatePasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No expression reads the view, so this only stores it.
     */
    public void setView(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask. The next pass therefore reads loading from the new view
            // model and re-registers slot 0 to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other localFieldId returns false, meaning
                // no rebind.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A call with any other fieldId leaves the flags untouched and returns false, so only
        // BR._all marks loading dirty.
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
            // The flags are snapshotted and zeroed under the lock. A change that lands during
            // binding sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.passcode.CreatePasscodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingValue = false;
        boolean notViewModelLoadingValue = false;
        int progressBarVisibility = 0;

        // 0xd = loading changed | viewModel set | full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // This runs even when viewModelLoading is null, so slot 0 is replaced and a previous
            // view model's LiveData is no longer observed after a switch or clear.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            // safeUnbox maps null to false. With no view model or no value yet, the input is
            // enabled and the progress bar is GONE. With a value of true, the input is disabled
            // and the progress bar is VISIBLE.
            viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            notViewModelLoadingValue = !viewModelLoadingValue;
            // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
            progressBarVisibility = (viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // One-time setup, run only on a full invalidate: insets and translations.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPasscode, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // The same 0xd test as the read block, so the views get the values just computed,
        // including after a full invalidate, where only 0x8 is set.
        if ((dirtyFlags & 0xdL) != 0) {

            this.inputLayoutPasscode.setEnabled(notViewModelLoadingValue);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
