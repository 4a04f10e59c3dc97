/*
 * Concrete binding for fragment_confirm_code that links ConfirmCodeViewModel to the views.
 * setViewModel and two LiveData observers set bits in mDirtyFlags. executeBindings clears those
 * bits under a lock and refreshes only the views each bit affects. The loading value enables or
 * disables both buttons and shows or hides the progress bar. The input error value goes to the
 * input layout. Fixed attributes (insets handling and translation) are applied only when
 * invalidateAll has run. The LiveData registrations use local slots 0 and 1, which route changes
 * back through onFieldChange.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentConfirmCodeBindingImpl extends FragmentConfirmCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag: container goes to slot 8 and
        // inputVerificationCode to slot 9, so these two are not cleared with setTag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputVerificationCode, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentConfirmCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has ten slots: slots 0 to 7 come from tagged views, and slots 8 and 9
        // come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots observed: slot 0 for loading and slot 1 for the
        // verification code error.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, which also passes the 0xd and 0xe masks, so the first pass reads both
        // LiveData values and applies the fixed attributes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, replacing the all-ones initial value; 0x8 alone is enough to
                // reach every branch of executeBindings.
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
        // Only the viewModel id is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes both the 0xd and 0xe masks, so a new model re-reads and re-registers
            // both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 is loading and 1
        // is the input error; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change counts; a notification for any specific property is ignored
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x1 passes 0xd but not 0xe, so a loading change refreshes buttons and progress bar
            // without touching the input error.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x2 passes 0xe but not 0xd, so an error change updates only the input layout.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared atomically; a change arriving during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVisibleViewInvisible = 0;
        boolean viewModelNotLoading = false;
        com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xf covers flags 0 to 3; if none are set, no view model value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3; for example, dirty 0x2 gives 0x2 & 0xd = 0, so this branch
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even a null LiveData drops any earlier observer in slot 0, so a
                    // replaced or cleared model stops driving the views.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // safeUnbox maps null to false, so a missing model or unset value counts as
                    // not loading: buttons enabled, progress bar INVISIBLE.
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !viewModel.loading.getValue()
                    viewModelNotLoading = !viewModelLoadingSafeUnbox;

                if((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVisibleViewInvisible = ((viewModelLoadingSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            // 0xe is flags 1, 2 and 3; for example, dirty 0x1 gives 0x1 & 0xe = 0, so the error is
            // not re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeInputError
                        viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
                    }
                    // Slot 1 observes the error LiveData; its changes arrive in onFieldChange case
                    // 1.
                    updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                    if (viewModelVerificationCodeInputError != null) {
                        // read viewModel.verificationCodeInputError.getValue()
                        viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so insets handling and translation run once per
        // invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // Uses the same mask as the read above, so the values written here are always freshly
        // computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonNext.setEnabled(viewModelNotLoading);
            this.buttonResend.setEnabled(viewModelNotLoading);
            this.progressbar.setVisibility(viewModelLoadingViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When there is no model or no value, null is passed, which is the value the error
            // adapter receives in that case.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.verificationCodeInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() is false
        flag 5 (0x20L): viewModel.loading.getValue() is true
    flag mapping end*/
}
