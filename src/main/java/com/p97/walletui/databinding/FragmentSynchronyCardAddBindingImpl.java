/*
 * Finds the card-add layout's views, watches four LiveData values of the view model and writes
 * them into those views on each rebind. Changes arrive as bits in mDirtyFlags, set by
 * invalidateAll, setViewModel and the LiveData callbacks routed through onFieldChange.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the lock and
 * runs only the blocks whose masks they hit. The loading value drives the progress bar and the
 * enabled state of the button and input layouts. Three error values drive the input-layout errors,
 * and edits in the expiry field call back into the model to clear its error.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Implements the generated OnTextChanged listener so the callback object built in the constructor
 * can route text events back to this instance.
 */
public class FragmentSynchronyCardAddBindingImpl extends FragmentSynchronyCardAddBinding implements com.p97.walletui.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no binding expression fixed slots 11 to 14 of the bindings
     * array; slots 0 to 10 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.inputCardNumber, 12);
        sViewsWithIds.put(R.id.inputCvv, 13);
        sViewsWithIds.put(R.id.inputZipCode, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The text view in slot 3 has no public field; it only receives the translate adapter in the
     * one-time block.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;

    /**
     * mapBindings fills a 15-slot array, one slot per tagged or listed view, which the private
     * constructor unpacks by index.
     */
    public FragmentSynchronyCardAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot positions are fixed, for example 1 the app bar, 9 the add button and 10 the progress
     * bar. The count of 4 local fields matches the four LiveData slots used in onFieldChange.
     */
    private FragmentSynchronyCardAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find each view, so they do not remain
        // on the views.
        this.appbarlayout.setTag(null);
        this.btnAdd.setTag(null);
        this.inputExpDate.setTag(null);
        this.inputLayoutCardNumber.setTag(null);
        this.inputLayoutCvv.setTag(null);
        this.inputLayoutExpDate.setTag(null);
        this.inputLayoutZipCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can look it up.
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.walletui.generated.callback.OnTextChanged(this, 1);
        // Must come after the callback is built, because the first executeBindings attaches it to
        // the expiry field.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x20, which lies in every mask executeBindings tests. One call
     * therefore rereads all four LiveData values and also redoes the insets, translations and text
     * watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.synchrony.add.SynchronyCardAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is in the loading, CVV, card-number and expiry masks but not in the
     * 0x20 block. Switching models thus rereads and re-registers the LiveData without repeating
     * the one-time setup.
     */
    @Override
    public void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyCardAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 CVV error, 2
     * card-number error, 3 expiry error. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCardCvvInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelExpDateInputError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-value notice BR._all marks bit 0x1. Returning true tells the runtime the
     * change matters and a rebind is due.
     */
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
     * Same pattern for the CVV error, marking bit 0x2.
     */
    private boolean onChangeViewModelCardCvvInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardCvvInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the card-number error, marking bit 0x4.
     */
    private boolean onChangeViewModelCardNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardNumberInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the expiry-date error, marking bit 0x8.
     */
    private boolean onChangeViewModelExpDateInputError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelExpDateInputError, int fieldId) {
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
        // Copies and clears the flags inside the lock, so changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingInt0Int4 = 0;
        java.lang.Object viewModelCardCvvInputErrorJavaLangObjectNull = null;
        java.lang.Object viewModelCardNumberInputErrorJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.walletui.synchrony.add.SynchronyCardAddViewModel viewModel = mViewModel;
        java.lang.String viewModelExpDateInputErrorJavaLangString = null;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelExpDateInputError = null;
        java.lang.Boolean viewModelLoadingBoolean0BooleanTrueBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCardCvvInputError = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCardNumberInputError = null;

        // 0x3f covers bits 0 to 5, and each nested block also needs its own bit, 0x10 or 0x20.
        // Example: a loading change alone gives 0x1, which hits 0x31 but not 0x32, 0x34 or 0x38,
        // so only the loading value is reread.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when the model or LiveData is null, so the observed object in slot
                    // 0 tracks whatever the current model provides.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // With no model or no LiveData the Boolean stays null; safeUnbox on the next
                    // step maps null to false. The progress bar then becomes INVISIBLE and the
                    // controls stay enabled.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingBoolean0BooleanTrueBooleanFalse = viewModelLoading.getValue();
                    }


                    // the progress bar shows while loading, the inputs are enabled otherwise
                    viewModelLoadingInt0Int4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolean0BooleanTrueBooleanFalse)) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // The CVV error is typed Object and is passed unconverted to setInputError; it stays
            // null when no model is bound.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardCvvInputError
                        viewModelCardCvvInputError = viewModel.getCardCvvInputError();
                    }
                    updateLiveDataRegistration(1, viewModelCardCvvInputError);


                    if (viewModelCardCvvInputError != null) {
                        // read viewModel.cardCvvInputError.getValue()
                        viewModelCardCvvInputErrorJavaLangObjectNull = viewModelCardCvvInputError.getValue();
                    }
            }
            // The card-number error follows the CVV pattern on slot 2, also as a plain Object.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberInputError
                        viewModelCardNumberInputError = viewModel.getCardNumberInputError();
                    }
                    updateLiveDataRegistration(2, viewModelCardNumberInputError);


                    if (viewModelCardNumberInputError != null) {
                        // read viewModel.cardNumberInputError.getValue()
                        viewModelCardNumberInputErrorJavaLangObjectNull = viewModelCardNumberInputError.getValue();
                    }
            }
            // The expiry error is the only error held as a String, read from a SingleLiveEvent.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expDateInputError
                        viewModelExpDateInputError = viewModel.getExpDateInputError();
                    }
                    updateLiveDataRegistration(3, viewModelExpDateInputError);


                    if (viewModelExpDateInputError != null) {
                        // read viewModel.expDateInputError.getValue()
                        viewModelExpDateInputErrorJavaLangString = viewModelExpDateInputError.getValue();
                    }
            }
        }
        // Runs only when invalidateAll has set 0x20. The insets, translations and expiry text
        // watcher are applied then and not on model or LiveData changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnAdd, true);
            // Only the on-text-changed hook is filled; the before, after and inverse-binding hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputExpDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCardNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCvv, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutExpDate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // Shares mask 0x31 with the loading block above, so the unboxed flag used here was
        // computed in this same pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnAdd.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean);
            this.inputLayoutCardNumber.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean);
            this.inputLayoutCvv.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean);
            this.inputLayoutExpDate.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean);
            this.inputLayoutZipCode.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingBoolean);
            this.progressbar.setVisibility(viewModelLoadingInt0Int4);
        }
        // Each error setter runs only for its own bit, 0x10 or 0x20. A CVV error change therefore
        // leaves the card-number and expiry errors untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutCardNumber, (java.lang.Object) viewModelCardNumberInputErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutCvv, (java.lang.Object) viewModelCardCvvInputErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.p97.walletui.utils.PaymentItemBindingAdapter2.setInputError(this.inputLayoutExpDate, viewModelExpDateInputErrorJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.p97.walletui.synchrony.add.SynchronyCardAddViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The text can change while no model is bound, hence the check. sourceId and the text and
        // position arguments are ignored, so any edit of the expiry field just clears its error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearExpDateInputError();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.cardCvvInputError
        flag 2 (0x4L): viewModel.cardNumberInputError
        flag 3 (0x8L): viewModel.expDateInputError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading is false
        flag 7 (0x80L): viewModel.loading is true
    flag mapping end*/
}
