/*
 * Concrete binding for the BIM terms confirmation layout, with no binding expressions. The
 * constructor places the layout's views into the base class fields, and only the view model
 * variable is accepted and stored. Setting it changes no view.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_bim_confirm_terms: its views and variables, no binding expressions. */
public class FragmentBimConfirmTermsBindingImpl extends FragmentBimConfirmTermsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven views with ids take slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.termsTextView, 3);
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.readCheckBox, 5);
        sViewsWithIds.put(R.id.agreeButton, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public FragmentBimConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentBimConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container argument is slot 0, which is the root view itself and has no entry in the
        // id map. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Schedules an empty pass; no dirty state is tracked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted, and it is routed to setViewModel; any other id returns false.
        if (36 == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        // Stored for getViewModel only; no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
