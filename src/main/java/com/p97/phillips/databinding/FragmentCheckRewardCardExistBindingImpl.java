/*
 * Concrete binding for fragment_check_reward_card_exist. A static table assigns the toolbar and
 * both rows to slots that mapBindings fills in a four-slot array. The private constructor casts
 * those slots into the base fields, tags the root and requests a rebind. That rebind does nothing
 * because there are no variables or expressions.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_check_reward_card_exist: its views and variables, no binding expressions. */
public class FragmentCheckRewardCardExistBindingImpl extends FragmentCheckRewardCardExistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are used; slot 0 is never read, so the array size is 4.
        sViewsWithIds.put(R.id.materialtoolbar, 1);
        sViewsWithIds.put(R.id.constraintlayoutAddCard, 2);
        sViewsWithIds.put(R.id.constraintlayoutEnroll, 3);
    }

    public FragmentCheckRewardCardExistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the private constructor receives every view in one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCheckRewardCardExistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order: add-card row (slot 2), enroll row (slot 3), toolbar (slot 1).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        // The requested pass runs the empty executeBindings, so no view changes.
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
        // Every id is refused; the method always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
