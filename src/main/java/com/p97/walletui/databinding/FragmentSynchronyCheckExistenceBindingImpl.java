/*
 * Ties the views of the private-label card start screen to fields of its binding and keeps its
 * view model, with no expressions to evaluate. A static table maps each view id to a slot,
 * mapBindings puts each inflated view in its slot, and the private constructor casts those slots
 * into the base class's fields. Because executeBindings does nothing, rebinding and the pending
 * check come down to fixed answers.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_synchrony_check_existence: its views and variables, no binding expressions. */
public class FragmentSynchronyCheckExistenceBindingImpl extends FragmentSynchronyCheckExistenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the ten ids take slots 1 to 10 and the array is sized
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.enrollBtn, 7);
        sViewsWithIds.put(R.id.prequalifyBtn, 8);
        sViewsWithIds.put(R.id.learnMoreBtn, 9);
        sViewsWithIds.put(R.id.progressbar, 10);
    }

    public FragmentSynchronyCheckExistenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSynchronyCheckExistenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order: bindings[1]
        // appbarlayout, then bindings[3] container, then bindings[7] enrollBtn.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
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
        // Always false, since no method here records a change to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is routed to setViewModel; any other id leaves the binding untouched
        // and returns false.
        if (36 == variableId) {
            setViewModel((com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel ViewModel) {
        // Stored without asking for a rebind, because no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
