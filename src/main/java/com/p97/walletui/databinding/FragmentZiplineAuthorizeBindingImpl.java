/*
 * Fills the authorize binding's fields from a view array, then keeps the screen in step with the
 * view model's loading LiveData. Pending work lives in the bit mask mDirtyFlags: invalidateAll
 * sets 0x8, setViewModel sets 0x4, and a change reported by the loading LiveData sets 0x1.
 * executeBindings snapshots and clears the mask. It applies the inset and translation adapters
 * only when 0x8 is set, and it recomputes the enabled state of three controls whenever any of
 * those bits is set.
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

public class FragmentZiplineAuthorizeBindingImpl extends FragmentZiplineAuthorizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 9 to 11 come from here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 9);
        sViewsWithIds.put(R.id.textinputedittext_account, 10);
        sViewsWithIds.put(R.id.textinputedittext_pin, 11);
    }
    /**
     * A text view with binding adapters but no id, so it is kept private and reached only through
     * its array slot.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public FragmentZiplineAuthorizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineAuthorizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which executeBindings points at viewModel.loading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.buttonForegotPin.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.signIn.setTag(null);
        this.textinputlayoutAccount.setTag(null);
        this.textinputlayoutPin.setTag(null);
        // Stores this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask instead of OR-ing into it. 0x8 alone still
                // passes the 0xd test in executeBindings, so a full invalidation re-reads loading
                // and also reapplies the one-time adapters.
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
     * Returns false for an unknown id. A value of the wrong type for a known id fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing in executeBindings reads mView, so storing it is enough and no dirty bit is set.
     */
    public void setView(@Nullable com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the loading-derived views dirty, so the next pass reads loading from the new
            // model and moves the LiveData registration to it.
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
        // LiveData changes arrive with fieldId BR._all. Returning true lets the base class
        // schedule a rebind; any other fieldId is ignored.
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
        // Copying and clearing under the lock means bits set while binding runs trigger a later
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValueViewRoot = false;
        com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a loading change, a new view model or a full invalidation all
        // re-read the value.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    // Moves the observer on local field 0 to the current LiveData, or drops it
                    // when the model or its LiveData is null. LiveData is only observed once a
                    // lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = (viewModelLoading != null) ? viewModelLoading.getValue() : null;
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read !(viewModel.loading.getValue())
                viewModelLoadingGetValueViewRoot = !((viewModelLoadingGetValue == null) ? false : viewModelLoadingGetValue);
        }
        // Only invalidateAll sets 0x8, so insets and translation are applied on the first pass and
        // on later full invalidations, never on a plain loading change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForegotPin, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.signIn, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutAccount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPin, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The account field is left out, so it stays enabled during loading while these three
            // controls are disabled.
            this.buttonForegotPin.setEnabled(viewModelLoadingGetValueViewRoot);
            this.signIn.setEnabled(viewModelLoadingGetValueViewRoot);
            this.textinputlayoutPin.setEnabled(viewModelLoadingGetValueViewRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
