/*
 * Connects the verification code layout to its view model and keeps the views in step. Two
 * LiveData sources are observed: loading in listener slot 0 and verificationCodeInputError in slot
 * 1. Each change, like a new view model, sets bits in mDirtyFlags that executeBindings turns into
 * targeted updates. Loading enables or disables both buttons and shows the progress bar, and the
 * error value goes to the input layout. A first pass from invalidateAll applies insets, translate
 * and the toolbar title once. The fragment and inset variables are only stored.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idVerifyPhoneBindingImpl extends FragmentP97idVerifyPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputVerificationCode, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    public FragmentP97idVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one 13-entry view array in a single walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentP97idVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves listener slots 0 and 1 for the two LiveData sources; each index
        // decides which view lands in which field, and a type mismatch throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        // The three container views have no public field; mboundView1 and mboundView8 are kept
        // because executeBindings applies insets to them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressbar.setTag(null);
        this.tvCodeCaption.setTag(null);
        this.tvPhoneDisclaimer.setTag(null);
        // Storing the binding on the root lets it be found from that view; invalidateAll runs last
        // so the first pass has every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.VerifyCodeFragment) variable);
        }
        else if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setView and setInsets only store their argument, with no dirty bit and no rebind, since
     * executeBindings reads neither.
     */
    public void setView(@Nullable com.p97.authui.p97identity.phone.VerifyCodeFragment View) {
        this.mView = View;
    }
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        this.mInsets = Insets;
    }
    /**
     * Bit 0x10 is in both the 0x31 and 0x32 masks, so a new model makes the next pass re-read and
     * re-register both LiveData sources.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.VerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration: 0 for loading and 1
        // for the input error; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * On BR._all it marks bit 0x1 and returns true so a rebind is scheduled; only the
     * loading-dependent views are then updated.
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
     * Marks bit 0x2, which of the masks used only 0x32 and 0x33 contain, so an error change never
     * touches the buttons or the progress bar.
     */
    private boolean onChangeViewModelVerificationCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelVerificationCodeInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during the pass set
        // new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.phone.VerifyCodeViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x33 covers both sources, the model and the first pass; the inner masks split the work
        // so each source is read only when its own bit, the model bit or the first-pass bit is
        // set.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration runs even with null, which drops any listener on a previous
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox maps a null value to false. For example, loading true gives
                    // disabled buttons and a VISIBLE bar, while a missing value gives enabled
                    // buttons and an INVISIBLE bar.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // The branch bits go into the local copy only, not into mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeInputError
                        viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
                    }
                    // Registers slot 1 even when null; without a model or LiveData the value read
                    // below stays null, and that null is passed on to setInputError.
                    updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                    if (viewModelVerificationCodeInputError != null) {
                        // read viewModel.verificationCodeInputError.getValue()
                        viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                    }
            }
        }
        // Runs only on the first pass or after invalidateAll. The toolbar title is read from a
        // string resource and passed through getLocalizedString, and it is set before translate is
        // applied to the toolbar.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.materialtoolbar.getResources().getString(R.string.p66_custom_verification_code_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView8, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCodeCaption, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPhoneDisclaimer, true);
        }
        // Both buttons take the negation of loading, so they are disabled exactly while the
        // progress bar is visible.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonNext.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.buttonResend.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // setInputError receives whatever object the LiveData holds, or null when there is no
        // model or value.
        if ((dirtyFlags & 0x32L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelVerificationCodeInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.verificationCodeInputError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
