/*
 * Binds the reset-password layout to a ResetPasswordViewModel with the same dirty-flag scheme:
 * setters and LiveData hooks set bits under the lock and request a rebind, and executeBindings
 * takes and clears the mask, re-reads loading and emailInputError, and updates the views. Loading
 * switches the next button and the progress bar, and the email error goes to setInputError on the
 * email input layout. A full refresh also applies window insets and calls translate on four views.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    /**
     * Two views have no binding tag and are found by id: the container at index 7 and the email
     * field at index 8, which is why their tags are not cleared below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputEmail, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textView;

    /**
     * Nine slots in total: indices 0 to 6 come from binding tags, 7 and 8 from the id table.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * 2 observed LiveData slots, 0 for loading and 1 for emailInputError. The CoordinatorLayout
     * root at index 0 becomes resetPasswordContainer, and the text view at index 3 is kept
     * privately as textView.
     */
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        this.textView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.textView.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Mask bits: 0x1 loading, 0x2 emailInputError, 0x4 model replaced, 0x8 full refresh; 0x8 is
     * part of every mask tested later, so assigning it drops nothing that executeBindings would
     * miss.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted, and the cast expects a ResetPasswordViewModel; other ids
     * return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, so both LiveData are re-read and re-observed for the new model while the one-time
     * 0x8 setup does not repeat.
     */
    public void setViewModel(@Nullable com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The casts match the LiveData that updateLiveDataRegistration stored in each slot; slot 1
     * holds an Object value. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id a LiveData change arrives with, and returns true so a rebind
     * is scheduled.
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
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the mask under the lock, so changes that arrive during the pass
            // lead to another pass.
            mDirtyFlags = 0;
        }
        com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
        boolean ViewModelLoadingGetValue1SafeUnbox = false;
        int ViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Object ViewModelEmailInputErrorGetValue = null;
        androidx.lifecycle.LiveData ViewModelEmailInputError = null;
        boolean ViewModelLoadingGetValue = false;
        boolean ViewModelLoadingGetValue1 = false;

        // Nothing is read or written unless one of the four bits in 0xf is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: loading true gives the progress bar VISIBLE and buttonNext disabled;
            // loading null or no model gives false, so the bar is INVISIBLE and the button
            // enabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    // Re-observes the current loading LiveData in slot 0; null drops the
                    // observation.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    ViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
                    if ((dirtyFlags & 0xdL) != 0) {
                        // Adds 0x20 for true or 0x10 for false to the local mask only.
                        dirtyFlags |= ViewModelLoadingGetValue ? 0x20L : 0x10L;
                    }
                // read ViewModelLoadingGetValue ? View.VISIBLE : View.INVISIBLE
                ViewModelLoadingViewVISIBLEViewINVISIBLE = ((ViewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read !ViewModelLoadingGetValue
                ViewModelLoadingGetValue1 = !ViewModelLoadingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModelLoadingGetValue)
                ViewModelLoadingGetValue1SafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue1);
            }
            // The error value stays null when the model, the LiveData or its value is missing, and
            // setInputError then receives null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        ViewModelEmailInputError = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, ViewModelEmailInputError);


                    if ((dirtyFlags & 0xeL) != 0) {
                            if(ViewModelEmailInputError != null) {
                                // read viewModel.emailInputError.getValue()
                                ViewModelEmailInputErrorGetValue = ViewModelEmailInputError.getValue();
                            }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Full-refresh setup only: insets for the app bar and the root container, and
            // translate with true on the button, the email layout, the toolbar and the text view.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutEmail, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textView, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The button is enabled only while loading is false, so it cannot be pressed while
            // loading is true.
            this.buttonNext.setEnabled(ViewModelLoadingGetValue1SafeUnbox);
            this.progressbar.setVisibility(ViewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw error object is passed to setInputError for the email layout, whatever its
            // type.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutEmail, (java.lang.Object) ViewModelEmailInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
