/*
 * Concrete binding for the step-2 layout. Its views are located once and it never has expressions
 * to run. The public constructor lets mapBindings fill a five-slot array, with slots 1 to 4 taken
 * from the id table below. The private constructor casts the slots into the parent's fields. No
 * variable id is accepted, and hasPendingBindings stays false, so a requested rebind finds nothing
 * to do.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_verify_rewards_card_step2: its views and variables, no binding expressions. */
public class FragmentVerifyRewardsCardStep2BindingImpl extends FragmentVerifyRewardsCardStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets one slot from 1 to 4. Adding a view here also means raising the size 5
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialtoolbar, 1);
        sViewsWithIds.put(R.id.inputLayoutPin, 2);
        sViewsWithIds.put(R.id.inputPin, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
    }

    public FragmentVerifyRewardsCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyRewardsCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 4, 2, 3, 1, following the parent's parameter order. Each cast
        // checks the slot's class, so a view of another type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Tags the root so DataBindingUtil can find this binding from the view. The following
        // rebind request does no work.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
