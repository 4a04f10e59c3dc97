/*
 * Wires the login layout to its fragment and view model and keeps the views in step with four
 * LiveData values. The constructor maps nineteen view slots, creates the sign-in-by-phone click
 * callback and calls invalidateAll. Dirty bits record what changed: 0x1 to 0x8 for the loading,
 * email error, alternative-method and password error LiveData, 0x10 for view, 0x20 for viewModel
 * and 0x40 for a full invalidation. LiveData observers reach onFieldChange, which sets the
 * matching bit. executeBindings snapshots the bits, re-reads only the affected values,
 * re-registers their observers and pushes the values to the views.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idLoginBindingImpl extends FragmentP97idLoginBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 18 hold views found by id alone; none of them appears in executeBindings.
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.edittext_email, 14);
        sViewsWithIds.put(R.id.edittext_password, 15);
        sViewsWithIds.put(R.id.imageview_fingerprint, 16);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 17);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentP97idLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData. Their indices 0 to 3 are shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonSigninByPhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a full invalidation
                // re-reads all four LiveData values and redoes the one-time setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell an
        // unknown variable from a null one.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x10, which no mask in executeBindings tests, so a new fragment causes no view updates.
     * The click callback reads mView when the click happens instead.
     */
    public void setView(@Nullable com.p97.authui.p97identity.login.LoginFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * 0x20 is in each of the four LiveData masks (0x61, 0x62, 0x64, 0x68). A new view model
     * therefore re-reads every value and moves every observer to the new LiveData objects.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: case 0 is loading, 1
        // emailInputError, 2 alternativeAuthMethodAvailable and 3 passwordInputError. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAlternativeAuthMethodAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change is reported with BR._all. Any other field id leaves the bits alone and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelLoading; each handler sets only its own bit.
     */
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeAuthMethodAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlternativeAuthMethodAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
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
        synchronized(this) {
            // Snapshot, then clear under the lock, so changes posted during this pass set bits for
            // the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingValueUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = 0;
        java.lang.Object viewModelEmailInputErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingValueInv = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlternativeAuthMethodAvailable = null;
        java.lang.Boolean viewModelAlternativeAuthMethodAvailableValue = null;
        java.lang.Object viewModelPasswordInputErrorValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        boolean viewModelAlternativeAuthMethodAvailableValueUnboxed = false;

        com.p97.authui.p97identity.login.LoginFragment view = mView;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;

        // 0x6f is the union of the four LiveData masks; a change of view alone (0x10) skips all
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, so this block reruns on full invalidation, on a new view
            // model or on a loading change. Example: loading posts true, onFieldChange sets 0x1,
            // and only this block and the matching update block below run; the other three
            // LiveData are not re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers an observer on the current LiveData for field 0, replacing any
                    // earlier one; a null argument drops the registration. Updates arrive only
                    // when the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // When the view model, the LiveData or its value is null, safeUnbox below
                    // yields false. The progress bar is then INVISIBLE and the buttons stay
                    // enabled.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // Marks 0x400 for true or 0x200 for false in the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingValueUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? false : true
                    viewModelLoadingValueInv = (((viewModelLoadingValueUnboxed) ? (false) : (true)));
            }
            // 0x62 covers the email error on invalidation, on a new view model or on its own
            // change. The value is passed on as an Object and is null when no value exists.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputError);


                    if (viewModelEmailInputError != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorValue = viewModelEmailInputError.getValue();
                    }
            }
            // 0x64 covers the alternative-method flag. Null or false gives View.GONE, so the phone
            // button takes no space.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativeAuthMethodAvailable
                        viewModelAlternativeAuthMethodAvailable = viewModel.getAlternativeAuthMethodAvailable();
                    }
                    updateLiveDataRegistration(2, viewModelAlternativeAuthMethodAvailable);


                    if (viewModelAlternativeAuthMethodAvailable != null) {
                        // read viewModel.alternativeAuthMethodAvailable.getValue()
                        viewModelAlternativeAuthMethodAvailableValue = viewModelAlternativeAuthMethodAvailable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue())
                    viewModelAlternativeAuthMethodAvailableValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternativeAuthMethodAvailableValue);
                // Same local-only marking as for loading: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelAlternativeAuthMethodAvailableValueUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.alternativeAuthMethodAvailable.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE = ((viewModelAlternativeAuthMethodAvailableValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x68 mirrors the email block for the password error, using field 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // Runs only after invalidateAll. It applies inset handling to the app bar and the two
        // containers, translation to the toolbar, buttons and texts, and attaches the phone
        // button's click listener. The listener is therefore attached once, while the button's
        // enabled state changes with loading.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            this.buttonSigninByPhone.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSigninByPhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView11, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // While loading is true, all three buttons are disabled and the progress bar shows.
            // INVISIBLE rather than GONE keeps the bar's space when it is hidden.
            this.buttonForgotPassword.setEnabled(viewModelLoadingValueInv);
            this.buttonNext.setEnabled(viewModelLoadingValueInv);
            this.buttonSigninByPhone.setEnabled(viewModelLoadingValueInv);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Set independently of the enabled state above, so the phone button can be visible yet
            // disabled during loading.
            this.buttonSigninByPhone.setVisibility(viewModelAlternativeAuthMethodAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, (java.lang.Object) viewModelEmailInputErrorValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, (java.lang.Object) viewModelPasswordInputErrorValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        // Reads mView at click time, so the latest setView value is used even though setting it
        // triggered no rebind.
        com.p97.authui.p97identity.login.LoginFragment view = mView;



        // A click before setView, or after setView(null), does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.openLoginWithPhoneScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): viewModel.alternativeAuthMethodAvailable
        flag 3 (0x8L): viewModel.passwordInputError
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
    flag mapping end*/
}
