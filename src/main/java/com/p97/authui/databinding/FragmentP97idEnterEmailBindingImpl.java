/*
 * Connects the enter-email views to the fragment and view model. Two LiveData values from the view
 * model are observed through local fields. The loading flag shows the progress bar and disables
 * the sign-in-by-phone button. The input error is shown on both email input layouts. Setters and
 * observer callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings updates
 * only the views whose inputs changed. Observation of LiveData needs a lifecycle owner set on the
 * binding. A full invalidation, run first from the constructor, also installs insets, translation
 * and a click listener that forwards taps to the fragment's openPhoneScreen.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implementing the listener interface lets the click adapter call back into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentP97idEnterEmailBindingImpl extends FragmentP97idEnterEmailBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 11 to 14, after slot 0 for the root and slots 1 to 10 for
        // the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.regContentContainer, 12);
        sViewsWithIds.put(R.id.edittext_email, 13);
        sViewsWithIds.put(R.id.edittext_email_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These root and inner views carry expressions but have no public field, so only this class
     * reaches them, mainly from the setup block in executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills 15 slots from the tags and the id table before the private constructor
     * casts each slot to its view type.
     */
    public FragmentP97idEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: 0 for loading and 1 for emailInputError, which must match
        // the cases in onFieldChange and the updateLiveDataRegistration indices.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, since the views are now held
        // in fields.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSignInByPhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutEmailConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // The click adapter is created before this call, so it is non-null by the time a binding
        // pass installs it on buttonSignInByPhone.
        invalidateAll();
    }

    /**
     * Bit 0x10 lies within both 0x1a and 0x19 and is the setup test itself, so a full invalidation
     * runs all four blocks of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
     * Any id other than view or viewModel returns false; an argument of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.enteremail.EnterEmailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.enteremail.EnterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks tested in executeBindings, so the rebind it requests changes
     * no view; the new fragment takes effect at the next click.
     */
    public void setView(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Bit 0x8 falls within both 0x1a and 0x19 but not 0x10, so the next pass re-reads and
     * re-registers both LiveData values without repeating the setup block.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the loading LiveData and slot 1 is emailInputError; any other slot returns false
     * and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * As with loading, only a BR._all report counts, and it raises bit 0x2, which only the 0x1a
     * blocks test.
     */
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<Object> ViewModelEmailInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means changes that arrive mid-pass set new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.enteremail.EnterEmailFragment view = mView;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        boolean viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoadingValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.authui.p97identity.enteremail.EnterEmailViewModel viewModel = mViewModel;
        java.lang.Object viewModelEmailInputErrorJavaLangObjectAndroidxLifecycleLiveDataObjectGetValue = null;
        java.lang.Boolean viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValue = null;
        boolean viewModelLoadingValueBoolean = false;
        int progressbarVISIBLEProgressbarINVISIBLE = 0;

        // 0x1a is 0x2 | 0x8 | 0x10. If only the error LiveData emits, the mask is 0x2: this block
        // and the error update run, and the loading work is skipped because 0x2 & 0x19 is 0.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailInputError
                    viewModelEmailInputError = viewModel.getEmailInputError();
                }
                // A null argument removes the observer from the previous error LiveData, so an old
                // model can no longer change the inputs.
                updateLiveDataRegistration(1, viewModelEmailInputError);


                if (viewModelEmailInputError != null) {
                    // read viewModel.emailInputError.value
                    viewModelEmailInputErrorJavaLangObjectAndroidxLifecycleLiveDataObjectGetValue = viewModelEmailInputError.getValue();
                }
        }
        // 0x19 is 0x1 | 0x8 | 0x10, that is, a loading change, a new model or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.value
                viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValue = viewModelLoading.getValue();
            }


            // unbox viewModel.loading.value
            viewModelLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read !viewModel.loading.value
            viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoadingValueBoolean = !viewModelLoadingValueBoolean;
            // read viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
            progressbarVISIBLEProgressbarINVISIBLE = (viewModelLoadingValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Setup that runs only on full invalidation: it installs mCallback1 on
        // buttonSignInByPhone, applies the insets adapter with fixed flags to the app bar, the
        // coordinator and the bottom frame, and registers the labelled views with the translate
        // adapter.
        if ((dirtyFlags & 0x10L) != 0) {

                // api target 1

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
                this.buttonSignInByPhone.setOnClickListener(this.mCallback1);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByPhone, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView9, false, false, false, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmailConfirm, true);
        }
        // Loading drives two views in opposite directions. When true, buttonSignInByPhone is
        // disabled and the progress bar is VISIBLE. When false or null, the button is enabled and
        // the bar is INVISIBLE. buttonNext is never enabled or disabled here.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.buttonSignInByPhone.setEnabled(viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoadingValueBoolean);
            this.progressbar.setVisibility(progressbarVISIBLEProgressbarINVISIBLE);
        }
        // Both input layouts receive the same value through setInputError. When there is no model,
        // no LiveData or no value yet, null is passed to both.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorJavaLangObjectAndroidxLifecycleLiveDataObjectGetValue);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmailConfirm, viewModelEmailInputErrorJavaLangObjectAndroidxLifecycleLiveDataObjectGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.authui.p97identity.enteremail.EnterEmailFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // mView is copied to a local once, so a concurrent setView cannot clear it between the
        // check and the call. If no fragment is set, the click does nothing, and sourceId is not
        // consulted.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.openPhoneScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
