/*
 * Concrete binding of fragment_edit_phone: it finds the layout's nine views once through
 * mapBindings and hands them to the base class fields. After that nothing ever changes: it tracks
 * no observables, accepts no variable, and its rebind writes nothing.
 */
package com.p97.uiuserprofile.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.uiuserprofile.R;

/** Binding of layout fragment_edit_phone: its views and variables, no binding expressions. */
public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding {

    /**
     * The layout includes no other layouts, so there is nothing to describe.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot in the bindings array; slots 1 to 9 hold the nine views, and
        // the constructor reads them back by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.inputLayoutCountry, 4);
        sViewsWithIds.put(R.id.inputCountry, 5);
        sViewsWithIds.put(R.id.inputLayoutPhoneNumber, 6);
        sViewsWithIds.put(R.id.inputPhoneNumber, 7);
        sViewsWithIds.put(R.id.buttonNext, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
    }

    public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: buttonNext
        // comes second but sits in slot 8, so a slot paired with the wrong type fails its cast
        // when the layout is bound.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            );
        // The root view is tagged with this binding, so DataBindingUtil can find it again from
        // that view.
        setRootTag(root);
        // The rebind this requests ends in the empty executeBindings, so it changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever waiting to be written to the views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is turned down with false, so setting a variable stores nothing.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
