/*
 * Finds thirteen views of the inflated layout by id, casts each to its widget type and passes them
 * to the parent constructor, which keeps them as public fields. Construction tags the root with
 * this binding and requests a rebind. The rebind, variable and field-change hooks all do nothing,
 * so these views change only through code that holds the fields.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_enroll_rewards_card_step3: its views and variables, no binding expressions. */
public class FragmentEnrollRewardsCardStep3BindingImpl extends FragmentEnrollRewardsCardStep3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot of the array that mapBindings fills; slots 1 to 13 are each read
        // once by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialtoolbar, 1);
        sViewsWithIds.put(R.id.tvStep, 2);
        sViewsWithIds.put(R.id.inputLayoutAddress, 3);
        sViewsWithIds.put(R.id.inputAddress, 4);
        sViewsWithIds.put(R.id.inputLayoutAddress2, 5);
        sViewsWithIds.put(R.id.inputAddress2, 6);
        sViewsWithIds.put(R.id.inputLayoutCity, 7);
        sViewsWithIds.put(R.id.inputCity, 8);
        sViewsWithIds.put(R.id.inputLayoutState, 9);
        sViewsWithIds.put(R.id.inputState, 10);
        sViewsWithIds.put(R.id.inputLayoutZipCode, 11);
        sViewsWithIds.put(R.id.inputZipCode, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }

    public FragmentEnrollRewardsCardStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is the top slot, 13, plus one, so every mapped slot fits; an id missing from the
        // view tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollRewardsCardStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, which are in alphabetical order of field name,
        // not slot order: btnNext takes slot 13 first, inputState takes slot 10 ahead of
        // inputZipCode at slot 12. A mismatch passes the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setRootTag(root);
        // Schedules a first rebind, which applies nothing because executeBindings is empty.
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
        // Returns false for every variable id, so nothing set on this binding is accepted.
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
