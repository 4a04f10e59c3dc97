/*
 * Connects a code-entry screen to its view model by watching four LiveData values (progress, hint,
 * header and title) and writing them into the layout's views. Setting the view model, or an
 * emission from one of those LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views tied to them. Bit
 * 0x40, set only by invalidateAll, triggers a one-time insets and translation setup. The fragment
 * passed to setView is stored but causes no rebind.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idReferFriendBindingImpl extends FragmentP97idReferFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only inputCode carries no binding expression, so it is located by id into slot 7, while
        // the other views come from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputCode, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root coordinator, 1 to 6 for tagged views and 7 for inputCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 4 observable slots: 0 progress, 1 hint, 2 header and 3 title.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts the first bind with only bit 0x40, replacing the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every section mask (0x61, 0x62, 0x64 and 0x68) as well as the
                // setup check, so this single value refreshes everything.
                mDirtyFlags = 0x40L;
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
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.referfriend.ReferFriendFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.referfriend.ReferFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendFragment View) {
        // Only stores the fragment; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all four section masks, so the next pass re-reads every LiveData
            // from the new view model and moves each observer to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // LiveData emissions arrive with BR._all, so each handler marks its own bit: 0x1 here, 0x2
        // for hint, 0x4 for header and 0x8 for title.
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
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Snapshot and clear under the lock, so changes made during binding schedule a new
            // pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        java.lang.String viewModelHeaderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        boolean notViewModelProgressGetValue = false;
        int viewModelProgressGetValueViewModelProgressBooleanInt8VISIBLEInt4GONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        com.p97.authui.p97identity.referfriend.ReferFriendViewModel viewModel = mViewModel;
        boolean viewModelProgressGetValueViewModelProgressBoolean = false;

        // 0x6f combines the four LiveData bits with 0x20 and 0x40; for example a hint emission
        // alone (0x2) enters only the 0x62 branch, leaving progress, header and title untouched.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {



                    // read viewModel.progress
                    viewModelProgress = null;
                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }

                // Slot 0 now observes the current progress LiveData, or nothing when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelProgress);


                    // read ViewModel.progress.getValue()
                    viewModelProgressGetValueViewModelProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
                // safeUnbox has already turned a missing LiveData or null value into false here.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelProgressGetValueViewModelProgressBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !ViewModel.progress.getValue()
                    notViewModelProgressGetValue = !viewModelProgressGetValueViewModelProgressBoolean;
                    // read viewModelProgress ? View.VISIBLE : View.INVISIBLE
                    viewModelProgressGetValueViewModelProgressBooleanInt8VISIBLEInt4GONE = ((viewModelProgressGetValueViewModelProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Hint, header and title follow the same pattern: read the LiveData from the view
            // model if present, register it in its own slot, and take its value or null.
            if ((dirtyFlags & 0x62L) != 0) {



                    // read viewModel.hint
                    viewModelHint = null;
                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }

                updateLiveDataRegistration(1, viewModelHint);



                    // read ViewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint != null ? viewModelHint.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {



                    // read viewModel.header
                    viewModelHeader = null;
                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }

                updateLiveDataRegistration(2, viewModelHeader);



                    // read ViewModel.header.getValue()
                    viewModelHeaderGetValue = viewModelHeader != null ? viewModelHeader.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {



                    // read viewModel.title
                    viewModelTitle = null;
                    // read viewModel
                    viewModel = mViewModel;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }

                updateLiveDataRegistration(3, viewModelTitle);



                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }
        }
        // One-time setup on invalidateAll: insets handling on the app bar and root, and
        // translation of the button, input layout, title text and toolbar.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The input layout is enabled only while progress is false, and the progress bar is
            // VISIBLE while progress is true and INVISIBLE otherwise; with no view model the field
            // stays enabled and the bar hidden.
            this.inputLayoutCode.setEnabled(notViewModelProgressGetValue);
            this.progressBar.setVisibility(viewModelProgressGetValueViewModelProgressBooleanInt8VISIBLEInt4GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Sets the hint, or null when hint has no value.
            this.inputLayoutCode.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The header value becomes the toolbar title and is rewritten only for the header bit
            // 0x4, the view model bit or the setup bit.
            this.toolbar.setTitle(viewModelHeaderGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.progress.getValue() is false
        flag 8 (0x100L): viewModel.progress.getValue() is true
    flag mapping end*/
}
