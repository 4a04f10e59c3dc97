/*
 * Finds nine views of the inflated layout by id, casts each to its widget type and hands them to
 * the parent constructor, which keeps them as public fields. Construction tags the root and asks
 * for a rebind, but the rebind, variable and field-change hooks do nothing, so the views are
 * changed only through code holding those fields.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_enroll_rewards_card_step1: its views and variables, no binding expressions. */
public class FragmentEnrollRewardsCardStep1BindingImpl extends FragmentEnrollRewardsCardStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot of the array that mapBindings fills; slots 1 to 9 are each read
        // once below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialtoolbar, 1);
        sViewsWithIds.put(R.id.tvStep, 2);
        sViewsWithIds.put(R.id.inputLayoutPrefix, 3);
        sViewsWithIds.put(R.id.inputPrefix, 4);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 5);
        sViewsWithIds.put(R.id.inputFirstName, 6);
        sViewsWithIds.put(R.id.inputLayoutLastName, 7);
        sViewsWithIds.put(R.id.inputLastName, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }

    public FragmentEnrollRewardsCardStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the top slot, 9, plus one, so every mapped slot fits; an id missing from the
        // view tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollRewardsCardStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, which are in alphabetical order of field name,
        // not slot order: btnNext comes first and takes slot 9, inputFirstName takes slot 6.
        // Reordering either side hands the wrong view to a field or fails a cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
