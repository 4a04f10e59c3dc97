/*
 * Binds the help screen's views to a SettingsHelpViewModel, and the work is mostly one-time setup:
 * the constructor looks up 26 views, builds four click listeners and calls invalidateAll.
 * executeBindings acts only on the full-rebind bit 0x2, applying insets, click listeners and
 * translation. Bit 0x1, set by setViewModel, changes no view, because each click reads mViewModel
 * at click time in _internalCallbackOnClick. The binding observes nothing, so onFieldChange
 * returns false. Source ids 1 to 4 lead to the tutorials, FAQ, email and phone actions on the
 * model.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/**
 * The callback Listener interface lets the four OnClickListener instances call back into this
 * binding by source id.
 */
public class FragmentSettingsHelpBindingImpl extends FragmentSettingsHelpBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 25 hold views found only by id, while the tagged views fill slots 0 to 12;
        // the constructor's casts depend on both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_tutorials_imageview, 13);
        sViewsWithIds.put(R.id.tutorials_divider, 14);
        sViewsWithIds.put(R.id.support_faq_imageview, 15);
        sViewsWithIds.put(R.id.faq_divider, 16);
        sViewsWithIds.put(R.id.support_email_layout_imageview, 17);
        sViewsWithIds.put(R.id.email_divider, 18);
        sViewsWithIds.put(R.id.support_phone_layout_imageview, 19);
        sViewsWithIds.put(R.id.call_divider, 20);
        sViewsWithIds.put(R.id.button_log, 21);
        sViewsWithIds.put(R.id.button_clear, 22);
        sViewsWithIds.put(R.id.button_share_strings, 23);
        sViewsWithIds.put(R.id.button_developer_mode, 24);
        sViewsWithIds.put(R.id.snackbar_container, 25);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback39 to mCallback42 carry source ids 1 to 4; for example, mCallback42 is id 4, the
     * phone row.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings fills a 26-slot array with indices 0 to 25.
     */
    public FragmentSettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.view.View) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the tagged views, and setRootTag then marks the root with this
        // binding.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.faqLayout.setTag(null);
        this.supportEmailLayout.setTag(null);
        this.supportEmailTitle.setTag(null);
        this.supportFaqTitle.setTag(null);
        this.supportHeader.setTag(null);
        this.supportPhoneLayout.setTag(null);
        this.supportPhoneTitle.setTag(null);
        this.toolbar.setTag(null);
        this.tutorialsHeader.setTag(null);
        this.tutorialsLayout.setTag(null);
        this.tutorialsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        // One Listener method serves all four rows, which it tells apart by the id passed here.
        mCallback42 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so the first pass wires up the listeners, insets and translation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. executeBindings tests only 0x2, so the
                // model bit 0x1 is not needed for that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true for the all-ones starting value that remains before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 36 matches the property id that setViewModel reports; any other id returns false.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.SettingsHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.more.SettingsHelpViewModel ViewModel) {
        // The field is written first so clicks after this point reach the new model. Bit 0x1 is
        // set and a rebind is requested, but executeBindings acts only on 0x2, so no view changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving mid-pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;

        // Runs only at construction or after invalidateAll; a setViewModel call alone (bit 0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // The app bar and the container pass different boolean patterns to the same insets
            // adapter.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            // Rows map to source ids as follows: tutorials 1, FAQ 2, email 3, phone 4. The log,
            // clear, share-strings and developer-mode buttons get no listener in this binding.
            this.faqLayout.setOnClickListener(mCallback40);
            this.supportEmailLayout.setOnClickListener(mCallback41);
            // The titles, headers and toolbar go through translate with true.
            com.p97.i18n.BindingAdaptersKt.translate(this.supportEmailTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportFaqTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportHeader, true);
            this.supportPhoneLayout.setOnClickListener(mCallback42);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportPhoneTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tutorialsHeader, true);
            this.tutorialsLayout.setOnClickListener(mCallback39);
            com.p97.i18n.BindingAdaptersKt.translate(this.tutorialsTitle, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no case falls through without any action.
        switch(sourceId) {
            // The model is read once into a local so the null check and the call use the same
            // object; with no model set, the click is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openTutorials();
                }
                break;
            }
            // FAQ row.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openFAQ();
                }
                break;
            }
            // Email row.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.mailToSupport();
                }
                break;
            }
            // Phone row.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.makeCallToSupport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
