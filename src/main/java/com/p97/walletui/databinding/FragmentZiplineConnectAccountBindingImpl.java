/*
 * Fills the connect-account binding's fields from a view array and runs one-time setup on them.
 * Nothing here is observed: it registers zero local fields and its setters only store their
 * arguments. The only dirty bit it reads, 0x4, comes from invalidateAll or the all-ones start
 * value. executeBindings therefore applies the inset and translation adapters once per full
 * invalidation and changes nothing when the fragment or view model changes.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineConnectAccountBindingImpl extends FragmentZiplineConnectAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry only an id, mapped to array slots 7 and 8; the rest are located through
        // binding tags.
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(R.id.nestedscrollview, 8);
    }
    /**
     * The text view at slot 3, reached only here because it has a binding adapter but no id.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentZiplineConnectAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineConnectAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.appbarlayout.setTag(null);
        this.buttonEnroll.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonVerifyAccount.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since no expression in executeBindings reads
        // the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing can match and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a later invalidateAll still schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The appbar and the container get different flag sets from the same inset adapter.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnroll, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonLogin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonVerifyAccount, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
