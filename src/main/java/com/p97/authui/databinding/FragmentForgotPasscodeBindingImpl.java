/*
 * Drives the forgot-passcode screen from ForgotPasscodeViewModel. It observes one LiveData,
 * progress, to show or hide the progress bar, and sends clicks on buttonContinue to the view
 * model's forgotConfirmed method. Bits in mDirtyFlags record what changed: 0x1 for progress, 0x2
 * for a new view model and 0x4 for a full refresh; executeBindings reads and clears them.
 * Listener, translation and inset setup happen only on the full-refresh pass, while the progress
 * bar is updated on any of the three bits.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentForgotPasscodeBindingImpl extends FragmentForgotPasscodeBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    /**
     * Only empty_icon, at slot 6, is found by id; the other bound views are found through layout
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentForgotPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: progress, observed under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the layout tags that mapBindings used. emptyIcon has none to clear because it was
        // located by id.
        this.buttonContinue.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // The click listener is created before this call, so the first pass can attach it to
        // buttonContinue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the progress mask 0x7 includes it, and it is the
                // only bit that sets up the listener, translations and insets.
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
        boolean variableSet = true;
        // Any other variable id is reported as not set and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 rereads and re-observes progress but, lacking 0x4, does not reattach the click
            // listener. None is needed, because the listener reads mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists. A change to it marks bit 0x1 when reported as BR._all, and that
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so updates made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean legacyViewModelProgressGetValueViewModelProgress = null;
        boolean legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Moves the observer to the current progress LiveData, or stops observing when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelProgress);


                // An absent LiveData or unset value stays null, and safeUnbox turns it into false.
                // The bar then becomes INVISIBLE, for example before any view model is set.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    legacyViewModelProgressGetValueViewModelProgress = viewModelProgress.getValue();
                }


                // read legacy.viewModel.progress.getValue().booleanValue()
                legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(legacyViewModelProgressGetValueViewModelProgress);
            if((dirtyFlags & 0x7L) != 0) {
                if(legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read legacy.viewModel.progress.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                viewModelProgressViewVISIBLEViewINVISIBLE = ((legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the full-refresh pass. The listener itself never changes; the view model
            // it calls is looked up at click time.
            this.buttonContinue.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Progress true shows the bar; false or null makes it INVISIBLE, keeping its space.
            // Unlike the create-passcode screen, no other view is disabled.
            this.progressBar.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because only one callback, id 1, exists. A click while no view
        // model is set does nothing.
        com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.forgotConfirmed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): legacy.viewModel.progress.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): legacy.viewModel.progress.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
