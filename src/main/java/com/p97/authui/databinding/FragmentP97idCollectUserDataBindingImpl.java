/*
 * Drives the collect-user-data form from the view model's loading LiveData: while loading is true
 * the next button is disabled and the progress bar is shown. A separate one-time pass applies
 * inset settings and translation. setViewModel sets bit 0x4 and requests a rebind. executeBindings
 * then reads viewModel.loading and registers it as observed field 0, after which each change to
 * that LiveData returns through onFieldChange as bit 0x1. All bit updates and the take-and-clear
 * in executeBindings happen under synchronized(this).
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCollectUserDataBindingImpl extends FragmentP97idCollectUserDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding expressions and are found by id into slots 5 to 7, so
        // the constructor does not clear their tags.
        sViewsWithIds.put(R.id.appbarlayout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.linearlayout_fields, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * The inner ConstraintLayout at slot 1 has no field in the parent class; it is kept here
     * because executeBindings applies inset settings to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentP97idCollectUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, inner ConstraintLayout 1, toolbar 2, next button 3, progress bar 4
        // and the id-mapped views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCollectUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            );
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The loading mask 0xd also covers 0x8, so a
                // full invalidation refreshes the button and the progress bar as well.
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
        // Returns false for ids other than view and viewModel.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no expression in this layout reads it, so no dirty bit is set.
     */
    public void setView(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit makes the next pass re-read loading from the new view model and move the
            // field-0 registration over to it.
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
        // Only whole-value changes (BR._all) count. Returning true makes the base binding schedule
        // a rebind.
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
        com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel viewModel = mViewModel;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingObservableBooleanGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingObservableBooleanNotAndroidxDatabindingObservableBooleanGetViewModelLoadingGetValue1Value = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableBooleanNotAndroidxDatabindingObservableBooleanGetViewModelLoadingGetValue1Value = false;

        // 0xd is 0x1 | 0x4 | 0x8: the loading value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // Registering on every pass moves observation to the current LiveData, or
                    // clears it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // The unboxed value is copied, negated for the button, and passed through
                    // safeUnbox again; on a primitive boolean that call returns the value
                    // unchanged.
                    androidxDatabindingObservableBooleanGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                    // the next button is enabled only while not loading
                    androidxDatabindingObservableBooleanNotAndroidxDatabindingObservableBooleanGetViewModelLoadingGetValue1Value = !androidxDatabindingObservableBooleanGetValue;
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableBooleanNotAndroidxDatabindingObservableBooleanGetViewModelLoadingGetValue1Value = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableBooleanNotAndroidxDatabindingObservableBooleanGetViewModelLoadingGetValue1Value);
                if((dirtyFlags & 0xdL) != 0) {
                    // Records in the local flags which way the value went, 0x20 for true and 0x10
                    // for false, as in the flag mapping.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Worked cases: loading true gives a disabled button and a VISIBLE progress bar; loading
        // false, or any null along viewModel.loading, gives an enabled button and an INVISIBLE
        // bar.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingObservableBooleanNotAndroidxDatabindingObservableBooleanGetViewModelLoadingGetValue1Value);
            this.progressbar.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        }
        // Runs only on the invalidate-all bit. It translates the button and the toolbar and
        // applies inset settings to the root and the inner ConstraintLayout.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
            // Inset settings go to the inner ConstraintLayout at slot 1, not to the appbarlayout
            // field, which is only id-mapped here.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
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
