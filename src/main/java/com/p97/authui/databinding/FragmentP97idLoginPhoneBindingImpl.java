/*
 * Binds LoginViewModel LiveData to the login-by-phone views and forwards clicks on the email
 * sign-in button to LoginPhoneFragment. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, re-reads and re-registers only the LiveData whose bits are set, and applies the results to
 * the views. Four LiveData slots are watched: 0 loading, 1 phone input error, 2 alternative auth
 * method available and 3 password input error. The one-time setup of insets, translation and the
 * click listener runs only when the full-invalidate bit 0x40 is set.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.authui.generated.callback.OnClickListener;

public class FragmentP97idLoginPhoneBindingImpl extends FragmentP97idLoginPhoneBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have ids but no binding expressions and maps them to array slots 11
        // to 16, so the constructor can cast them. Views that carry expressions take slots 0 to
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputPhoneNumber, 12);
        sViewsWithIds.put(R.id.edittext_password, 13);
        sViewsWithIds.put(R.id.imageview_fingerprint, 14);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 15);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 16);
    }
    /**
     * The root CoordinatorLayout, array slot 0. It is kept privately because only insets are
     * applied to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The single click callback, with source id 1; OnClickListener routes its clicks back into
     * _internalCallbackOnClick.
     */
    private OnClickListener mCallback1;

    public FragmentP97idLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into a 17-slot array (indices 0 to 16), which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, matching the four slots handled in onFieldChange. The
        // array indices must match the slots given in the layout and in sViewsWithIds; for
        // example, container is slot 11.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each tagged view's tag once its slot has been mapped.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSignInByEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can retrieve it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Requests the first full pass, which sets 0x40 and therefore runs the one-time setup
        // block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // dropped. 0x40 lies inside every mask tested in executeBindings (0x6f, 0x61,
                // 0x62, 0x64, 0x68), so one full pass recomputes every view-model value as well as
                // running the setup block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags; sIncludes is null, so there are no included
        // layouts to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginPhoneFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.authui.p97identity.login.LoginPhoneFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets only 0x10, which none of executeBindings' masks contain, so the resulting pass
            // updates no view. The fragment is read only at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every view-model mask. The next pass therefore re-reads all four
            // LiveData from the new view model and replaces the observer held in each slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when the LiveData observed in slot localFieldId changes. The
        // case numbers must match the first argument of the updateLiveDataRegistration calls in
        // executeBindings, and returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternativeAuthMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with fieldId BR._all and set bit 0x1. Any other id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        // Same pattern as the loading handler, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeAuthMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlternativeAuthMethodAvailable, int fieldId) {
        // Same pattern, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Same pattern, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.login.LoginPhoneFragment view = mView;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue = false;
        int viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelPhoneInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlternativeAuthMethodAvailable_ = null;
        java.lang.Boolean viewModelAlternativeAuthMethodAvailableGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x6f covers every bit except the view bit 0x10, so a pass caused only by setView reads
        // nothing from the view model.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs on invalidation, a new view model or a loading change. A null view model or a
            // null value unboxes to false, which gives enabled buttons and an INVISIBLE progress
            // bar. With loading true, all three buttons get enabled false and the progress bar
            // becomes VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData, or empties the slot when it is null,
                    // so later changes reach onChangeViewModelLoading.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }
                    // The error value is kept as a plain Object without unboxing, so a null value
                    // is passed on unchanged.
                    updateLiveDataRegistration(1, viewModelPhoneInputError);


                    if (viewModelPhoneInputError != null) {
                        // read viewModel.phoneInputError.getValue()
                        viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                    }
            }
            // A null or false value gives GONE, so the email sign-in button takes no layout space;
            // true gives VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativeAuthMethodAvailable
                        viewModelAlternativeAuthMethodAvailable_ = viewModel.getAlternativeAuthMethodAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelAlternativeAuthMethodAvailable_);


                    if (viewModelAlternativeAuthMethodAvailable_ != null) {
                        // read viewModel.alternativeAuthMethodAvailable.getValue()
                        viewModelAlternativeAuthMethodAvailableGetValue = viewModelAlternativeAuthMethodAvailable_.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternativeAuthMethodAvailableGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAlternativeAuthMethodAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    // Registers slot 3 the same way as the phone error; the value is again kept as
                    // a raw Object.
                    updateLiveDataRegistration(3, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // All three buttons take the same negated loading value, so they are disabled exactly
        // while loading is true.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonForgotPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.buttonSignInByEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // Runs only on full invalidation, which means construction or invalidateAll. It applies
        // system window insets to the app bar and the root, applies translate to each text-bearing
        // view, and attaches the click listener. Calls to setView or setViewModel do not repeat
        // this step.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonSignInByEmail.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.buttonSignInByEmail.setVisibility(viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // setInputError receives the raw LiveData value, including null when there is no view
            // model or no value yet.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.authui.p97identity.login.LoginPhoneFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.openLoginWithEmailScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
