/*
 * Keeps the add gift card layout in step with AddGiftCardViewModel. Setting the view model, or a
 * change in one of its three observed LiveData values, marks the binding dirty and requests a
 * rebind. executeBindings then reads the current values into the views. The two input errors go to
 * their input layouts through a binding adapter, and the loading flag shows the progress bar and
 * disables the add button.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/**
 * Binding of layout fragment_add_gift_card: the fields show the view model's input errors, the progress bar its
 * loading, and the add button is off while loading.
 */
public class FragmentAddGiftCardBindingImpl extends FragmentAddGiftCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 1 to 9 are filled by id, and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cardNumberInputLayout, 4);
        sViewsWithIds.put(R.id.etCardNumber, 5);
        sViewsWithIds.put(R.id.securityCodeInputLayout, 6);
        sViewsWithIds.put(R.id.etSecurityCode, 7);
        sViewsWithIds.put(R.id.addButton, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public FragmentAddGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the LiveData slots 0, 1 and 2 registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs even before a view model is set.
        invalidateAll();
    }

    /** Whether a variable or an observed value changed since the last binding. */
    private boolean mDirty;

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted, and it is routed to setViewModel; any other id returns
        // false, so the caller knows nothing was set.
        if (36 == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.add.AddGiftCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.prepaidcard.add.AddGiftCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change from the three observed slots marks the binding dirty; returning true asks
        // for a rebind.
        mDirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the values are read, so a change that arrives during this pass sets it
        // again and is not lost.
        mDirty = false;
        com.p97.walletui.prepaidcard.add.AddGiftCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Object> cardNumberInputError = viewModel == null ? null : viewModel.getCardNumberInputError();
        androidx.lifecycle.LiveData<Object> securityCodeInputError = viewModel == null ? null : viewModel.getSecurityCodeInputError();
        androidx.lifecycle.MutableLiveData<Boolean> loading = viewModel == null ? null : viewModel.getLoading();
        // Points each slot at the current view model's LiveData; with no view model, null is
        // passed and the slot stops observing.
        updateLiveDataRegistration(0, cardNumberInputError);
        updateLiveDataRegistration(1, securityCodeInputError);
        updateLiveDataRegistration(2, loading);
        com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.cardNumberInputLayout,
                cardNumberInputError == null ? null : cardNumberInputError.getValue());
        com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.securityCodeInputLayout,
                securityCodeInputError == null ? null : securityCodeInputError.getValue());
        // safeUnbox turns null into false, so with no view model or no loading value the progress
        // bar is hidden and the button is enabled.
        boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading == null ? null : loading.getValue());
        this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        this.addButton.setEnabled(!isLoading);
    }
}
