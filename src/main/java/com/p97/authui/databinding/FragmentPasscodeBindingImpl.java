/*
 * Keeps the passcode screen's views in step with a PasscodeViewModel through one bitmask of dirty
 * flags. setViewModel, invalidateAll and the six LiveData change hooks only set bits under the
 * object's lock and ask for a rebind. executeBindings later takes and clears the mask, re-reads
 * only the model values whose bits are set, re-registers observers on those LiveData, and then
 * pushes the results to the toolbar, input layout, progress bar, title and reset button. Clicks on
 * the reset button and edits in the input field go back to the model through a click callback and
 * OnTextChangedImpl.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;

public class FragmentPasscodeBindingImpl extends FragmentPasscodeBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views: mapBindings locates all eight views,
     * indices 0 to 7, by their binding tags, so both tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings fills an array of 8 views; index 0 is the CoordinatorLayout root, which the
     * super constructor does not take, so this class keeps it as rootLayout.
     */
    public FragmentPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observed LiveData slots, matching local field ids 0 to 5 in
     * onFieldChange; the array indices pick each typed view, e.g. bindings[5] is etInput and
     * bindings[6] is tvReset.
     */
    private FragmentPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to find each view, so they no longer
        // carry binding markers.
        this.appbarlayout.setTag(null);
        this.etInput.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvReset.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to run every branch, including the one-time 0x80 setup of insets,
        // the click listener and translation; the click callback is created just above so that
        // setup has a listener to attach.
        invalidateAll();
    }

    /**
     * Mask bits: 0x1 progress, 0x2 hint, 0x4 header, 0x8 title, 0x10 isForgotVisible, 0x20 helper,
     * 0x40 model replaced, 0x80 full refresh. Assigning instead of OR-ing loses nothing, because
     * 0x80 is part of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * The field starts with every bit set, and the constructor's invalidateAll then sets 0x80, so
     * a new binding reports pending work until its first executeBindings.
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
     * Only BR.viewModel is accepted; for any other id nothing changes and false tells the caller
     * the variable does not belong to this layout. An object of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which every value branch in executeBindings tests, so a new model causes all six
     * LiveData to be re-read and re-observed, while the one-time 0x80 setup is not repeated.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration, so slot 3 (title) sets bit 0x8. Unknown slots return false and
     * mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsForgotVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHelper((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each hook reacts only to BR._all, the id a LiveData change arrives with, and returns true so
     * the base class schedules a rebind.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelper(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step; a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every branch works on the same model even if setViewModel
        // runs meanwhile.
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        int ViewModelProgressViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHint = null;
        java.lang.String ViewModelHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader = null;
        java.lang.String ViewModelHeaderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotVisible = null;
        boolean ViewModelIsForgotVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper = null;
        java.lang.String ViewModelHelperGetValue = null;
        int ViewModelIsForgotVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean ViewModelProgressSafeUnboxViewModelProgressGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress = null;
        boolean NotViewModelProgressSafeUnboxViewModelProgressGetValue = false;
        com.p97.authui.databinding.FragmentPasscodeBindingImpl.OnTextChangedImpl viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // No reads happen unless some bit in 0xff is set; the view writes below test subsets of
        // the same bits, so they are skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Progress drives two views. Example: no model, or progress holding null, gives
            // safeUnbox false, so the bar is INVISIBLE and the input layout enabled; true gives
            // VISIBLE and disabled.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        ViewModelProgress = viewModel.getProgress();
                    }
                    // Observes the current progress LiveData in slot 0 and replaces any earlier
                    // registration; a null argument only drops the observation, e.g. after the
                    // model is cleared.
                    updateLiveDataRegistration(0, ViewModelProgress);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    ViewModelProgressSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgress != null ? ViewModelProgress.getValue() : null);
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // Adds 0x800 for a true value or 0x400 for false to the local mask only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= ViewModelProgressSafeUnboxViewModelProgressGetValue ? 0x800L : 0x400L;
                    }
                // read progress ? View.VISIBLE : View.INVISIBLE
                ViewModelProgressViewVISIBLEViewINVISIBLE = ((ViewModelProgressSafeUnboxViewModelProgressGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read !progress
                NotViewModelProgressSafeUnboxViewModelProgressGetValue = !ViewModelProgressSafeUnboxViewModelProgressGetValue;
            }
            // The hint stays null when there is no model, no LiveData or no value yet, and setHint
            // then receives null.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        ViewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(1, ViewModelHint);

                    if (ViewModelHint != null) {
                        // read viewModel.hint.getValue()
                        ViewModelHintGetValue = ViewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        ViewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, ViewModelHeader);

                    if (ViewModelHeader != null) {
                        // read viewModel.header.getValue()
                        ViewModelHeaderGetValue = ViewModelHeader.getValue();
                    }
            }
            // The text watcher depends only on the model itself (0x40 or 0x80). One
            // OnTextChangedImpl is created lazily and reused; with a null model the local stays
            // null and the watcher is installed without an onTextChanged callback.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModelonTextChanged
                        viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((this.viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (this.viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : this.viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, ViewModelTitle);

                    if (ViewModelTitle != null) {
                        // read viewModel.title.getValue()
                        ViewModelTitleGetValue = ViewModelTitle.getValue();
                    }
            }
            // Forgot-link visibility: true gives VISIBLE, while false or a missing value gives
            // INVISIBLE, so the button keeps its space in the layout either way.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isForgotVisible
                        ViewModelIsForgotVisible = viewModel.isForgotVisible();
                    }
                    updateLiveDataRegistration(4, ViewModelIsForgotVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isForgotVisible.getValue())
                    ViewModelIsForgotVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsForgotVisible != null ? ViewModelIsForgotVisible.getValue() : null);
                    if ((dirtyFlags & 0xd0L) != 0) {
                        dirtyFlags |= ViewModelIsForgotVisibleGetValue ? 0x200L : 0x100L;
                    }
                // read isForgotVisible ? View.VISIBLE : View.INVISIBLE
                ViewModelIsForgotVisibleViewVISIBLEViewINVISIBLE = ((ViewModelIsForgotVisibleGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Helper text is read from slot 5 and, like the hint, may be null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helper
                        ViewModelHelper = viewModel.getHelper();
                    }
                    updateLiveDataRegistration(5, ViewModelHelper);

                    if (ViewModelHelper != null) {
                        // read viewModel.helper.getValue()
                        ViewModelHelperGetValue = ViewModelHelper.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // One-time setup that runs only on the 0x80 pass; the boolean flags choose which
            // window insets each view applies, and the app bar and the root use different sets.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, false);
            // The listener instance never changes, so attaching it once is enough; the model it
            // calls is read at click time.
            this.tvReset.setOnClickListener(mCallback15);
                com.p97.i18n.BindingAdaptersKt.translate(this.tvReset, true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Installs a watcher with only the on-change hook; the before and after hooks and the
            // inverse listener are null, so this binding writes no edits back to a LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The input layout is disabled while progress is true.
            this.inputLayoutPassword.setEnabled(NotViewModelProgressSafeUnboxViewModelProgressGetValue);
            this.progressBar.setVisibility(ViewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.inputLayoutPassword.setHint(ViewModelHintGetValue);
        }
        // Runs when helper changes (0x20), when the model is replaced or on a full refresh.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inputLayoutPassword.setHelperText(ViewModelHelperGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.toolbar.setTitle(ViewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvReset.setVisibility(ViewModelIsForgotVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null title, from a missing model or value, is passed straight to the setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first, so a concurrent setViewModel(null) cannot pass the
        // check and then make the call fail.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is not inspected; the one click callback in this binding is attached to
            // tvReset.
            viewModel.onForgotPassClick();
        }
    }

    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model the watcher forwards to; it is replaced on each pass that has a non-null
         * model.
         */
        private com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so the caller can install the
         * result directly as the listener.
         */
        public OnTextChangedImpl setValue(com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards text, start, before and count to the model unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
