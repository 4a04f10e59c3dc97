/*
 * Implements the create-account binding. The constructor resolves ten views, and executeBindings
 * keeps the Next button and progress bar in step with CreateAccountViewModel's loading LiveData.
 * That LiveData is observed through local slot 0: its changes set bit 0x1, a new view model sets
 * 0x4, and invalidateAll sets 0x8, which also runs the one-time inset and translation setup. Flags
 * are read and cleared under the instance lock, so changes raised during a bind carry over to the
 * next pass.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreateAccountBindingImpl extends FragmentP97idCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container, linearlayout_fields and linearlayout_marketing_disclaimer are found by id
        // into slots 7 to 9, and executeBindings writes nothing to them.
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.linearlayout_fields, 8);
        sViewsWithIds.put(R.id.linearlayout_marketing_disclaimer, 9);
    }
    /**
     * Root FrameLayout at slot 0, held only by this class since the base declares no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * FrameLayout at slot 5, held here so executeBindings can apply window insets to it.
     */
    @NonNull
    private final FrameLayout mboundView5;

    public FragmentP97idCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one more than the highest index used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for viewModel.loading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        // The two fields declared in this class can be assigned only after super returns; their
        // tags are then cleared like the inherited ones.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 alone already selects both branches of
                // executeBindings, because 0x8 & 0xd is nonzero.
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
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.CreateAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.CreateAccountViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.authui.p97identity.laststep.CreateAccountFragment view) {
        this.mView = view;
    }

    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CreateAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so the next pass re-reads loading from the new model and
            // re-registers slot 0 on it.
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
        // Only a change reported as BR._all sets the loading bit and asks for a rebind; any other
        // field id returns false and is ignored.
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
        // Copying and zeroing under one lock means bits set after this point belong to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.laststep.CreateAccountViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewENABLEDViewDISABLED = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        // 0xd covers loading changed (0x1), model replaced (0x4) and full invalidation (0x8). For
        // example, a loading change alone gives flags 0x1, so only the button and progress bar
        // update, not the insets.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 0 follows whatever LiveData the current model returns, or null when there
                // is no model.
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
        // Runs on full invalidation only. It applies insets to the app bar, the slot 5 frame and
        // the reset-password container, and translates the Next button and toolbar; the boolean
        // arguments select the inset handling InsetsBindingAdapter gives each view.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView5, false, false, false, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Next is disabled exactly while loading is true.
            this.buttonNext.setEnabled(viewModelIsLoadingViewENABLEDViewDISABLED);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flags: 0x1 viewModel.loading, 0x4 viewModel, 0x8 one-time bindings,
    // 0x10 / 0x20 viewModel.loading false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
