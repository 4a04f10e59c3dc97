/*
 * Binds a success-message screen by copying the title and message from a
 * SuccessMessageFragmentArgs object into the toolbar and a text view, and by applying window
 * insets and translation to fixed views. Shared state is the bit mask mDirtyFlags: bit 0x1 means
 * the args changed and bit 0x2 means everything must be rebound. setArgs and invalidateAll set
 * bits and request a rebind. executeBindings then takes and clears the mask under the lock and
 * updates only the views whose bits are set. The constructor finds the views by slot and calls
 * invalidateAll, so the first pass binds everything.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentSuccessMessageBindingImpl extends FragmentSuccessMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by a binding tag, and each number is
        // the view's slot in the bindings array passed to the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSuccessMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers tagged slots 0 to 4 plus slots 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The casts must follow the parameter order of the
        // FragmentSuccessMessageBinding constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it, is enough here because the 0x3 checks in
                // executeBindings also match 0x2, so the args are rebound as well.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 2 is this variable's id, the same id passed to notifyPropertyChanged in setArgs. Any
        // other id returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setArgs((com.p97.phillips.ui.SuccessMessageFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.p97.phillips.ui.SuccessMessageFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setArgs call made during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String argsMessage = null;
        com.p97.phillips.ui.SuccessMessageFragmentArgs args = mArgs;
        java.lang.String argsTitle = null;

        // 0x3 is the args bit plus the full-rebind bit. For example, after only setArgs the flags
        // are 0x1: 0x1 & 0x3 is nonzero, so the title and message are read, while 0x1 & 0x2 is
        // zero, so the inset block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null args both strings stay null, and null is then written to the toolbar
                // title and the message text.
                if (args != null) {
                    // read args.message
                    argsMessage = args.getMessage();
                    // read args.title
                    argsTitle = args.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These calls depend on no variable, so they run only on a full rebind.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.materialtoolbar.setTitle(argsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, argsMessage);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
