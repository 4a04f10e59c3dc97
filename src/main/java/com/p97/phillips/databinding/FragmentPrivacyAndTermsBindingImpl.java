/*
 * Binds a screen of legal-document and account-management rows to a PrivacyAndTermsViewModel. The
 * setter and the loading LiveData observer each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes only the affected
 * values into the views. The first full pass starts from the constructor through invalidateAll. It
 * translates texts, applies window insets and attaches six click listeners, whose ids route
 * through _internalCallbackOnClick to one view-model action each; a click does nothing while no
 * view model is set.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentPrivacyAndTermsBindingImpl extends FragmentPrivacyAndTermsBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are mapped by id to fixed slots 17 to 30 in the
        // bindings array so mapBindings can place them; slots 0 to 16 hold the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.terms_imageview, 18);
        sViewsWithIds.put(R.id.terms_divider, 19);
        sViewsWithIds.put(R.id.privacy_imageview, 20);
        sViewsWithIds.put(R.id.privacy_divider, 21);
        sViewsWithIds.put(R.id.financial_notice_imageview, 22);
        sViewsWithIds.put(R.id.financial_notice_divider, 23);
        sViewsWithIds.put(R.id.archive_imageview, 24);
        sViewsWithIds.put(R.id.archive_divider, 25);
        sViewsWithIds.put(R.id.withdraw_imageview, 26);
        sViewsWithIds.put(R.id.withdraw_divider, 27);
        sViewsWithIds.put(R.id.delete_account_imageview, 28);
        sViewsWithIds.put(R.id.delete_account_divider, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentPrivacyAndTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, slots 0 through 30, matching the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, here only the loading
        // LiveData at local field id 0. Each cast must match the view type at its slot, or
        // inflation fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find these views, so the tags are free again once
        // the views are bound.
        this.accountManagementHeader.setTag(null);
        this.appbarlayout.setTag(null);
        this.archiveContainer.setTag(null);
        this.archiveTitle.setTag(null);
        this.container.setTag(null);
        this.deleteAccountContainer.setTag(null);
        this.deleteAccountTitle.setTag(null);
        this.documentsHeader.setTag(null);
        this.financialNoticeContainer.setTag(null);
        this.financialNoticeTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.privacyPolicyContainer.setTag(null);
        this.privacyTitle.setTag(null);
        this.termsContainer.setTag(null);
        this.termsTitle.setTag(null);
        this.withdrawContainer.setTag(null);
        this.withdrawTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.p97.phillips.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        // Runs after all six listeners exist, so the first bind attaches real objects rather than
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a bind is still owed, whether from a setter, the loading observer
        // or invalidateAll.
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
        // 36: viewModel
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.PrivacyAndTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.more.PrivacyAndTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 marks bit 0x1; returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a bit set while this pass runs stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValueInverse = false;
        com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelUserInputResponseViewVISIBLEViewGONE = 0;
        com.p97.userprofile.data.responses.UserInputItem viewModelUserInputResponse = null;
        boolean viewModelUserInputResponseJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers even when viewModelLoading is null, so an observer left on a previous
                // view model's LiveData is dropped, and the current one is watched under local
                // field id 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read safeUnbox(!safeUnbox(viewModel.loading.value))
                viewModelLoadingGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)));

            // userInputResponse is read with a getter and not registered as observable here, so it
            // is re-read only when bit 0x2 or 0x4 is set, not when a loading change alone triggers
            // the pass.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInputResponse
                        viewModelUserInputResponse = viewModel.getUserInputResponse();
                    }
                    // read viewModel.userInputResponse != null
                    viewModelUserInputResponseJavaLangObjectNull = (viewModelUserInputResponse) != (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelUserInputResponseJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read viewModel.userInputResponse != null ? View.VISIBLE : View.GONE
                    viewModelUserInputResponseViewVISIBLEViewGONE = ((viewModelUserInputResponseJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.accountManagementHeader.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
            this.archiveContainer.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
            this.deleteAccountContainer.setVisibility(viewModelUserInputResponseViewVISIBLEViewGONE);
        }
        // Bit 0x4 is set only by invalidateAll, so translation, insets and click listeners are
        // applied once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.accountManagementHeader, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.archiveContainer.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.archiveTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.deleteAccountContainer.setOnClickListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.deleteAccountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.documentsHeader, true);
            this.financialNoticeContainer.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.financialNoticeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.privacyPolicyContainer.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.privacyTitle, true);
            this.termsContainer.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.termsTitle, true);
            this.withdrawContainer.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.withdrawTitle, true);
        }
        // Only the terms, privacy and financial-notice rows follow loading; archive, withdraw and
        // delete keep whatever enabled state they already have.
        if ((dirtyFlags & 0x7L) != 0) {

            this.financialNoticeContainer.setEnabled(viewModelLoadingGetValueInverse);
            this.privacyPolicyContainer.setEnabled(viewModelLoadingGetValueInverse);
            this.termsContainer.setEnabled(viewModelLoadingGetValueInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                // viewModel
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.terms();
                }
                break;
            }
            case 2: {
                // viewModel
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.privacy();
                }
                break;
            }
            case 3: {
                // viewModel
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFinancialIncentiveNotice();
                }
                break;
            }
            case 4: {
                // viewModel
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openArchiveAccount();
                }
                break;
            }
            case 5: {
                // viewModel
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openWithDraw();
                }
                break;
            }
            case 6: {
                // viewModel
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDeactivateAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
