/*
 * Binds the payments layout, whose refresh spinner, add-payment button and empty-state block all
 * follow a repository State value, and whose promo section is a nested LayoutWalletsPromoBinding.
 * Setting state marks a dirty bit and requests a rebind. executeBindings then derives the loading
 * and empty flags from that one value and runs the nested binding's pending work. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the nested binding so both stay in step,
 * and a swipe to refresh calls the view model's refreshWallets.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 14 binding slots. View slot 5 hosts the included
        // layout_wallets_promo, whose binding is placed in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"layout_wallets_promo"},
            new int[] {9},
            new int[] {com.p97.walletui.R.layout.layout_wallets_promo});
        // Views without expressions are found by id and placed in slots 10 to 13, the indexes the
        // private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.p97.walletui.R.id.empty_icon, 10);
        sViewsWithIds.put(com.p97.walletui.R.id.rvContent, 11);
        sViewsWithIds.put(com.p97.walletui.R.id.view, 12);
        sViewsWithIds.put(com.p97.walletui.R.id.snackbar_container, 13);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.p97.walletui.databinding.LayoutWalletsPromoBinding mboundView51;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so the views update only when state
        // is set.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.p97.walletui.databinding.LayoutWalletsPromoBinding) bindings[9];
        // Registers the promo binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView51);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // mCallback3 forwards refresh gestures to _internalCallbackOnRefresh with source id 1.
        // invalidateAll then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x5, so a full invalidation recomputes the state-driven
                // views as well as running one-time setup.
                mDirtyFlags = 0x4L;
        }
        // The promo binding is invalidated too, so its views are refreshed in the same pass
        // through executeBindingsOn.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the promo binding has changes, so
        // executePendingBindings on this binding still reaches it.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.wallets.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        // Bit 0x1 sends the next pass into the state block. A null state is accepted and reads as
        // neither loading nor empty.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.wallets.PaymentsViewModel ViewModel) {
        // Bit 0x2 is not tested in executeBindings. Instead, the refresh callback reads mViewModel
        // on each refresh.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the promo binding, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.p97.base.BaseRepository.State state = mState;
        int stateVisibilityEmpty = 0;
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        boolean stateLoading = false;
        boolean stateIsNonLoadingOutside = false;
        boolean renderStateIsEmpty = false;

        // Mask 0x5 means state changed (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // read state == com.p97.base.BaseRepository.State.LOADING
                stateLoading = (state) == (com.p97.base.BaseRepository.State.LOADING);
                // read state == com.p97.base.BaseRepository.State.EMPTY
                renderStateIsEmpty = (state) == (com.p97.base.BaseRepository.State.EMPTY);
                // read !(state == com.p97.base.BaseRepository.State.LOADING)
                stateIsNonLoadingOutside = !(state == com.p97.base.BaseRepository.State.LOADING);

            if((dirtyFlags & 0x5L) != 0) {
                if(renderStateIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read state == com.p97.base.BaseRepository.State.EMPTY ? View.VISIBLE : View.GONE
                stateVisibilityEmpty = ((renderStateIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: LOADING disables the button, shows the spinner and hides the empty block.
            // EMPTY enables the button, stops the spinner and shows the empty block. Null or any
            // other state enables the button with the spinner off and the empty block GONE.
            this.addPaymentButton.setEnabled(stateIsNonLoadingOutside);
            this.emptyStateLayout.setVisibility(stateVisibilityEmpty);
            this.refreshLayout.setRefreshing(stateLoading);
        }
        // Runs only on full invalidation: translation, window inset handling and the refresh
        // listener, so the listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView4, false, false, false, true, false, false, false, false);
            this.refreshLayout.setOnRefreshListener(mCallback3);
        }
        // Runs the promo binding's pending work on every pass, after this binding's own views are
        // set, whatever the dirty bits are.
        executeBindingsOn(mboundView51);
    }
    /**
     * Fires on a swipe gesture and is ignored when no view model is set. This code only turns the
     * spinner off when state is set to something other than LOADING.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshWallets();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): state == EMPTY is false
        flag 4 (0x10L): state == EMPTY is true
    */
}
