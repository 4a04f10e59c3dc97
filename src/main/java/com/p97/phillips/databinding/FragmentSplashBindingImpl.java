/*
 * Concrete splash binding: it observes the view model's loading (Boolean) and error (String)
 * LiveData and maps them onto a progress bar, an error text and a retry button. Bits 0x1 and 0x2
 * record LiveData changes through onFieldChange, 0x4 a new view model and 0x8 a full rebind from
 * invalidateAll. executeBindings takes and clears these bits and updates only the affected views.
 * Loading drives the progress bar's visibility and whether retry is enabled, while the error text
 * both fills the text view and decides whether retry is shown.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, every view comes from the
        // four-slot bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout and errorTextView stay private because the base class exposes only progressbar
     * and retry.
     */
    @NonNull
    private final android.widget.TextView errorTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root layout, 1 progress bar, 2 error text, 3 retry button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for loading, 1 for error.
        super(bindingComponent, root, 2
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorTextView = (android.widget.TextView) bindings[2];
        this.errorTextView.setTag(null);
        this.progressbar.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback6 exists, because the 0x8 setup in executeBindings attaches it to
        // retry.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every test in executeBindings (0xf, 0xd, 0xe and 0x8), so the
                // whole screen is rebound.
                mDirtyFlags = 0x8L;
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
        // Only the id handled here is accepted; any other id returns false and the value is
        // ignored.
        if (37 == variableId) {
            setViewmodel((com.p97.phillips.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.p97.phillips.ui.splash.SplashViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is error; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
        // Only field id 0, which is what a LiveData change reports, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelError, int fieldId) {
        // Bit 0x2 limits the next pass to the error text and retry visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes made during the pass for a later
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        java.lang.Boolean viewmodelLoadingValue = null;
        boolean viewmodelLoadingGetValue = false;
        int viewmodelLoadingGetValueInt4 = 0;
        boolean viewmodelLoadingGetValueBoolean64true = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelError = null;
        java.lang.String viewmodelErrorGetValue = null;
        int viewmodelErrorEmpty4VISIBLE = 0;
        boolean viewmodelErrorEmpty32 = false;
        com.p97.phillips.ui.splash.SplashViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1. Example: loading true gives a VISIBLE progress bar and a
            // disabled retry button; false or null (safeUnbox yields false) gives INVISIBLE and
            // enabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel != null
                    viewmodelLoading = ((viewmodel) != (null)) ? viewmodel.getLoading() : null;
                    // With no view model this passes null, which drops the observer previously
                    // held in slot 0.
                    updateLiveDataRegistration(0, viewmodelLoading);


                    if (viewmodelLoading != null) {
                        // read viewmodel.loading.getValue()
                        viewmodelLoadingValue = viewmodelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    viewmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodelLoadingGetValue ? View.VISIBLE : View.INVISIBLE
                    viewmodelLoadingGetValueInt4 = ((viewmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    // read viewmodelLoadingGetValue ? false : true
                    viewmodelLoadingGetValueBoolean64true = ((viewmodelLoadingGetValue) ? (false) : (true));
            }

            // 0xe = 0x8 | 0x4 | 0x2. TextUtils.isEmpty is true for null or "", which makes retry
            // INVISIBLE; any non-empty message such as "Timeout" makes it VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewmodel != null
                    viewmodelError = ((viewmodel) != (null)) ? viewmodel.getError() : null;
                    updateLiveDataRegistration(1, viewmodelError);


                    if (viewmodelError != null) {
                        // read viewmodel.error.getValue()
                        viewmodelErrorGetValue = viewmodelError.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(viewmodel.error.getValue())
                    viewmodelErrorEmpty32 = android.text.TextUtils.isEmpty(viewmodelErrorGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelErrorEmpty32) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewmodel.error.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelErrorEmpty4VISIBLE = ((viewmodelErrorEmpty32) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
            // Runs only after invalidateAll: applies inset handling to the root layout, attaches
            // the retry click listener and runs the translate adapter on the button.
            if ((dirtyFlags & 0x8L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, true, true, true, false, false, false, false);
                this.retry.setOnClickListener(mCallback6);
                com.p97.i18n.BindingAdaptersKt.translate(this.retry, true);
            }
        // The error string goes to the text view as is and also drives retry visibility, so the
        // message and the button change together.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, viewmodelErrorGetValue);
            this.retry.setVisibility(viewmodelErrorEmpty4VISIBLE);
        }
        // Retry is enabled only while loading is false, so a visible button cannot be pressed
        // during a load.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressbar.setVisibility(viewmodelLoadingGetValueInt4);
            this.retry.setEnabled(viewmodelLoadingGetValueBoolean64true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.p97.phillips.ui.splash.SplashViewModel viewmodel = mViewmodel;



        // This binding has a single listener, so sourceId is not checked; a tap made while no view
        // model is set is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
