/*
 * Concrete binding for the apply-and-buy add card layout, with no observed data. It maps the
 * layout's views into the base class fields and stores the two variables. Its binding pass does
 * nothing, so setting a variable changes no view.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_apply_and_buy_add_card: its views and variables, no binding expressions. */
public class FragmentApplyAndBuyAddCardBindingImpl extends FragmentApplyAndBuyAddCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The thirteen views with ids take slots 1 to 13; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.materialtoolbar, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.textviewTitle, 5);
        sViewsWithIds.put(R.id.textinputlayoutCardnumber, 6);
        sViewsWithIds.put(R.id.edittext_cardnumber, 7);
        sViewsWithIds.put(R.id.textinputlayoutExpdate, 8);
        sViewsWithIds.put(R.id.edittext_epxdate, 9);
        sViewsWithIds.put(R.id.textinputlayoutZip, 10);
        sViewsWithIds.put(R.id.edittext_zip, 11);
        sViewsWithIds.put(R.id.buttonAdd, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public FragmentApplyAndBuyAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentApplyAndBuyAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The container comes from its own id slot,
        // 4, not from the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flag is kept, so this only schedules an empty pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has nothing to apply.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 35 sets the fragment and id 36 the view model; any other id returns false.
        if (35 == variableId) {
            setView((com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment View) {
        // Stored without a rebind, since no expression reads it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel ViewModel) {
        // As with setView, the value is kept for getViewModel and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
