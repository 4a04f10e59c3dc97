/*
 * Keeps the enable-biometrics views in step with the bound view model by tracking pending work as
 * bits in mDirtyFlags. Setting the view model, or a change in its loading LiveData, ORs in a bit
 * and requests a rebind. executeBindings then takes the mask, clears it under the lock and runs
 * only the blocks whose bits are set. A full invalidation, which the constructor triggers, also
 * performs the one-time setup: insets, translation and the toolbar title. After that, only the
 * progress bar's visibility changes, following the loading value.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idEnableBiometricsBindingImpl extends FragmentP97idEnableBiometricsBinding {

    /**
     * There are no included layouts; sViewsWithIds lists the two views that have ids but no
     * binding expressions, and mapBindings stores them in slots 8 and 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enable_biometrics, 8);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills 10 slots: slot 0 is the root, slots 1 to 7 are views tagged for
     * expressions, and slots 8 and 9 come from the id table.
     */
    public FragmentP97idEnableBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnableBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, index 0, for the loading LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, since they are not needed once
        // the views are held in fields.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewBiometricsSubtitle.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        this.toolbar.setTag(null);
        // Marks the root view so that a later bind or getBinding on it returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with only bit 0x8, so the first pass runs every block
        // below.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it; 0x8 alone selects both blocks in executeBindings
     * because it lies within 0xd and matches the 0x8 test.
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
     * Returns false for any id other than view or viewModel, so the caller can tell the variable
     * was not taken; an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.bio.BiometricsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.bio.BiometricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: executeBindings reads no value from it, so no bit is raised and no
     * rebind is requested.
     */
    public void setView(@Nullable com.p97.authui.p97identity.bio.BiometricsFragment View) {
        this.mView = View;
    }

    /**
     * Bit 0x4 makes the next pass call getLoading on the new model, move the observer to its
     * LiveData and refresh the progress bar.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.bio.BiometricsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; local field 0 is the loading LiveData, and
     * returning false for other ids means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all report raises bit 0x1; returning true asks the base class to schedule
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressbarIsVisibleIsLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoading = false;
        com.p97.authui.p97identity.bio.BiometricsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValue = null;
        int progressbarVISIBLEProgressbarINVISIBLE = 0;
        java.lang.String toolbarTitleLocalized = null;

        // 0xd is 0x1 | 0x4 | 0x8, that is, a loading change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering a null LiveData drops the observer on the previous one, so a view
                // model that was cleared or replaced stops driving the progress bar.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValue = viewModelLoading.getValue();
                }


                // unbox viewModel.loading.value
                progressbarIsVisibleIsLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(progressbarIsVisibleIsLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
            progressbarVISIBLEProgressbarINVISIBLE = (progressbarIsVisibleIsLoadingJavaLangObjectAndroidxLifecycleLiveDataBooleanGetValueViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Runs only after invalidateAll: it applies the insets adapter with fixed flags to the app
        // bar and the root, registers the labelled views with the translate adapter, and sets the
        // toolbar title from a string resource passed through getLocalizedString.
        if ((dirtyFlags & 0x8L) != 0) {

                // api target 1

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsSubtitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);

                // read (toolbar.Resources.getString(R.string.p66_custom_enable_biometric_title)).Localized()
                toolbarTitleLocalized = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.toolbar.getResources().getString(R.string.p66_custom_enable_biometric_title));
            // api target 1

            this.toolbar.setTitle(toolbarTitleLocalized);
        }
        // Any missing link unboxes to false: with no view model, no LiveData or a null value, the
        // bar becomes INVISIBLE and keeps its layout space. A value of true gives VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.progressbar.setVisibility(progressbarVISIBLEProgressbarINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
