/*
 * Keeps the notice screen's views in step with a BimSharedViewModel: its loading LiveData decides
 * whether the continue button is enabled and whether the progress bar shows. The constructor pulls
 * the views out of the inflated tree, clears their binding tags and calls invalidateAll, which
 * schedules the first executeBindings pass. setViewModel and each change to the observed loading
 * LiveData set a bit in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits under the lock and updates only the views those bits concern. Translation and
 * window-inset adapters run only in a pass that follows invalidateAll.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimCdwNoticeBindingImpl extends FragmentBimCdwNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag, each mapped to its slot in the bindings array;
     * slots 0 to 7 belong to tagged views, so these take 8 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputDepositAmount, 9);
        sViewsWithIds.put(R.id.inputWithdrawalAmount, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView messageTextView;

    /**
     * 11 is the size of the bindings array: slots 0 to 10, where 10 is the highest slot in use,
     * held by inputWithdrawalAmount.
     */
    public FragmentBimCdwNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBimCdwNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the loading LiveData that
        // executeBindings registers and onFieldChange dispatches. Array slots reach the parent
        // fields in parameter order; for example, bindings[8] is the NestedScrollView found by
        // R.id.container.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        // Clearing each tag removes the binding marker from a view once it has been mapped into
        // the array.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.inputLayoutDepositAmount.setTag(null);
        this.inputLayoutWithdrawalAmount.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageTextView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.messageTextView.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds it.
        setRootTag(root);
        // Comes last because the first rebind reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright rather than OR-ing it in. Because the 0x7 mask in executeBindings
     * includes 0x4, the loading-driven views are recomputed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including from construction until the first
     * executeBindings clears the bits.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and leaves state unchanged. An
     * object of another type passed with that id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the model as replaced. notifyPropertyChanged informs listeners of the bindable
     * viewModel property, and the rebind makes executeBindings call getLoading on the new model
     * and move the slot 0 observer to it.
     */
    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId 0 is the loading LiveData registered through updateLiveDataRegistration(0,
     * ...). Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Setting bit 0x1 and returning true makes the
     * base class request a rebind.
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
        // The bits are copied and then cleared under the lock. A change that lands while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewProgress = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewButtonEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanTrue = false;
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;

        // 0x7 covers a loading change (0x1), a replaced model (0x2) and a full invalidation (0x4);
        // any of them forces loading to be read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when the LiveData is null, so the previous model's LiveData stops
                // being observed. Observation only takes effect once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxBooleanTrue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxBooleanTrue);
            // progressbar is visible while loading, invisible otherwise
            viewModelLoadingViewProgress = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only invalidateAll sets bit 0x4, so the translation and inset adapters run once after
        // construction or after a full invalidation, not on every loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutDepositAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutWithdrawalAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.messageTextView, true);
        }
        // Example: loading true leaves the button disabled and the progress bar VISIBLE. Loading
        // false, a null value or a null model leaves the button enabled and the bar INVISIBLE,
        // because safeUnbox turns null into false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewButtonEnabled);
            this.progressbar.setVisibility(viewModelLoadingViewProgress);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
