/*
 * Wires the about layout into a working binding: mapBindings collects the tagged views into an
 * array, the constructor passes them by type to the parent, and setViewModel connects the rate-us
 * click to the model. No view reads observable data, so executeBindings and onFieldChange do
 * nothing and setViewModel holds all the logic.
 */
package com.p97.phillips.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.phillips.R;

/** Binding of layout fragment_about: its views and variables; the rate row calls the view model. */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.aboutHeadline, 2);
        sViewsWithIds.put(R.id.rateUs, 3);
    }

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, matching onFieldChange always returning false; arguments
        // follow the parent's parameter order, so the headline is slot 2 and the toolbar slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Tags the root view so this binding can later be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever reported pending, even right after invalidateAll, since executeBindings
        // applies nothing.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.more.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // android:onClick="@{() -> viewModel.rateUs()}"
        this.rateUs.setOnClickListener(ViewModel == null ? null : v -> ViewModel.rateUs());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
