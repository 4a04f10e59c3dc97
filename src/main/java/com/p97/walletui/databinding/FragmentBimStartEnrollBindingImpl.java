/*
 * Builds the start-enroll binding from one array of 25 slots. The static table gives the toolbar
 * slot 1 and the button slot 24. Slots 2 to 23 go in pairs, input layout first and edit text next.
 * mapBindings fills the array with the root in slot 0, and the private constructor casts each slot
 * into the superclass's alphabetically ordered parameters. Only the view model is accepted as a
 * variable, and storing it does not refresh any view.
 */
package com.p97.walletui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.p97.walletui.R;

/** Binding of layout fragment_bim_start_enroll: its views and variables, no binding expressions. */
public class FragmentBimStartEnrollBindingImpl extends FragmentBimStartEnrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registration order gives the slots. For example, first name is slots 2 and 3, and city
        // is slots 14 and 15.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.inputLayoutFirstName, 2);
        sViewsWithIds.put(R.id.inputFirstName, 3);
        sViewsWithIds.put(R.id.inputLayoutMiddleName, 4);
        sViewsWithIds.put(R.id.inputMiddleName, 5);
        sViewsWithIds.put(R.id.inputLayoutLastName, 6);
        sViewsWithIds.put(R.id.inputLastName, 7);
        sViewsWithIds.put(R.id.inputLayoutDateOfBirth, 8);
        sViewsWithIds.put(R.id.inputDateOfBirth, 9);
        sViewsWithIds.put(R.id.inputLayoutAddress, 10);
        sViewsWithIds.put(R.id.inputAddress, 11);
        sViewsWithIds.put(R.id.inputLayoutAddress2, 12);
        sViewsWithIds.put(R.id.inputAddress2, 13);
        sViewsWithIds.put(R.id.inputLayoutCity, 14);
        sViewsWithIds.put(R.id.inputCity, 15);
        sViewsWithIds.put(R.id.inputLayoutState, 16);
        sViewsWithIds.put(R.id.inputState, 17);
        sViewsWithIds.put(R.id.inputLayoutZipCode, 18);
        sViewsWithIds.put(R.id.inputZipCode, 19);
        sViewsWithIds.put(R.id.inputLayoutHomePhone, 20);
        sViewsWithIds.put(R.id.inputHomePhone, 21);
        sViewsWithIds.put(R.id.inputLayoutMobilePhone, 22);
        sViewsWithIds.put(R.id.inputMobilePhone, 23);
        // The highest slot is 24, which sets the array size used below.
        sViewsWithIds.put(R.id.buttonContinue, 24);
    }

    public FragmentBimStartEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: twenty-four registered ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentBimStartEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices jump around because arguments follow the superclass order, not slot order.
        // inputAddress, slot 11, is passed third. inputLayoutFirstName, slot 2, is the fourteenth
        // view argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Marks the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Queues the first pass through requestRebind. That pass changes nothing.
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
        // Id 36 becomes the view model, and other ids return false. A non-null value that is not a
        // BimSharedViewModel throws at the cast.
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
        // Only the reference is stored. No rebind follows.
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
