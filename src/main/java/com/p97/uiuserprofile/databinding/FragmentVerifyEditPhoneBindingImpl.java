/*
 * Pushes VerifyEditPhoneViewModel state into the verify-phone views: the loading LiveData drives
 * both buttons' enabled state and the progress bar, and the verification-code error LiveData
 * drives the input layout's error. setViewModel, invalidateAll and the LiveData callbacks routed
 * through onFieldChange record changes as bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which consumes the bits and updates only the affected views. The bits are 0x1
 * loading changed, 0x2 error changed, 0x4 view model replaced and 0x8 full invalidation, and every
 * write to mDirtyFlags happens under the instance lock.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentVerifyEditPhoneBindingImpl extends FragmentVerifyEditPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots after the eight tagged
        // views (slots 0 to 7), giving mapBindings 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputVerificationCode, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView labelView;

    public FragmentVerifyEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData registration slots used in
        // executeBindings: 0 for loading, 1 for the input error.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            );
        // Each tagged view's binding tag is cleared once mapBindings has picked the view up.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root coordinator layout and the label have no public field, so they are kept
        // privately for the one-time adapters in executeBindings.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.labelView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.labelView.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is the pass that applies the insets and translation
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0xd,
                // 0xe, 0xf), so the next pass reapplies everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel ViewModel) {
        // The field is written before the flag so that executeBindings, which reads mViewModel,
        // sees the new model; the rebind is only requested here, not run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerificationCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all counts, the id reported when the LiveData value changes; any other id
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set new bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Object viewModelVerificationCodeInputErrorGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        boolean viewModelLoadingBooleanTrueViewModelLoadingBooleanFalse = false;
        boolean viewModelLoadingBooleanTrueViewModelLoadingBooleanFalseViewDataBindingSafeUnboxViewModelLoadingBooleanTrueViewModelLoadingBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelVerificationCodeInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers loading changed, view model replaced or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering null when there is no view model drops the observer from the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingBooleanTrueViewModelLoadingBooleanFalse = ((viewModelLoadingSafeUnbox) ? (false) : (true));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                    viewModelLoadingBooleanTrueViewModelLoadingBooleanFalseViewDataBindingSafeUnboxViewModelLoadingBooleanTrueViewModelLoadingBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelLoadingBooleanTrueViewModelLoadingBooleanFalse));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0xe covers error changed, view model replaced or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCodeInputError
                        viewModelVerificationCodeInputError = viewModel.getVerificationCodeInputError();
                    }
                    updateLiveDataRegistration(1, viewModelVerificationCodeInputError);


                    if (viewModelVerificationCodeInputError != null) {
                        // read viewModel.verificationCodeInputError.getValue()
                        viewModelVerificationCodeInputErrorGetValue = viewModelVerificationCodeInputError.getValue();
                    }
            }
        }
        // Only a full invalidation (0x8) runs these adapters, so insets handling and translation
        // are applied once per invalidateAll, not on each LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.labelView, true);
        }
        // Example: loading holds true, so safeUnbox gives true, both buttons are disabled and the
        // progress bar is VISIBLE. A null value or no view model unboxes to false, which enables
        // the buttons and leaves the bar INVISIBLE, so it keeps its space.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(viewModelLoadingBooleanTrueViewModelLoadingBooleanFalseViewDataBindingSafeUnboxViewModelLoadingBooleanTrueViewModelLoadingBooleanFalse);
            this.buttonResend.setEnabled(viewModelLoadingBooleanTrueViewModelLoadingBooleanFalseViewDataBindingSafeUnboxViewModelLoadingBooleanTrueViewModelLoadingBooleanFalse);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error value is passed through as an Object, null included, so clearing the
            // LiveData or dropping the view model hands null to the adapter.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, (java.lang.Object) viewModelVerificationCodeInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
