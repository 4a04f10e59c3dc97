/*
 * Binds the call-support screen to a BimSharedViewModel. All of its binding work is one-time
 * setup, done when the full-refresh bit 0x2 is set. That setup gives the continue button a click
 * callback, runs the translate adapter on the texts and button, and applies inset handling to the
 * root and toolbar. A click on continue goes through the callback object to
 * _internalCallbackOnClick, which reads the current view model and calls finishBimFlow on it. No
 * LiveData is observed, so setting a view model only sets bit 0x1 and requests a rebind.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimCallSupportBindingImpl extends FragmentBimCallSupportBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression, assigned slots 9 to 14 in the bindings
        // array.
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.container_bim_support, 10);
        sViewsWithIds.put(R.id.rlMail, 11);
        sViewsWithIds.put(R.id.ivMail, 12);
        sViewsWithIds.put(R.id.rlCall, 13);
        sViewsWithIds.put(R.id.ivCall, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView4;
    @NonNull
    private final MaterialTextView mboundView5;
    @NonNull
    private final MaterialTextView mboundView6;
    @NonNull
    private final MaterialTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentBimCallSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: root at 0, toolbar at 1, error title and text at 2 and 3, four text views
        // at 4 to 7, the continue button at 8 and the id-only views at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBimCallSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.buttonContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textErrorText.setTag(null);
        this.textErrorTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        // The click callback built just above already exists when the first executeBindings
        // attaches it; 1 is the source id it passes back on a click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which is the bit executeBindings checks.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so a new view model only schedules a pass.
            // The click handler still sees the new model, because it reads mViewModel on each
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;

        // Attaching the listener and running the adapters happen only on a full invalidate, such
        // as the one the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback10);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textErrorText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textErrorTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true, false, false, false, false, false, false);
        }
    }
    /**
     * sourceId is not inspected, since the continue button is the only callback source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local, so the null check and the call act on the same
        // object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, a click does nothing.
            viewModel.finishBimFlow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
