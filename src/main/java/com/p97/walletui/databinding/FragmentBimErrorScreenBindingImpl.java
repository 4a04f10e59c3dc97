/*
 * Turns an inflated error-screen view tree into typed fields. A static table gives each identified
 * view a slot number, and mapBindings fills an array of that size from the tree. The private
 * constructor then casts chosen slots into the superclass fields. The view model is the only
 * variable taken; it is stored, and no view reads it.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_bim_error_screen: its views and variables, no binding expressions. */
public class FragmentBimErrorScreenBindingImpl extends FragmentBimErrorScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because mapBindings fills it with the root. The toolbar and the
        // three buttons take slots 1 to 4 in the order they are put here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.buttonCall, 2);
        sViewsWithIds.put(R.id.buttonMail, 3);
        sViewsWithIds.put(R.id.buttonContinue, 4);
    }

    public FragmentBimErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest slot, 4, plus one for the root. A view added to the
        // table needs this number raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBimErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. buttonMail sits in slot
        // 3 and is passed third, after buttonContinue from slot 4. The 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Tags the root with this binding so DataBindingUtil can find it from the view.
        // invalidateAll then schedules a first pass.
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
        // Only id 36 is accepted. A non-null value of another type throws ClassCastException at
        // the cast, and any other id returns false so the caller knows it was not used.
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
        // Only stores the reference. No rebind is requested, because executeBindings below reads
        // nothing.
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
