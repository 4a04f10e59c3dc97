/*
 * Fills the visa checkout add binding: mapBindings places the progress bar in slot 1 and the
 * constructor hands it to the abstract binding. The view model is only stored, since there are no
 * expressions, so executeBindings and the pending check do nothing.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_visa_checkout_add: its views and variables, no binding expressions. */
public class FragmentVisaCheckoutAddBindingImpl extends FragmentVisaCheckoutAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, hence the array size 2 in the public constructor.
        sViewsWithIds.put(R.id.progressBar, 1);
    }

    public FragmentVisaCheckoutAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentVisaCheckoutAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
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
        // The single accepted id goes to setViewModel; a value of the wrong type for that id fails
        // at the cast with ClassCastException.
        if (36 == variableId) {
            setViewModel((com.p97.walletui.visacheckout.VisaCheckoutAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.visacheckout.VisaCheckoutAddViewModel ViewModel) {
        // No rebind is requested, as nothing reads the model.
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
