/*
 * Connects a phone-number entry screen to its fragment and view model by finding the layout's
 * views, watching two LiveData values of the view model, and pushing their values into those
 * views. Setters and LiveData observers only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x20, set by invalidateAll, triggers a one-time setup of insets,
 * translations, the toolbar title and the email-button click listener. The fragment held in mView
 * is read only when that button is clicked.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implements the callback Listener so the generated OnClickListener can route the email button's
 * click back into _internalCallbackOnClick on this binding.
 */
public class FragmentP97idPhoneNumberBindingImpl extends FragmentP97idPhoneNumberBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the three views that carry no binding expression in fixed slots 12 to 14 of the
        // bindings array, so mapBindings finds them by id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.phoneContentContainer, 13);
        sViewsWithIds.put(R.id.inputPhoneNumber, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentP97idPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: 0 to 11 for tagged views and 12 to 14 from sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentP97idPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching LiveData slot 0 (loading) and
        // slot 1 (phoneInputError) used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing each tag removes the marker the layout used to locate the view during
        // mapBindings, leaving the tag free for other uses.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.btnRef.setTag(null);
        this.buttonSignInByEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressbar.setTag(null);
        this.tvDisclaimer.setTag(null);
        this.tvVerificationCaption.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 is created, because this first rebind, with only bit 0x20 set,
        // attaches mCallback2 to the email button; it also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because it lies inside both
                // section masks (0x31 and 0x32) and is the setup bit, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x8 from setView, even though no
            // binding step tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than insets, view and viewModel, telling the caller the
        // variable does not belong to this layout.
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.PhoneNumberFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        this.mInsets = Insets;
    }
    public void setView(@Nullable com.p97.authui.p97identity.phone.PhoneNumberFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 is in none of the masks tested by executeBindings; the fragment is read at
            // click time instead, so a new fragment takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls within both 0x31 and 0x32, so the next pass re-reads loading and
            // phoneInputError from the new view model and moves both LiveData observers to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; the local field id is the slot given to
        // updateLiveDataRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all, so every emission marks bit 0x1; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        // Marks bit 0x2, which only the 0x32 branch reads, so an error change leaves the
        // loading-driven views alone.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelPhoneInputErrorUnboxViewModelPhoneInputError = null;
        com.p97.authui.p97identity.phone.PhoneNumberFragment view = mView;
        com.p97.authui.p97identity.phone.PhoneNumberViewModel viewModel = mViewModel;
        int viewModelLoadingInt8VISIBLEInt4GONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;

        // 0x33 unites both LiveData bits, the viewModel bit and the setup bit; for example a
        // loading emission alone gives 0x1, which enters here and the 0x31 branch but skips the
        // 0x32 branch.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }

                // Slot 0 now observes the current loading LiveData; a null value, when there is no
                // view model, drops any earlier observer.
                updateLiveDataRegistration(0, viewModelLoading);


                    // read ViewModel.loading.getValue()
                    viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // By this point safeUnbox has turned a missing LiveData or a null value into
                // false.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !ViewModel.loading.getValue()
                    viewModelLoadingBoolean = !viewModelLoadingBoolean;
                    // read viewModel.loading ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingInt8VISIBLEInt4GONE = ((viewModelLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }


            // Runs for bits 0x2, 0x10 or 0x20 and reads phoneInputError the same way as loading,
            // registering it in slot 1 and taking its value or null.
            if ((dirtyFlags & 0x32L) != 0) {



                    // read viewModel.phoneInputError
                    viewModelPhoneInputError = null;
                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }

                updateLiveDataRegistration(1, viewModelPhoneInputError);



                    // read ViewModel.phoneInputError.getValue()
                    viewModelPhoneInputErrorUnboxViewModelPhoneInputError = viewModelPhoneInputError != null ? viewModelPhoneInputError.getValue() : null;
            }
        }
        // One-time setup on invalidateAll: insets on the app bar, the root coordinator and the
        // frame in slot 9, translation of texts and buttons, the localized toolbar title and the
        // email-button listener; no other shown path sets 0x20, so this does not repeat.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnRef, true);
            this.buttonSignInByEmail.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            // Resolves the title from the string resource and passes it through getLocalizedString
            // before setting it.
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(materialtoolbar.getResources().getString(R.string.p66_custom_phone_verification_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView9, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDisclaimer, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvVerificationCaption, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The boolean was negated after unboxing, so it is true when loading is false: the
            // three buttons are enabled while idle and disabled while loading, and the progress
            // bar is VISIBLE while loading and INVISIBLE otherwise; with no view model, buttons
            // stay enabled and the bar hidden.
            this.btnNext.setEnabled(viewModelLoadingBoolean);
            this.btnRef.setEnabled(viewModelLoadingBoolean);
            this.buttonSignInByEmail.setEnabled(viewModelLoadingBoolean);
            this.progressbar.setVisibility(viewModelLoadingInt8VISIBLEInt4GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the raw error value, which is null when there is no view model or no LiveData
            // value.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorUnboxViewModelPhoneInputError);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.authui.p97identity.phone.PhoneNumberFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Only one click callback exists (source id 1), so sourceId is not checked; the fragment
        // is copied to a local first, and the call is skipped when no fragment has been set.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.openEmailScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.phoneInputError
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.getValue() is false
        flag 7 (0x80L): viewModel.loading.getValue() is true
    flag mapping end*/
}
