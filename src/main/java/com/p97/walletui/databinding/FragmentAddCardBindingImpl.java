/*
 * Implements the add-card binding: it maps sixteen inflated views, tracks pending work in a bit
 * mask, and applies the view model's loading state in executeBindings. Setting the view model sets
 * bit 0x4, a change in the loading LiveData sets 0x1 through onFieldChange, and invalidateAll sets
 * 0x8; each requests a rebind. executeBindings takes and clears the mask under the object's lock.
 * On an 0x8 pass it applies insets to the app bar and root and runs translation on the toolbar,
 * title, button and input layouts. Any bit in 0xd then shows the progress bar and disables the
 * button and inputs while loading is true.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expression take slots 10 to 15. Slots 0 to 9 are located by
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.edittext_cardnumber, 12);
        sViewsWithIds.put(R.id.edittext_epxdate, 13);
        sViewsWithIds.put(R.id.edittext_cvv, 14);
        sViewsWithIds.put(R.id.edittext_zip, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the view array size, one slot for each tagged or id-mapped view, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the registered ids, not argument order: edittextCvv reads slot 14 and
        // edittextEpxdate slot 13. The leading 1 counts the single observed field, the loading
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.buttonAdd.setTag(null);
        this.materialtoolbar.setTag(null);
        // Slot 0 is the root CoordinatorLayout. It has no public field and is kept so
        // executeBindings can apply insets to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textinputlayoutCardnumber.setTag(null);
        this.textinputlayoutCvv.setTag(null);
        this.textinputlayoutExpdate.setTag(null);
        this.textinputlayoutZip.setTag(null);
        this.textviewTitle.setTag(null);
        // Attaches this binding to the root so bind on that view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8. Because 0xd includes 0x8, the first pass also
                // computes the loading-dependent state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            setView((com.p97.walletui.addcard.AddCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addcard.AddCardViewModel) variable);
        }
        else {
            // False tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.walletui.addcard.AddCardFragment View) {
        // Stores the fragment only; no bit is set and no rebind is requested, because no bound
        // expression reads it.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.walletui.addcard.AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the viewModel property, then schedules executeBindings to read the
        // new model's loading value.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true to request a rebind; other
        // field ids return false.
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
            // Copying and clearing the mask together under the lock lets changes made during this
            // pass set bits for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.walletui.addcard.AddCardViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean safeUnboxViewModelLoadingGetValueNot = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // With no view model this registers null, which stops observing any earlier
                // LiveData.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                safeUnboxViewModelLoadingGetValueNot = !safeUnboxViewModelLoadingGetValue;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on an invalidateAll pass; later changes to the view model or loading do
            // not repeat the insets or translation adapters.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAdd, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // The root CoordinatorLayout gets a different combination of flags from the app bar
            // above.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCardnumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCvv, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutExpdate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutZip, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: with loading true, enabled is false, so the button and all four input
            // layouts are disabled and the bar is VISIBLE. A false or unset value, or a null view
            // model, unboxes to false: the button and inputs are enabled and the bar is INVISIBLE.
            this.buttonAdd.setEnabled(safeUnboxViewModelLoadingGetValueNot);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.textinputlayoutCardnumber.setEnabled(safeUnboxViewModelLoadingGetValueNot);
            this.textinputlayoutCvv.setEnabled(safeUnboxViewModelLoadingGetValueNot);
            this.textinputlayoutExpdate.setEnabled(safeUnboxViewModelLoadingGetValueNot);
            this.textinputlayoutZip.setEnabled(safeUnboxViewModelLoadingGetValueNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
