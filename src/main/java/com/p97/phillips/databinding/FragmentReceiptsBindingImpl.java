/*
 * Binds a receipts screen to a ReceiptsFragment and a ReceiptsViewModel, showing an authorise
 * button and a login button only while the view model's state LiveData holds NO_AUTH. The setters
 * and the state observer set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates only what they cover. Two click listeners, attached on the full
 * pass that invalidateAll starts, route through _internalCallbackOnClick to the fragment's
 * openSignUp and openLogin, and do nothing while no fragment is set.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentReceiptsBindingImpl extends FragmentReceiptsBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment container is the only view without a binding expression, so it alone is
        // mapped by id, into slot 5; slots 0 to 4 are the views untagged in the constructor.
        sViewsWithIds.put(R.id.transactionsHistoryFragment, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.authoriseButton.setTag(null);
        this.container.setTag(null);
        this.loginButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-setup bit 0x8. Since 0x8 is also inside the 0xd mask, button
                // visibility is computed on that pass too.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: view, 36: viewModel
        if (35 == variableId) {
            setView((com.p97.phillips.ui.receipts.ReceiptsFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.receipts.ReceiptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.phillips.ui.receipts.ReceiptsFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.receipts.ReceiptsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.phillips.ui.receipts.ReceiptsViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.phillips.ui.receipts.ReceiptsViewModel.State> ViewModelState, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.receipts.ReceiptsFragment view = mView;
        com.p97.phillips.ui.receipts.ReceiptsViewModel viewModel = mViewModel;
        com.p97.phillips.ui.receipts.ReceiptsViewModel.State viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.p97.phillips.ui.receipts.ReceiptsViewModel.State> viewModelState = null;
        boolean viewModelStateGetValueViewModelStateNO_AUTH = false;
        int viewModelStateGetValueViewModelStateNO_AUTHViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Registering even with null drops any observer on a previous view model's state,
                // keeping local field 0 tied to the current one.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.value == ViewModelState.NO_AUTH
                viewModelStateGetValueViewModelStateNO_AUTH = (viewModelStateGetValue) == (com.p97.phillips.ui.receipts.ReceiptsViewModel.State.NO_AUTH);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelStateGetValueViewModelStateNO_AUTH) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.state.value == ViewModelState.NO_AUTH ? View.VISIBLE : View.GONE
                viewModelStateGetValueViewModelStateNO_AUTHViewVISIBLEViewGONE = ((viewModelStateGetValueViewModelStateNO_AUTH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation: window insets, listeners and translated texts are
        // applied once rather than on each state change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.authoriseButton.setOnClickListener(mCallback9);
            com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.loginButton.setOnClickListener(mCallback10);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.authoriseButton.setVisibility(viewModelStateGetValueViewModelStateNO_AUTHViewVISIBLEViewGONE);
            this.loginButton.setVisibility(viewModelStateGetValueViewModelStateNO_AUTHViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.phillips.ui.receipts.ReceiptsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openSignUp();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.phillips.ui.receipts.ReceiptsFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
