/*
 * Copies a UserInputItem into one profile row: its display name, upper-cased, becomes the input
 * layout's hint, and its id is stored as the text field's tag. setUserInputValue sets a dirty bit
 * and requests a rebind, and executeBindings later consumes the bits. Bit 0x2 means the item
 * changed and 0x4 means full invalidation, with the mask 0x6 covering both. No observables are
 * registered, so onFieldChange never adds bits.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class ListitemProfileBindingImpl extends ListitemProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Description and icon have ids but no bindings, so they take slots 3 and 4 after the
        // three tagged views, for 5 slots in all.
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    public ListitemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row registers no observables.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.container.setTag(null);
        this.etText.setTag(null);
        this.textLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x6 mask, so the first pass binds the row even if
                // setUserInputValue was never called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for BR.clickListener and BR.userInputValue and false for any other id.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener) variable);
        }
        else if (BR.userInputValue == variableId) {
            setUserInputValue((com.p97.userprofile.data.responses.UserInputItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener clickListener) {
        // Only stores the listener; no dirty bit is set, so this call by itself schedules no
        // rebind.
        this.mClickListener = clickListener;
    }
    @Override
    public void setUserInputValue(@Nullable com.p97.userprofile.data.responses.UserInputItem UserInputValue) {
        this.mUserInputValue = UserInputValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInputValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so an item set during this pass triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInputValueDisplayNameToUpperCaseUserInputValueDisplayName = null;
        int userInputValueId = 0;
        java.lang.String userInputValueDisplayName = null;
        com.p97.userprofile.data.responses.UserInputItem userInputValue = mUserInputValue;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no item, the hint stays null and the tag becomes Integer 0.
                if (userInputValue != null) {
                    // read userInputValue.displayName
                    userInputValueDisplayName = userInputValue.getDisplayName();
                    // read userInputValue.id
                    userInputValueId = userInputValue.getId();
                }


                // toUpperCase uses the default locale. Example: display name "Email" with id 7
                // gives hint "EMAIL" and tag Integer 7; a null name leaves the hint null, but the
                // id is still tagged.
                if (userInputValueDisplayName != null) {
                    // read userInputValue.displayName.toUpperCase()
                    userInputValueDisplayNameToUpperCaseUserInputValueDisplayName = userInputValueDisplayName.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textLayout.setHint(userInputValueDisplayNameToUpperCaseUserInputValueDisplayName);
            // The tag is replaced with the boxed id on every bind, so a rebound row carries the id
            // of the item bound last.
            this.etText.setTag(java.lang.Integer.valueOf(userInputValueId));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
