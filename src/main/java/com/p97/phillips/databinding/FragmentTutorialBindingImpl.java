/*
 * Binds the tutorial screen: the four sign-in buttons are enabled only while the view model's
 * loading LiveData is not true, and the first pass translates the button labels and applies window
 * insets. The loading LiveData is observed through local field slot 0. updateLiveDataRegistration
 * registers it in executeBindings, and a change arrives in onFieldChange, which sets bit 0x1 and
 * returns true so the base class schedules a rebind. mDirtyFlags uses 0x1 for loading, 0x2 for the
 * view model and 0x4 for a full rebind. The constructor calls invalidateAll, so the first pass
 * sets everything.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by resource id, in slot 6; slots 0 to 5 come from tagged views.
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the loading LiveData. The casts must
        // follow the parameter order of the FragmentTutorialBinding constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.btnGoogleSign.setTag(null);
        this.btnLogin.setTag(null);
        this.btnSignUp.setTag(null);
        this.btnSkipLogin.setTag(null);
        this.buttonContainer.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it matches both the 0x7 and the 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 36 is the view-model id, the same id that setViewModel passes to notifyPropertyChanged.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is included in the 0x7 check, so a new view model triggers a new loading lookup
            // and registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot passed to updateLiveDataRegistration, so only the loading LiveData
        // reaches this switch.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData reports; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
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
        boolean viewModelNotLoading = false;
        com.p97.phillips.ui.tutorial.TutorialViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // 0x7 means the loading value, the view model or a full rebind changed, and each of these
        // can change the buttons' enabled state.
        if ((dirtyFlags & 0x7L) != 0) {

                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Replaces whatever LiveData slot 0 observed before. When the view model is
                    // null, null is registered, so the old loading source is no longer observed.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.value
                    viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.value)
                    viewModelNotLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four buttons share the same enabled state, so none can be pressed while loading
            // is true.
            this.btnGoogleSign.setEnabled(viewModelNotLoading);
            this.btnLogin.setEnabled(viewModelNotLoading);
            this.btnSignUp.setEnabled(viewModelNotLoading);
            this.btnSkipLogin.setEnabled(viewModelNotLoading);
        }
        // Translation and insets depend on no variable, so they run only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.btnGoogleSign, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnLogin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnSignUp, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnSkipLogin, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.buttonContainer, false, false, false, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, false, false, false, false, false);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
