/*
 * Keeps the create-password screen's views in step with a PasswordFragment and its
 * PasswordViewModel. The setters and the LiveData callbacks do only two things: they set bits in
 * mDirtyFlags and they ask for a rebind. executeBindings later takes those bits and clears them
 * under the same lock. It then re-reads only the values whose bits are set, re-registers the
 * LiveData observers and writes to the views. The fragment supplies the caption title, and the
 * view model supplies the loading state and the password error.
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
 * Binds fragment_p97id_create_password: the caption shows the fragment's title, loading disables
 * the buttons and shows the progress bar, and the view model's password error is shown on the
 * password field. Slots: 0 root, 1 app bar, 2 toolbar, 3 caption, 4 and 5 the input layouts,
 * 6 forgot-password button, 7 progress bar, 8 next button; 9 to 11 are found by id.
 */
public class FragmentP97idCreatePasswordBindingImpl extends FragmentP97idCreatePasswordBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its index in the bindings array that mapBindings fills; the constructor
        // casts bindings[9], [10] and [11] from these entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.edittext_password, 10);
        sViewsWithIds.put(R.id.edittext_password_confirm, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11. mapBindings walks the view tree
        // under root to fill it before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 viewModel.loading, 1 viewModel.passwordInputError, 2 view.title.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags on the bound views are cleared once they are taken from the array, and setRootTag
        // then marks root so this binding can be found from its view.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textinputlayoutPasswordConfirm.setTag(null);
        this.textviewPasswordCaption.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings runs every block, including
        // the inset and translation calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The masks 0x31, 0x32, 0x2c and 0x20 all contain 0x20,
                // so this bit alone selects every block and earlier bits add nothing. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from any change until the next executeBindings, which zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id so a caller can tell the variable does not
        // belong to this layout. A variable of the wrong type fails the cast in the typed setter.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.PasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.authui.p97identity.laststep.PasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 marks the view variable. Because 0x2c includes 0x8, the next executeBindings
            // re-reads view.title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks viewModel. For example, setViewModel on a bound screen gives
            // dirtyFlags 0x10. Since 0x10 & 0x31 and 0x10 & 0x32 are non-zero, loading and the
            // password error are re-read. Since 0x10 & 0x2c is zero, the title is left as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all, which is how LiveData reports) sets the loading bit.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one lock means a bit set while the views are being written is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.laststep.PasswordFragment view = mView;
        com.p97.authui.p97identity.laststep.PasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingValue = false;
        boolean notViewModelLoadingValue = false;
        int progressbarVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewTitle = null;
        java.lang.String viewTitleGetValue = null;

        // 0x31 = loading changed | viewModel set | full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Runs even when viewModel or its loading is null, so the slot 0 observer always
            // follows the current LiveData; a null value leaves that slot with nothing observed.
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            // safeUnbox turns a null Boolean into false. So a missing view model or an unset
            // loading value counts as not loading: the buttons stay enabled and the progress bar
            // is INVISIBLE.
            viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            notViewModelLoadingValue = !viewModelLoadingValue;
            // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
            progressbarVisibility = (viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // 0x32 = password error changed | viewModel set | full invalidate.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.passwordInputError
                viewModelPasswordInputError = viewModel.getPasswordInputError();
            }
            // Slot 1. With no view model, the error observer is dropped and a null error goes on
            // to setInputError below.
            updateLiveDataRegistration(1, viewModelPasswordInputError);

            if (viewModelPasswordInputError != null) {
                // read viewModel.passwordInputError.getValue()
                viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
            }
        }
        // 0x2c = title changed | view set | full invalidate.
        if ((dirtyFlags & 0x2cL) != 0) {

            if (view != null) {
                // read view.title
                viewTitle = view.getTitle();
            }
            // Slot 2 observes the fragment's title, so the caption follows the fragment rather
            // than the view model.
            updateLiveDataRegistration(2, viewTitle);

            if (viewTitle != null) {
                // read view.title.getValue()
                viewTitleGetValue = viewTitle.getValue();
            }
        }
        // One-time setup, run only on a full invalidate: insets and translations.
        if ((dirtyFlags & 0x20L) != 0) {

            // These inset and translate calls depend only on bit 0x20. They repeat after each
            // invalidateAll but not after LiveData or variable changes.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPasswordConfirm, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both buttons get the negation of loading, so neither can be pressed while the
            // progress bar is visible.
            this.buttonForgotPassword.setEnabled(notViewModelLoadingValue);
            this.buttonNext.setEnabled(notViewModelLoadingValue);
            this.progressbar.setVisibility(progressbarVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The error value is passed as read, null included, so setInputError also receives the
            // case of no view model or no error.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // A null title, from no fragment or an unset title, is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPasswordCaption, viewTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.passwordInputError
        flag 2 (0x4L): view.title
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
