/*
 * Keeps the create-passcode screen in step with CreatePasscodeViewModel by observing six LiveData
 * values and copying them into the views. Each source owns one bit of mDirtyFlags. onFieldChange
 * and setViewModel set bits and request a rebind. executeBindings then snapshots and clears the
 * bits, rereads only the sources whose bit is set, and pushes their values into the toolbar,
 * title, input layout and progress bar. Bit 0x80 marks a full refresh from invalidateAll and also
 * applies window insets. Observation of each LiveData is re-registered whenever its group runs, so
 * swapping the view model moves the observers to the new instance's data.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentCreatePasscodeBindingImpl extends FragmentCreatePasscodeBinding {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds lists views located by
     * id rather than by binding tag; here that is only inputPasscode, at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputPasscode, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and returns seven view slots, from 0 for the CoordinatorLayout root
     * to 6 for inputPasscode. The private constructor then casts each slot to its field.
     */
    public FragmentCreatePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: the LiveData sources with ids 0 to 5 that onFieldChange tells apart.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that marked each bound view for mapBindings. inputPasscode is skipped
        // because it was found by id and carries no such tag.
        this.appbarlayout.setTag(null);
        this.inputLayoutPasscode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so every view is filled even before a view model is set. With
        // no view model the text setters receive null and progress reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 0x80 alone is enough because every mask in
        // executeBindings includes it; for example, the progress mask is 0xc1 = 0x80 | 0x40 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value of mDirtyFlags, means a pass is still
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Returning false tells generic callers that this layout
        // declares no variable with that id, and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every source mask, so a new view model makes all six LiveData
            // values be reread and re-observed. It does not trigger the 0x80 inset work.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the id given to
        // updateLiveDataRegistration: 0 is progress, 1 hint, 2 header, 3 errorEvent, 4 title and 5
        // helper. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorEvent((com.p97.common.LiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHelper((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // LiveData changes are reported as BR._all. Any other field id is not tracked here and
        // returns false, so no rebind follows.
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
    private boolean onChangeViewModelErrorEvent(com.p97.common.LiveEvent<java.lang.String> ViewModelErrorEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being updated then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean legacyViewModelProgressGetValueViewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        com.p97.common.LiveEvent<java.lang.String> viewModelErrorEvent = null;
        boolean legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse = false;
        java.lang.String viewModelHintGetValue = null;
        boolean notLegacyViewModelProgressGetValueViewModelProgress = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        java.lang.String viewModelHeaderGetValue = null;
        java.lang.String viewModelErrorEventGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHelper = null;
        java.lang.String viewModelHelperGetValue = null;

        // 0xff covers all six source bits, the view model bit and the refresh bit; if none of them
        // is set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when progress changed (0x1), the view model was replaced (0x40) or a full
            // refresh was requested (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Makes this binding the observer of the current progress LiveData under local
                    // id 0, in place of any earlier one. Passing null when there is no view model
                    // just stops observing.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // A missing LiveData or an unset value leaves the Boolean null, and safeUnbox
                    // below turns that into false.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        legacyViewModelProgressGetValueViewModelProgress = viewModelProgress.getValue();
                    }


                    // read legacy.viewModel.progress.getValue().booleanValue()
                    legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(legacyViewModelProgressGetValueViewModelProgress);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read !legacy.viewModel.progress.getValue().booleanValue()
                    notLegacyViewModelProgressGetValueViewModelProgress = (!legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse);
                    // read legacy.viewModel.progress.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressViewVISIBLEViewINVISIBLE = ((legacyViewModelProgressGetValueViewModelProgressJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Hint group, with mask 0xc2 = 0x80 | 0x40 | 0x2. The same read, re-register and
            // getValue steps repeat for each remaining source, each with its own bit and local id.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
            // errorEvent is registered like the other LiveData, under local id 3. Its current
            // value, possibly null, is what setInputError receives.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEvent
                        viewModelErrorEvent = viewModel.getErrorEvent();
                    }
                    updateLiveDataRegistration(3, viewModelErrorEvent);


                    if (viewModelErrorEvent != null) {
                        // read viewModel.errorEvent.getValue()
                        viewModelErrorEventGetValue = viewModelErrorEvent.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Helper uses bit 0x20, so its mask is 0xe0 = 0x80 | 0x40 | 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helper
                        viewModelHelper = viewModel.getHelper();
                    }
                    updateLiveDataRegistration(5, viewModelHelper);


                    if (viewModelHelper != null) {
                        // read viewModel.helper.getValue()
                        viewModelHelperGetValue = viewModelHelper.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Inset adapters run only on the 0x80 pass, that is, the first pass and invalidateAll.
            // They are not reapplied when only the view model or a LiveData changes.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs whenever errorEvent or the view model changes. Null is passed through when
            // there is no view model or no current event.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPasscode, viewModelErrorEventGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With progress true the input layout is disabled and the bar is VISIBLE. With false
            // or null the input is enabled and the bar is INVISIBLE, so the bar still keeps its
            // space in the layout.
            this.inputLayoutPasscode.setEnabled(notLegacyViewModelProgressGetValueViewModelProgress);
            this.progressBar.setVisibility(viewModelProgressViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Each setter from here on receives null when its source is missing or unset, since
            // the value locals start at null.
            this.inputLayoutPasscode.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inputLayoutPasscode.setHelperText(viewModelHelperGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The header source feeds the toolbar title, while the title source feeds tvTitle
            // below.
            this.toolbar.setTitle(viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The library adapter skips the update when the text content is unchanged, so repeated
            // passes do not reset tvTitle's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.errorEvent
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.helper
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): legacy.viewModel.progress.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): legacy.viewModel.progress.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
