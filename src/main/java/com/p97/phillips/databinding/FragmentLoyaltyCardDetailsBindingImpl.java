/*
 * Keeps the points text and the validation notice in step with two LiveData values of the view
 * model. Setting the view model, or a change in either LiveData, ORs a bit into mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears those flags, re-registers observers on
 * the current LiveData objects and writes both views. Every read and write of the flags happens
 * inside synchronized blocks, so a change recorded during executeBindings goes into the freshly
 * cleared flags rather than being lost.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel;

/**
 * Binding of layout fragment_loyalty_card_details: the points balance, and the "verify your card" row while the card
 * waits for its PIN (both follow the view model's LiveData).
 */
public class FragmentLoyaltyCardDetailsBindingImpl extends FragmentLoyaltyCardDetailsBinding {

    /**
     * Slots 1 and 2 are absent here. mapBindings fills them from the two text views' binding tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialtoolbar, 3);
        sViewsWithIds.put(R.id.btnGameStatus, 4);
        sViewsWithIds.put(R.id.btnClubStatus, 5);
    }

    /** Bit 0: needValidation changed; bit 1: balance changed; bit 2: the view model. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoyaltyCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two tagged text views at 1 and 2, and the three id-bearing
        // views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLoyaltyCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 2 reserves observer slots 0 and 1 for the needValidation and
        // balance LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.tvNeedValidation.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // Schedules the first evaluation, so the views reflect the view model (possibly null)
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since only the view-model bit is needed: executeBindings
            // rewrites both views whichever bits are set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change waits for executeBindings, for example right after setViewModel
        // sets 0x4.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 36 is handled, and it is routed to setViewModel; every other id returns false.
        if (36 != variableId) {
            return false;
        }
        setViewModel((LoyaltyCardDetailsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable LoyaltyCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks bit 2 so that the next executeBindings re-reads both LiveData objects from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 36 first, then schedules the rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks anything dirty; any other field id returns false and changes
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets the bit for the observer slot that fired. For example, a new balance value
            // arrives as localFieldId 1, giving 1L << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving while the views are
            // updated sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing has changed since the last pass, so the views are left as they are.
        if (dirtyFlags == 0) {
            return;
        }
        LoyaltyCardDetailsViewModel viewModel = mViewModel;
        // With no view model, both sources are null. The registration calls below then drop any
        // earlier observers, and the views are blanked.
        MutableLiveData<Boolean> needValidation = viewModel != null ? viewModel.getLoyaltyNeedValidationLiveData() : null;
        MutableLiveData<String> balance = viewModel != null ? viewModel.getLoyaltyBalanceLiveData() : null;
        // Re-registers each slot on the current LiveData on every pass, so a swapped-in view model
        // stops feeding changes from its predecessor's LiveData.
        updateLiveDataRegistration(0, needValidation);
        updateLiveDataRegistration(1, balance);
        // Boolean.TRUE.equals treats a null value as false. So needValidation holding null or
        // false hides the notice with GONE, and it takes no space.
        boolean verify = needValidation != null && Boolean.TRUE.equals(needValidation.getValue());
        tvNeedValidation.setVisibility(verify ? View.VISIBLE : View.GONE);
        // A null balance, or no LiveData at all, clears the points text.
        tvPoints.setText(balance != null ? balance.getValue() : null);
    }
}
