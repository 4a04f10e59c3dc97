/*
 * Wires the notice message screen once. It collects the views of the inflated layout, then a
 * single binding pass applies window-inset handling to the app bar and the outer container and
 * runs the translate adapter over the toolbar and every text view. There is no variable and no
 * observed field, so only invalidateAll sets the dirty bit. The four text views held in private
 * fields are used only by that pass.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

public class FragmentBimCdwNoticeMessageBindingImpl extends FragmentBimCdwNoticeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 8 to 12, after the tagged views in slots 0 to 7; the mail and call
     * rows and their icons are reached this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.rlMail, 9);
        sViewsWithIds.put(R.id.ivMail, 10);
        sViewsWithIds.put(R.id.rlCall, 11);
        sViewsWithIds.put(R.id.ivCall, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView firstTextView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView secondTextView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView thirdTextView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView fourthTextView;

    /**
     * 13 is the highest slot in use, 12, plus one.
     */
    public FragmentBimCdwNoticeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBimCdwNoticeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because executeBindings reads no LiveData or observable value.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        // Slots 4 to 7 are text views with no public field; they are kept here so the translate
        // calls can reach them.
        this.firstTextView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.firstTextView.setTag(null);
        this.secondTextView = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.secondTextView.setTag(null);
        this.thirdTextView = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.fourthTextView.setTag(null);
        this.toolbar.setTag(null);
        this.tvNoticeMessage.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the only pass that does any work.
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit this class uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Ignores both the id and the value, stores nothing, and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so no rebind is ever requested from here, since no fields are
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock; a later pass that finds no bit set
        // changes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, so translation and insets are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.firstTextView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.secondTextView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.thirdTextView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.fourthTextView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvNoticeMessage, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
