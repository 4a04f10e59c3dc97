/*
 * Connects the update-password view model to its views through a 64-bit dirty mask. setViewModel,
 * invalidateAll and the LiveData change callbacks set bits and request a rebind; executeBindings
 * takes and clears the mask, then re-reads and re-registers only the affected LiveData. The
 * loading flag controls whether the next button is enabled and whether the progress bar shows, and
 * the password error is pushed to both input layouts at once. Translation and insets are applied
 * only on a full invalidation.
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
 * Subclass holding the dirty-mask bookkeeping and two views that have no public field.
 */
public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three views that have ids but no bindings to slots 8, 9 and 10, so mapBindings can
     * place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
        sViewsWithIds.put(R.id.inputPasswordConfirm, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root and this text view receive bindings but have no public field, so they are kept
     * privately and filled in the constructor.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    /**
     * 11 slots: 0 to 7 for views carrying bindings and 8 to 10 for the id-only views listed above.
     */
    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up covers slot 0 for loading and slot 1 for passwordInputError, matching
     * onFieldChange.
     */
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            );
        // Tags are cleared only on views with bindings; the id-only views at slots 8 to 10 are
        // left alone.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.inputLayoutPasswordConfirm.setTag(null);
        this.materialtoolbar.setTag(null);
        // Slot 0 is the root layout, which also receives an insets adapter in the one-time setup.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x8 still triggers both groups, since 0x8 lies inside both 0xd and 0xe.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside both 0xd and 0xe, so a new model re-reads both LiveData fields without
     * repeating the one-time setup.
     */
    public void setViewModel(@Nullable com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is loading and slot 1 is passwordInputError; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts; it sets 0x1, which redoes the button and progress group
     * alone.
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
    /**
     * Sets 0x2, which redoes only the error group.
     */
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits collected since the last pass and updates only the views those bits
     * cover.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes arriving during the pass queue
        // a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        boolean buttonNextEnabledViewModelProgressVISIBLEViewModelProgressGONE = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // A null LiveData or a null value becomes false through safeUnbox, so the button
                // stays enabled and the progress bar is INVISIBLE, keeping its space unlike GONE.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read !viewModel.loading.getValue()
                buttonNextEnabledViewModelProgressVISIBLEViewModelProgressGONE = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordInputError
                    viewModelPasswordInputError = viewModel.getPasswordInputError();
                }
                // Slot 1 is re-registered on each pass, so a model swap moves the observer to the
                // new error LiveData.
                updateLiveDataRegistration(1, viewModelPasswordInputError);


                // The error value stays null when the model or LiveData is absent, and that null
                // is still passed to the error adapter below.
                if (viewModelPasswordInputError != null) {
                    // read viewModel.passwordInputError.getValue()
                    viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                }
        }
        // Runs only after invalidateAll, meaning once at construction, not on each loading or
        // error update.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPasswordConfirm, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // Button and progress always move in opposite directions: loading true gives a disabled
        // button with progress VISIBLE, and false gives an enabled button with progress INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(buttonNextEnabledViewModelProgressVISIBLEViewModelProgressGONE);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // The same error value goes to both the password and confirm layouts, so they always show
        // matching errors.
        if ((dirtyFlags & 0xeL) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPassword, viewModelPasswordInputErrorGetValue);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPasswordConfirm, viewModelPasswordInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.passwordInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
